/*
 * Fills AboutActivity's two view fields by looking up their ids under the given root view and
 * casting them to the expected types. The description strings appear in the exception Butter Knife
 * raises when a view is missing or has the wrong type.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class AboutActivity_ViewBinding  implements Unbinder {
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        target.topBar= Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

    /**
     * The body is empty, so the fields set in the constructor stay assigned after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
