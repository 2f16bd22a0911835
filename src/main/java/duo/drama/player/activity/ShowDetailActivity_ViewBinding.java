/*
 * Binds ShowDetailActivity's ten view fields, topBar through bannerView. For each, it finds the id
 * in the given root view and assigns the view, cast to the field's declared type, to the activity.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the main thread. Each lookup throws if the id is missing from source or the view
   * has another type, so the layout and the fields must agree.
   */
  @UiThread
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.directors = Utils.findRequiredViewAsType(source, R.id.directors, "field 'directors'", TextView.class);
    target.actors = Utils.findRequiredViewAsType(source, R.id.actors, "field 'actors'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Does nothing, so the bound fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
