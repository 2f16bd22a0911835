/*
 * Binds DataModel items into item_plot rows with a Glide-loaded image, a cleaned-up title and the
 * item's type as description.
 */
package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.DataModel;

import renren.chasing.drama.R;

public class PlotAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public PlotAdapter() {
        super(R.layout.item_plot);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {

        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));

        String name = item.getTitle();

        // Every occurrence of the Korean-drama and Japanese-drama tags is removed from the title.
        // For example, 韩剧ABC is shown as ABC.
        if (name.contains("韩剧")) {
            name = name.replace("韩剧", "");
        }
        if (name.contains("日剧")) {
            name = name.replace("日剧", "");
        }
        holder.setText(R.id.title, name);
        // The type string goes into the des view as is.
        holder.setText(R.id.des, item.getType());
    }
}
