/*
 * Initializes and starts the ad SDK once per process, and keeps the personalized-ads switch in
 * shared preferences. initAds runs initSdk, which calls TTAdSdk.init only the first time and then
 * always goes on to startSdk. startSdk calls TTAdSdk.start only while the started flag is false;
 * otherwise it reports success straight away. The two static flags are the shared state, and a
 * failed start clears started so a later initAds tries again. setPersonalAdsEnabled writes the
 * preference and pushes the same personal_ads_type JSON to the running SDK through updateAdConfig.
 */
package duo.drama.player.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import duo.drama.player.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告SDK初始化与启动辅助类。
 */
public class AdSdkHelper {

    /**
     * 是否已调用过 {@link TTAdSdk#init(android.content.Context, TTAdConfig)}
     */
    private static boolean initialized = false;

    /**
     * 是否已调用过 {@link TTAdSdk#start(TTAdSdk.Callback)}
     */
    private static boolean started = false;

    /**
     * The personal_ads_type value is read from preferences when the config is built, so it
     * reflects the switch at init time.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildPersonalJson(isPersonalAdsEnabled()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getInstance(), buildConfig());
            initialized = true;
        }
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        if (!started) {
            // The flag is set before the asynchronous start. A second call made while start is
            // still pending takes the else branch and reports success without waiting for the SDK.
            started = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // Clearing the flag on failure lets the next initAds call retry TTAdSdk.start,
                    // while initialized stays true so init is not repeated.
                    started = false;
                    if (callback != null) {
                        callback.fail(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.success();
            }
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * For true this returns [{"name":"personal_ads_type","value":"1"}], and "0" replaces "1" for
     * false. If building the JSON throws, it returns an empty string.
     */
    private static String buildPersonalJson(boolean isEnabled) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject data = new JSONObject();
            data.put("name", "personal_ads_type");
            data.put("value", isEnabled ? "1" : "0");
            jsonArray.put(data);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the isOpen key from the ADNotice preferences and defaults to true when it has never
     * been written.
     */
    public static boolean isPersonalAdsEnabled() {
        return App.getInstance()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .getBoolean("isOpen", true);
    }

    public static void initAds(TTAdSdk.Callback callback) {
        AdSdkHelper.initSdk(callback);
    }

    public static void setPersonalAdsEnabled(boolean isOpen) {
        App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isOpen", isOpen)
                .apply();

        // 更新SDK的个性化推荐设置
        TTAdConfig config = new TTAdConfig.Builder()
                .data(buildPersonalJson(isOpen))
                .build();
        TTAdSdk.updateAdConfig(config);
    }
}
