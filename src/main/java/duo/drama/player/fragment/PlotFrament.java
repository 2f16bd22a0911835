/*
 * Shows a vertical list of plot entries with a header image and a feed ad, and opens a tapped
 * entry in ArticleDetailActivity after an ad. Loading is posted to flFeed so it runs after
 * initView, and binding is then posted again. A tap stores the entry in selectedPlot and calls
 * showAd. onAdClosed posts openSelectedPlot, which opens the entry and clears it.
 */
package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.activity.ArticleDetailActivity;
import duo.drama.player.ad.AdFragment;
import duo.drama.player.adapter.PlotAdapter;
import duo.drama.player.entity.DataModel;
import duo.drama.player.util.DramaDao;

import java.util.List;

import renren.chasing.drama.R;

public class PlotFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_npc)
    QMUIRadiusImageView2 ivNpc;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Entry waiting for the ad to close. Null means an ad close opens nothing.
     */
    private DataModel selectedPlot;

    private void openSelectedPlot() {
        if (selectedPlot != null) {
            ArticleDetailActivity.start(mContext, selectedPlot);
        }
        // Cleared in both branches so a repeated close reopens nothing.
        selectedPlot = null;
    }

    private void onPlotClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedPlot = plotAdapter.getItem(position);
        showAd();
    }

    private PlotAdapter plotAdapter;

    private void bindPlots(List<DataModel> plots) {
        plotAdapter.setList(plots);
    }

    private void loadPlots() {
        // Keeps positions 30 to 99, which is 70 entries, so findDramaList must return at least 100
        // items or subList throws IndexOutOfBoundsException.
        List<DataModel> plots = DramaDao.findDramaList().subList(30, 100);
        flFeed.post(() -> bindPlots(plots));
    }

    private void postLoadPlots() {
        flFeed.post(this::loadPlots);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plot;
    }

    @Override
    protected void initView() {
        topBar.setTitle("剧情");

        list1.setLayoutManager(new LinearLayoutManager(mContext));
        plotAdapter = new PlotAdapter();
        list1.setAdapter(plotAdapter);
        plotAdapter.setOnItemClickListener((adapter, view, position) -> onPlotClick(adapter, view, position));

        // The header image comes from a fixed remote address, and Glide loads it into ivNpc.
        Glide.with(mContext)
                .load("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F0511%2Fe2574c13j00qsxumt000nd200go00afg00d70088.jpg&thumbnail=660x2147483647&quality=80&type=jpg")
                .into(ivNpc);
        postLoadPlots();
        loadFeedAd(flFeed);
    }

    // Opens the plot picked before the ad was shown.
    @Override
    protected void onAdClosed() {
        flFeed.post(this::openSelectedPlot);
    }
}
