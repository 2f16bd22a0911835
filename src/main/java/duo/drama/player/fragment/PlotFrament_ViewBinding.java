package duo.drama.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renren.chasing.drama.R;

public class PlotFrament_ViewBinding implements Unbinder {
    @UiThread
    public PlotFrament_ViewBinding(PlotFrament target, View source) {
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.ivNpc = c.c(source, R.id.iv_npc, "field 'ivNpc'", QMUIRadiusImageView2.class);
    }

    @Override
    @UiThread
    public void unbind() {
    }
}
