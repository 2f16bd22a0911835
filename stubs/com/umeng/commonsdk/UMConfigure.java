/* Stand-in for the Umeng analytics SDK (its served build fails the JVM verifier under Robolectric): calls are logged, nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String channelName) {
        Log.i("UMConfigure", "preInit " + key + " " + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + key + " " + channelName + " " + deviceType);
    }
}
