/* Small working replacement for LitePal (not served here): only the members the app calls. */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    /** Keeps the application context for the models' database work. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

}
