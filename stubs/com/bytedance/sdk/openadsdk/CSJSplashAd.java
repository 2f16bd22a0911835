/* Stand-in for the ad SDK (an ad service, not rebuilt): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/** The stand-in never loads one; the interface the launcher binds to. */
public interface CSJSplashAd {
    int getInteractionType();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
