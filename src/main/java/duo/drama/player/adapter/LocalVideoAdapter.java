/*
 * Lists local media picked through MediaModel, showing each item's name and a Glide-loaded image
 * from its file path.
 */
package duo.drama.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import renren.chasing.drama.R;

public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {


    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.title, item.getName());
        // Glide gets the media's path directly, and unlike the other adapters here no placeholder
        // is set.
        Glide.with(getContext())
                .load(item.getPath())
                .into((ImageView) helper.getView(R.id.iv));
    }
}
