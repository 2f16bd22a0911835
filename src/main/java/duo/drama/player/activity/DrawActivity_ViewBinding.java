/*
 * Binds DrawActivity's four view fields, topBar, ivBoard, rvColor and bannerView. For each, it
 * finds the id in the given root view and casts the result to the field's type.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class DrawActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the main thread; each lookup throws when its id is absent or the view has another
   * type.
   */
  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivBoard = Utils.findRequiredViewAsType(source, R.id.iv_board, "field 'ivBoard'", ImageView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Empty, so the fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
