/*
 * Binds ArticleFrament's three view fields by looking up their ids in the inflated layout and
 * checking each view's class. Every lookup is required, so a layout missing list1, list2 or
 * fl_feed, or holding a view of another type, fails during binding.
 */
package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renren.chasing.drama.R;

public class ArticleFrament_ViewBinding implements Unbinder {
    @UiThread
    public ArticleFrament_ViewBinding(ArticleFrament target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    @UiThread
    public void unbind() {
    }
}
