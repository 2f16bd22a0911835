/*
 * Shows one episode at a time from the list passed in by ArticleDetailActivity, with previous and
 * next buttons that move an index through that list. Each move calls updateEpisode, which sets
 * button visibility from the index, sets the title and hands the episode's HTML to parseContent.
 * parseContent cleans the HTML with jsoup on a background thread, then posts back to the UI thread
 * to load it into the web view. The cover image URL comes from the intent and is loaded once.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.entity.JishuModel;
import duo.drama.player.view.ProgressWebView;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import renren.chasing.drama.R;

public class FenjiActivity extends AdActivity {


    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.pre)
    QMUIAlphaImageButton pre;

    @BindView(R.id.next)
    QMUIAlphaImageButton next;

    @BindView(R.id.img)
    ImageView iv_img;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * 分集集合
     */
    private ArrayList<JishuModel> episodes;

    /**
     * 位置，当前分集的位置
     */
    private int position;

    /**
     * Both branches change position by one, then updateEpisode recomputes both buttons'
     * visibility, overriding the setVisibility calls here. Because each button is hidden at its
     * end of the list, clicks keep position between 0 and size minus 1.
     */
    @OnClick({R.id.pre, R.id.next})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.pre:

                position -= 1;
                next.setVisibility(View.VISIBLE);
                break;
            case R.id.next:

                position += 1;
                pre.setVisibility(View.VISIBLE);
                break;
        }
        updateEpisode();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenji;
    }

    @Override
    protected void initView() {

        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);


        episodes = getIntent().getParcelableArrayListExtra("jujimodel");
        // This is the index the caller tapped; when the extra is missing it falls back to 1.
        position = getIntent().getIntExtra("position", 1);

        // With a null or empty list initEpisode is skipped, so no title or content is shown.
        if (episodes != null && episodes.size() > 0) {
            initEpisode();
        }

        loadBanner(bannerView, findViewById(R.id.bannerView2));

    }


    private void initEpisode() {
        String img = getIntent().getStringExtra("img");

        // For a single episode both buttons are hidden. updateEpisode reaches the same result,
        // since index 0 is both first and last.
        if (episodes.size() == 1) {
            pre.setVisibility(View.INVISIBLE);
            next.setVisibility(View.INVISIBLE);
        }

        Glide.with(mContext).load(img).placeholder(R.mipmap.ic_empty).into(iv_img);
        updateEpisode();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * With 3 episodes, index 0 hides previous and shows next, index 1 shows both, and index 2
     * shows previous and hides next.
     */
    private void updateEpisode() {
        if (position == 0) {
            pre.setVisibility(View.INVISIBLE);
        } else {
            pre.setVisibility(View.VISIBLE);
        }
        if (position == episodes.size() - 1) {
            next.setVisibility(View.INVISIBLE);
        } else {
            next.setVisibility(View.VISIBLE);
        }
        topbar.setTitle(episodes.get(position).getTitle());
        parseContent(episodes.get(position).getContent());
    }

    private void parseContent(String htmlContent) {
        // The loading indicator stays up until the posted runnable below runs on the UI thread.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Parsing and rewriting run off the UI thread, and views are touched only inside
                // the posted runnable.
                Document doc = Jsoup.parse(htmlContent);
                Elements imgElements = doc.getElementsByTag("img");


                // Each img loses its inline style and gets width 100% and height auto, so images
                // scale to the web view's width.
                for (Element element : imgElements) {
                    element.removeAttr("style");
                    element.attr("width", "100%")
                            .attr("height", "auto");
                }

                Elements aElements = doc.getElementsByTag("a");
                for (Element aElement : aElements) {
                    // Dropping href keeps the link text visible but stops it from navigating.
                    aElement.removeAttr("href");
                }

                // Removes every element with class reply-read. When none match, the collection is
                // empty and remove does nothing.
                Elements reply_read = doc.getElementsByClass("reply-read");

                if (reply_read != null) {
                    reply_read.remove();
                }


                String content = doc.html();
                // iv_img serves only as a handle for posting back to the UI thread.
                iv_img.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // A null base URL makes the page load against about:blank, so relative
                        // URLs in the content have no site to resolve against.
                        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    }
                });

            }
        }.start();
    }
}
