/*
 * Shows a fixed slice of stored films for one category in a two-column grid with a banner ad, and
 * opens a detail screen on tap. The "type" extra picks both the title and the slice. "电影" takes
 * items 40 to 239 of that content type (200 films), "电视" items 20 to 89 (70), and "高分" items 20 to
 * 159 of the high-rated list (140).
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.adapter.ArticleAdapter;
import duo.drama.player.decoration.GridSpaceItemDecoration;
import duo.drama.player.entity.FilmModel;
import duo.drama.player.util.DramaDao;

import java.util.List;

import renren.chasing.drama.R;

public class MoreArticleActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArticleAdapter adapter;

    private List<FilmModel> films;

    private String type;
    private FilmModel film;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        topBar.addLeftBackImageButton().setOnClickListener(t -> onBackClick(t));
        // Two columns. The decoration gets the span count and two dp gaps converted to pixels.
        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(mContext, 20),
                QMUIDisplayHelper.dp2px(mContext, 25)));

        adapter = new ArticleAdapter();
        list1.setAdapter(adapter);

        switch (type) {
            case "电影":
                topBar.setTitle("经典电影特辑");
                films = DramaDao.findFilmsByContentType(type).subList(40, 240);
                break;
            case "电视":
                topBar.setTitle("电视剧特辑");
                films = DramaDao.findFilmsByContentType(type).subList(20, 90);
                break;
            case "高分":
                topBar.setTitle("高评分影视");
                films = DramaDao.findHighRatedFilms().subList(20, 160);
                break;
        }

        adapter.setList(films);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // loadBanner is inherited from AdActivity and receives both banner containers.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through the field adapter, not the lambda's parameter. The chosen film is
        // kept in the film field and handed to ShowDetailActivity.start.
        film = this.adapter.getItem(position);
        ShowDetailActivity.start(mActivity, film);
    }
}
