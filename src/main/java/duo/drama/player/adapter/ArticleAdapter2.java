/*
 * Same binding as ArticleAdapter, showing FilmModel image and title, but inflates the
 * item_article2 layout instead.
 */
package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.FilmModel;

import renren.chasing.drama.R;

public class ArticleAdapter2 extends BaseQuickAdapter<FilmModel, BaseViewHolder> {

    public ArticleAdapter2() {
        super(R.layout.item_article2);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilmModel item) {

        // The image view with id img comes from item_article2 and shows ic_empty until Glide
        // finishes loading.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
