package duo.drama.player.ad;

import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import duo.drama.player.base.BaseFragment;

/**
 * A tab that shows a feed ad and a full-screen ad before the action a tap asked for. That action
 * is onAdClosed, which runs whether the ad closes, fails or is not shown at all.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadFeedAd(FrameLayout flFeed) {
        AdActivity.loadExpressAd(mActivity, flFeed, AdConfig.getFeedCodeId(), false);
    }

    protected void showAd() {
        long now = System.currentTimeMillis();
        if (!AdConfig.isAdOn() || now - AdActivity.lastAdShowTime < AdActivity.adDelayMillis) {
            onAdClosed();
            return;
        }
        AdActivity.lastAdRequestTime = now;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenCodeId()).build();
        AdSdkHelper.getAdManager().createAdNative(mActivity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "full screen ad error " + code + ": " + message);
                onAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> onAdClosed());
                ad.showFullScreenVideoAd(mActivity);
                AdActivity.lastAdShowTime = System.currentTimeMillis();
            }
        });
    }

    protected abstract void onAdClosed();
}
