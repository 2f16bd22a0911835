/*
 * Butter Knife binding for MoreArticleActivity. Its constructor looks up the top bar, list and
 * banner container by id and assigns them to the activity's fields, failing if any is missing or
 * of another type. unbind leaves them set.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class MoreArticleActivity_ViewBinding implements Unbinder {
  @UiThread
  public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
