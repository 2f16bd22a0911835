/*
 * Hosts the five bottom tabs, their pages and an optional banner ad. initData plays a fade
 * transition, then builds the tabs, then the pager, then the ad. Tabs and pages are paired only by
 * position: the nth tab added in initTabSegment shows the nth fragment added in initViewPager.
 * Both lists must therefore change together, in the same order.
 */
package duo.drama.player;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.ad.AdManager;
import duo.drama.player.base.BaseFragment;
import duo.drama.player.fragment.ArticleFrament;
import duo.drama.player.fragment.DrawFrament;
import duo.drama.player.fragment.PlayFrament;
import duo.drama.player.fragment.PlotFrament;
import duo.drama.player.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import renren.chasing.drama.R;

public class MainActivity extends AdActivity {

  @BindView(R.id.pager)
  QMUIViewPager viewPager;
  @BindView(R.id.tabs)
  QMUITabSegment tabSegment;

  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  /**
   * The five page fragments, created once in initViewPager and handed to the adapter, which
   * returns these same instances.
   */
  private ArrayList<BaseFragment> fragments;
  Map<String, Fragment> fragmentMap = new HashMap<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initData() {

    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    // The tabs are built before the pager is attached, so setupWithViewPager links the tabs
    // already added.
    initTabSegment();
    initViewPager();
    initAd();
  }

  private void initViewPager() {
    fragments = new ArrayList<>();
    fragments.add(new DrawFrament());
    fragments.add(new ArticleFrament());
    fragments.add(new PlayFrament());
    fragments.add(new PlotFrament());
    fragments.add(new SettingFragment());
    viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
    //不允许滑动切换
    viewPager.setSwipeable(false);
    // false keeps the hand-built tabs instead of taking titles from the adapter, which supplies
    // none.
    tabSegment.setupWithViewPager(viewPager, false);
  }

  private void initTabSegment() {
    // One builder makes all five tabs, so the bold typeface, the icon scale of 1 and the 11sp text
    // size set here apply to each. Each tab then sets its own icons and label before build.
    QMUITabBuilder builder = tabSegment.tabBuilder();
    builder.setTypeface(null, Typeface.DEFAULT_BOLD);

    builder.setSelectedIconScale(1);
    builder.setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11));

    // Dynamic icon colour and skin tinting are turned off so the normal and selected drawables
    // show as drawn.
    QMUITab tab1 = builder.setDynamicChangeIconColor(false)
        .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor)).setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
        .setText("首页").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);

    QMUITab tab2 = builder
        .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor)).setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
        .setText("影视").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);

    QMUITab tab3 = builder
        .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor)).setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
        .setText("本地播放").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);

    QMUITab tab4 = builder
        .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor)).setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
        .setText("剧情").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);

    QMUITab tab5 = builder
        .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor)).setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
        .setText("我的").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);

    tabSegment.addTab(tab1);
    tabSegment.addTab(tab2);
    tabSegment.addTab(tab3);
    tabSegment.addTab(tab4);
    tabSegment.addTab(tab5);

    // Redraws the segment after the five addTab calls.
    tabSegment.notifyDataChanged();
  }

  private void initAd() {
    // With ads disabled, neither the ad manager nor the banner is set up.
    if (AdConfig.adDisabled) {
      return;
    }
    // Only ad type 2 initializes and preloads through the shared AdManager. Every enabled type
    // still reaches showBanner.
    if (AdConfig.adType == 2) {
      AdManager adManager = AdManager.getInstance();
      adManager.init(this);
      adManager.loadAd(false);
    }

    showBanner(bannerView);
  }

  /**
   * Serves the prepared fragment list by index. getCount sets the number of pages, five here.
   */
  private class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FragmentTabAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }
}
