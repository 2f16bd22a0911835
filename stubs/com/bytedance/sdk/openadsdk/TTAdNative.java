/* Stand-in for the ad SDK (an ad service, not rebuilt): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Records each request and answers it with the "no ad" error on the main thread. */
public class TTAdNative {
    public static final int NO_AD = 20001;
    public static final List<AdSlot> requests = new ArrayList<>();

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    private static void noAd(AdSlot slot, Runnable answer) {
        requests.add(slot);
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        noAd(slot, () -> listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad")));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, () -> listener.onError(NO_AD, "no ad"));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, () -> listener.onError(NO_AD, "no ad"));
    }

    /** Only a test sets it: the ad the next full-screen request loads. */
    public static TTFullScreenVideoAd testFullScreenAd;

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = testFullScreenAd;
        testFullScreenAd = null;
        noAd(slot, () -> {
            if (ad == null) {
                listener.onError(NO_AD, "no ad");
            } else {
                listener.onFullScreenVideoAdLoad(ad);
            }
        });
    }
}
