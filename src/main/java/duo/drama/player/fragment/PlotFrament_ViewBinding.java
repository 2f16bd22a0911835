/*
 * Binds PlotFrament's list, feed container, top bar and header image by id, checking each view's
 * class. Every lookup is required. If the layout lacks one of these ids or uses a different view
 * type, binding throws at once, so the fragment can use the four fields without null checks.
 */
package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class PlotFrament_ViewBinding implements Unbinder {
    @UiThread
    public PlotFrament_ViewBinding(PlotFrament target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.ivNpc = Utils.findRequiredViewAsType(source, R.id.iv_npc, "field 'ivNpc'", QMUIRadiusImageView2.class);
    }

    @Override
    @UiThread
    public void unbind() {
    }
}
