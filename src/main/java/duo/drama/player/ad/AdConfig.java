package duo.drama.player.ad;

import android.text.TextUtils;

import duo.drama.player.App;

import java.util.HashMap;
import java.util.Map;

import renren.chasing.drama.R;

/**
 * Ad settings of this process. The launcher fills them from the config server before any screen
 * shows an ad.
 */
public class AdConfig {
    public static String umengAppKey = "renren.chasing.drama";
    /**
     * The key of this app's own config. "1" means the build has none, so the launcher reads the
     * fixed-key default config instead.
     */
    public static String appKey = "1";

    /** Every ad is off for this build; no SDK work at all. */
    public static boolean adDisabled = false;
    /** Ads closed by the config or by a failed SDK start. */
    public static boolean adClosed = false;
    /** 2: the home screen preloads its full-screen ad through AdManager. */
    public static int adType = 2;
    public static int adMode = 0;
    public static boolean showSplashAd = true;

    /**
     * This build's own ad ids; empty ones come from the default config's value for this build's
     * store, "appId,splashCodeId,bannerCodeId,feedCodeId,fullScreenCodeId".
     */
    public static String appId = "";
    public static String splashCodeId = "";
    public static String bannerCodeId = "";
    public static String feedCodeId = "";
    public static String fullScreenCodeId = "";

    private static String appName;
    private static final Map<String, String> storeValues = new HashMap<>();

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuawei(String value) {
        storeValues.put("huawei", value);
    }

    public static void setVivo(String value) {
        storeValues.put("vivo", value);
    }

    public static void setXiaomi(String value) {
        storeValues.put("xiaomi", value);
    }

    public static void setOppo(String value) {
        storeValues.put("oppo", value);
    }

    public static void setThree(String value) {
        storeValues.put("three", value);
    }

    /** Part index of this build's store value, or "" when the store has none. */
    private static String storeId(int index) {
        String value = storeValues.get(App.getInstance().getString(R.string.channel));
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String[] parts = value.split(",");
        return index < parts.length ? parts[index].trim() : "";
    }

    private static String id(String own, int index) {
        return TextUtils.isEmpty(own) ? storeId(index) : own;
    }

    public static String getAppId() {
        return id(appId, 0);
    }

    public static String getSplashCodeId() {
        return id(splashCodeId, 1);
    }

    public static String getBannerCodeId() {
        return id(bannerCodeId, 2);
    }

    public static String getFeedCodeId() {
        return id(feedCodeId, 3);
    }

    public static String getFullScreenCodeId() {
        return id(fullScreenCodeId, 4);
    }

    /** True when the app id and every code id are known. */
    public static boolean isAdConfigValid() {
        return !TextUtils.isEmpty(getAppId()) && !TextUtils.isEmpty(getSplashCodeId())
                && !TextUtils.isEmpty(getBannerCodeId()) && !TextUtils.isEmpty(getFeedCodeId())
                && !TextUtils.isEmpty(getFullScreenCodeId());
    }

    /** Ads are shown only when neither the build nor the config turned them off. */
    public static boolean isAdOn() {
        return !adDisabled && !adClosed;
    }
}
