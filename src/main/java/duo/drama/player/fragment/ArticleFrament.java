/*
 * Shows two lists of films taken from DramaDao, a horizontal one in list1 and a vertical one in
 * list2, along with a feed ad in flFeed. Tapping a film stores it in selectedFilm and calls
 * showAd. When the ad closes, onAdClosed posts openSelectedFilm, which opens the detail screen and
 * clears the field. Loading is posted to list1 so it runs after initView returns, and binding the
 * lists is posted again once the slice has been taken.
 */
package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import duo.drama.player.activity.ShowDetailActivity;
import duo.drama.player.ad.AdFragment;
import duo.drama.player.adapter.ArticleAdapter;
import duo.drama.player.adapter.ArticleAdapter2;
import duo.drama.player.entity.FilmModel;
import duo.drama.player.util.DramaDao;

import java.util.List;

import renren.chasing.drama.R;

public class ArticleFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleAdapter articleAdapter;
    /**
     * Film waiting for the ad to close. Null means there is nothing to open, so an ad closed
     * without an earlier tap leads nowhere.
     */
    private FilmModel selectedFilm;

    private void postLoadFilms() {
        list1.post(this::loadFilms);
    }

    private void openSelectedFilm() {
        if (selectedFilm != null) {
            ShowDetailActivity.start(mContext, selectedFilm);
        }
        // Cleared in both branches so that one ad close opens at most one screen.
        selectedFilm = null;
    }

    private void onArticleClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedFilm = articleAdapter.getItem(position);
        showAd();
    }

    private ArticleAdapter2 articleAdapter2;

    private void onArticle2Click(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedFilm = articleAdapter2.getItem(position);
        showAd();
    }


    private void bindFilms(List<FilmModel> films) {
        // Indexes are into the 150-item slice from loadFilms. list1 gets entries 10 to 29 (20
        // films) and list2 gets entries 50 to the end (100 films). A list shorter than 50 makes
        // subList throw.
        articleAdapter.setList(films.subList(10, 30));
        articleAdapter2.setList(films.subList(50, films.size()));
    }

    private void loadFilms() {
        // Keeps positions 50 to 199, so the query must return at least 200 films or subList throws
        // IndexOutOfBoundsException.
        final List<FilmModel> films = DramaDao.findFilmsByLocation("美国").subList(50, 200);
        list1.post(() -> bindFilms(films));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        articleAdapter = new ArticleAdapter();
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

        list2.setLayoutManager(new LinearLayoutManager(mContext));
        articleAdapter2 = new ArticleAdapter2();
        list2.setAdapter(articleAdapter2);
        articleAdapter2.setOnItemClickListener((adapter, view, position) -> onArticle2Click(adapter, view, position));

        postLoadFilms();
        loadFeedAd(flFeed);
    }

    // Opens the film picked before the ad was shown.
    @Override
    protected void onAdClosed() {
        flFeed.post(this::openSelectedFilm);
    }
}
