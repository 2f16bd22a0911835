/*
 * Binds BtnModel items into item_article rows, loading the model's image through Glide and setting
 * its title.
 */
package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.BtnModel;

import renren.chasing.drama.R;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel item) {

        Glide.with(getContext()).load(item.image)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);

    }

    /**
     * Because the constructor is protected, instances come from subclasses or this package. It
     * inflates the shared item_article layout.
     */
    protected BtnAdapter() {
        super(R.layout.item_article);
    }
}
