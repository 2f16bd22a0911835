/*
 * Binds FilmModel items into item_article rows, loading each item's img through Glide and setting
 * its title text.
 */
package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.FilmModel;

import renren.chasing.drama.R;

public class ArticleAdapter extends BaseQuickAdapter<FilmModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilmModel item) {

        // ic_empty shows while the image loads, and the img field goes to Glide unchanged.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
