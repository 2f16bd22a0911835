package duo.drama.player.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import duo.drama.player.base.BaseActivity;

import java.util.List;

/**
 * A screen that shows banner ads. The statics hold the ad timing of this process; the launcher
 * resets them on each launch.
 */
public abstract class AdActivity extends BaseActivity {
    /** The least time between two full-screen ads, from the config's adDelay minutes. */
    public static long adDelayMillis = 0;
    public static long lastAdShowTime = 0;
    public static long lastAdRequestTime = 0;
    public static boolean fromLauncher = false;

    protected void showBanner(FrameLayout bannerView) {
        loadExpressAd(this, bannerView, AdConfig.getBannerCodeId(), true);
    }

    protected void loadBanner(ViewGroup bannerView, View bannerView2) {
        loadExpressAd(this, bannerView, AdConfig.getBannerCodeId(), true);
        if (bannerView2 instanceof ViewGroup) {
            loadExpressAd(this, (ViewGroup) bannerView2, AdConfig.getBannerCodeId(), true);
        }
    }

    /**
     * Requests a banner or feed ad into the container while ads are on. A loaded ad gets a
     * DislikeDialog from its DislikeInfo; picking a filter word removes the ad's view.
     */
    static void loadExpressAd(Activity activity, ViewGroup container, String codeId, boolean banner) {
        if (container == null || !AdConfig.isAdOn()) {
            return;
        }
        float width = ScreenUtils.getExpressWidth(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, banner ? width / 6.4f : 0)
                .build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "express ad error " + code + ": " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                View adView = ad.getExpressAdView();
                if (ad.getDislikeInfo() != null) {
                    DislikeDialog dialog = new DislikeDialog(activity, ad.getDislikeInfo());
                    dialog.setFilterSelectListener(filterWord -> container.removeView(adView));
                    ad.setDislikeDialog(dialog);
                }
                container.removeAllViews();
                container.addView(adView);
                ad.render();
            }
        };
        TTAdNative adNative = AdSdkHelper.getAdManager().createAdNative(activity);
        if (banner) {
            adNative.loadBannerExpressAd(adSlot, listener);
        } else {
            adNative.loadNativeExpressAd(adSlot, listener);
        }
    }
}
