/*
 * Shows one film's details. start packs a FilmModel into the intent, and initView unpacks it to
 * fill the top bar title, poster, rating, type, region, director, cast and description, each
 * labelled in Chinese. Two banner ads are requested; the second is requested only when a view with
 * id bannerView2 exists and is a ViewGroup.
 */
package duo.drama.player.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.entity.FilmModel;

import renren.chasing.drama.R;

/**
 * 影片详情
 */
public class ShowDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.directors)
    TextView directors;
    @BindView(R.id.actors)
    TextView actors;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * This is the entry point. The "model" key must match the one initView reads.
     */
    public static void start(Context context, FilmModel film) {
        Intent intent = new Intent(context, ShowDetailActivity.class);
        // The film goes in under "model" and is read back with getSerializableExtra, so FilmModel
        // must travel as a Serializable.
        intent.putExtra("model", film);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_detail;
    }

    @Override
    protected void initView() {
        FilmModel film = (FilmModel) getIntent().getSerializableExtra("model");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.setTitle(film.title);
        // Glide shows the ic_empty image until the poster at film.img has loaded, then replaces
        // it.
        Glide.with(mContext).load(film.img).placeholder(R.mipmap.ic_empty).into(img);
        title.setText(film.title);
        score.setText("评分：" + film.rating);
        type.setText("类型：" + film.movieType);
        location.setText("地区：" + film.locationName);
        directors.setText("导演：" + film.directors);
        actors.setText("主演：" + film.actors);
        des.setText(film.des);
        // findViewById returns null when the layout has no bannerView2, and loadBanner then skips
        // the second ad.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }
}
