/*
 * Keeps one full-screen video ad loaded for a single activity. init stores the activity, and
 * loadAd either shows the ad it already holds or requests a new one, showing it on arrival when
 * asked. Once a shown ad's interaction listener fires, the next ad is preloaded. Each request
 * stamps AdActivity's request time and each show stamps its show time, and AdFragment uses the
 * show time to space out its own full-screen ads.
 */
package duo.drama.player.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Ad type 2: requests the full-screen ad ahead, so it can show at once when asked.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static AdManager instance;
    private Activity activity;
    /**
     * Null until a load succeeds, and null again as soon as the ad is shown, so each ad is shown
     * at most once.
     */
    private TTFullScreenVideoAd loadedAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** Shows the ad already loaded when asked to; otherwise loads one and shows it if asked. */
    public void loadAd(boolean show) {
        // Before init, or while ads are off, nothing happens, not even a request.
        if (!AdConfig.isAdOn() || activity == null) {
            return;
        }
        if (show && loadedAd != null) {
            showLoadedAd();
            return;
        }
        AdActivity.lastAdRequestTime = System.currentTimeMillis();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenCodeId()).build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged. Any ad already held stays, and a show that was
                // asked for does not happen.
                Log.d("广告TAG", "AdManager error " + code + ": " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                loadedAd = ad;
                if (show) {
                    showLoadedAd();
                }
            }
        });
    }

    private void showLoadedAd() {
        TTFullScreenVideoAd ad = loadedAd;
        // Cleared before showing, so a loadAd call made during the show requests a fresh ad
        // instead of reusing this one.
        loadedAd = null;
        ad.setFullScreenVideoAdInteractionListener(() -> loadAd(false));
        ad.showFullScreenVideoAd(activity);
        AdActivity.lastAdShowTime = System.currentTimeMillis();
    }
}
