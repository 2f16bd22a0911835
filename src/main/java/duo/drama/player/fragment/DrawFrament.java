/*
 * Home tab with one button that leads to DrawActivity behind an ad. A tap sets pendingNavigation
 * and calls showAd. onAdClosed then posts openDrawActivity, which starts the activity only if a
 * tap came first and afterwards resets the flag. A feed ad is loaded into flFeed when the view is
 * set up.
 */
package duo.drama.player.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.activity.DrawActivity;
import duo.drama.player.ad.AdFragment;

import renren.chasing.drama.R;

public class DrawFrament extends AdFragment {
    @BindView(R.id.qib_draw)
    QMUIAlphaImageButton qibDraw;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * A value of -1 means no request is waiting. Any other value makes the next ad close start
     * DrawActivity.
     */
    private int pendingNavigation = -1;

    private void openDrawActivity() {
        if (pendingNavigation != -1) {
            startActivity(new Intent(mContext, DrawActivity.class));
        }
        pendingNavigation = -1;
    }


    private void onDrawClick(View view) {
        pendingNavigation = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
        qibDraw.setOnClickListener(v -> onDrawClick(v));
        loadFeedAd(flFeed);
    }

    // Opens the draw screen if it was requested before the ad was shown.
    @Override
    protected void onAdClosed() {
        qibDraw.post(this::openDrawActivity);
    }
}
