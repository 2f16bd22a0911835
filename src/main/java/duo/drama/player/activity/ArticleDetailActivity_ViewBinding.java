/*
 * Assigns all nine view fields of ArticleDetailActivity from the given root view. Each lookup
 * throws an exception naming the field when the id is absent or the view is not of the expected
 * class. A layout change that drops or retypes any of these ids therefore breaks the screen as
 * soon as it opens.
 */
package duo.drama.player.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.view.ProgressWebView;

import renren.chasing.drama.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", QMUIAlphaImageButton.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.tv_juji= Utils.findRequiredViewAsType(source, R.id.tv_juji, "field 'tv_juji'", TextView.class);
    target.list= Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // This screen's layout uses the camel-case id topBar, unlike the topbar id in the other
    // bindings, so the two ids are not interchangeable.
    target.topBar= Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * The body is empty, so none of the nine fields are cleared when unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
