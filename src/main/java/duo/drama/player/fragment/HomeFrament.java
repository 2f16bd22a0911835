/*
 * Home tab that only sets its top bar title in initView. Its onAdClosed is empty, so closing an ad
 * here triggers no navigation.
 */
package duo.drama.player.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdFragment;

import renren.chasing.drama.R;

public class HomeFrament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
    }

    @Override
    protected void onAdClosed() {

    }
}
