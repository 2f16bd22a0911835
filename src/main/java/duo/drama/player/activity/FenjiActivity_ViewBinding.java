/*
 * Binds FenjiActivity's views and routes clicks on the previous and next buttons to its onClick.
 * For those two ids one lookup serves both the field and the listener, so their description
 * strings name both uses.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.view.ProgressWebView;

import renren.chasing.drama.R;

public class FenjiActivity_ViewBinding implements Unbinder {
  @UiThread
  public FenjiActivity_ViewBinding(FenjiActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.img, "field 'iv_img'", ImageView.class);
    View view;
    // The same View is cast into the field and given the listener, so the button that
    // updateEpisode shows and hides is the one that receives clicks.
    view = Utils.findRequiredView(source, R.id.pre, "field 'pre' and method 'onClick'");
    target.pre = Utils.castView(view, R.id.pre, "field 'pre'", QMUIAlphaImageButton.class);
    // The debouncing listener ignores a click that lands before the previous one has been
    // re-enabled on the main thread, so a very fast double tap moves the index once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * The body is empty, so the bound fields and listeners remain after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
