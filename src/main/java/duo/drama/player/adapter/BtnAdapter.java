package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.BtnModel;

import renren.chasing.drama.R;

/**
 * Binds each BtnModel. item.image and ic_empty go to the image view R.id.img, and item.title goes
 * to R.id.title.
 */
public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    @Override
    protected void f(@NonNull BaseViewHolder holder, BtnModel item) {

        b.u(m()).r(item.image)
                .Q(R.mipmap.ic_empty)
                .p0((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);

    }

    protected BtnAdapter() {
        super(0);
    }
}
