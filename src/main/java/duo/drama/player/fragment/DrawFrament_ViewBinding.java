/*
 * Fills DrawFrament's button, feed container and top bar fields from the inflated layout by id,
 * checking each view's class. Each lookup is required, so a missing or mistyped view makes binding
 * fail at once instead of leaving a field null.
 */
package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class DrawFrament_ViewBinding implements Unbinder {
    @UiThread
    public DrawFrament_ViewBinding(DrawFrament target, View source) {
        target.qibDraw = Utils.findRequiredViewAsType(source, R.id.qib_draw, "field 'qibDraw'", QMUIAlphaImageButton.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    @UiThread
    public void unbind() {
    }
}
