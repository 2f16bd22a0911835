/* Stand-in for the ad SDK (an ad service, not rebuilt): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A banner or feed ad; the stand-in never loads one. */
public interface TTNativeExpressAd {
    View getExpressAdView();

    DislikeInfo getDislikeInfo();

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    void render();
}
