/*
 * Displays one drama entry passed in as a parcelable under "model": cover image, title, score, a
 * collect icon chosen from the entry's flag, and a banner ad. Entries with classify 1 also get an
 * episode list loaded from DramaDao by the entry's sysid. Tapping an episode opens FenjiActivity
 * with the whole list, the tapped index and the cover image URL. Callers should go through start
 * so the extra key matches what initView reads.
 */
package duo.drama.player.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.adapter.SeriesAdapter;
import duo.drama.player.entity.DataModel;
import duo.drama.player.entity.JishuModel;
import duo.drama.player.util.DramaDao;
import duo.drama.player.view.ProgressWebView;

import java.util.ArrayList;

import renren.chasing.drama.R;

/**
 * 正文页
 */
public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.collect)
    QMUIAlphaImageButton collect;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Set from the intent at the start of initView and read by every later method, so that
     * assignment has to come first; nothing checks it for null.
     */
    private DataModel dataModel;

    @BindView(R.id.tv_juji)
    TextView tv_juji;

    private SeriesAdapter seriesAdapter;

    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        dataModel = getIntent().getParcelableExtra("model");

        // Only classify 1 shows the episode header and builds the list; for any other value the
        // RecyclerView is left without an adapter.
        if (dataModel.getClassify() == 1) {
            tv_juji.setVisibility(View.VISIBLE);
            initSeriesList();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.setTitle(dataModel.getTitle());
        bindData();
        // The second banner container has no bound field, so it is looked up directly here.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }


    /**
     * Stores the entry under the same "model" key that initView reads back.
     */
    public static void start(Context context, DataModel data) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", data);
        context.startActivity(intent);
    }

    private void bindData() {
        Glide.with(mContext).load(dataModel.getImg()).placeholder(R.mipmap.ic_empty).into(img);
        title.setText(dataModel.getTitle());
        score.setText(dataModel.getScore());

        // An isCollect of 0 shows the uncollected icon; any other value, such as 1 or 2, shows the
        // collected one.
        if (dataModel.getIsCollect() == 0) {
            collect.setImageResource(R.mipmap.uncollect_icon);
        } else {
            collect.setImageResource(R.mipmap.collect_icon);
        }
    }



    private void onBackClick(View v) {
        finish();
    }


    private void initSeriesList() {
        // Episodes are fetched by this entry's sysid, so the list holds only children of the shown
        // entry.
        ArrayList<JishuModel> seriesList = DramaDao.findEpisodesByParentId(dataModel.getSysid());
        seriesAdapter = new SeriesAdapter(seriesList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(seriesAdapter);

        // The listener captures seriesList, so FenjiActivity receives the same list the adapter
        // shows and position indexes straight into it. The keys "jujimodel", "position" and "img"
        // must match what FenjiActivity reads.
        seriesAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, FenjiActivity.class);
            intent.putParcelableArrayListExtra("jujimodel", seriesList);
            intent.putExtra("position", position);
            intent.putExtra("img", dataModel.getImg());
            startActivity(intent);
        });
    }

}
