/*
 * Shows color swatches taken from ColorUtil.getColor(). The first swatch starts selected, and
 * selection changes go through the base class's selectPosition. Every bind sets the background and
 * height, so the last swatch always shows the bg_color_more drawable instead of its own color, and
 * the selected one is drawn taller.
 */
package duo.drama.player.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import duo.drama.player.util.ColorUtil;

import java.util.List;

import renren.chasing.drama.R;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        this(ColorUtil.getColor());
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        // Selects the first swatch on creation, so it is drawn at the taller height before any
        // tap.
        selectedPosition = 0;
    }

    protected void convertColor(
            @NonNull BaseViewHolder helper, @ColorInt int item) {
        // Uses the holder's current layout position for the last-item and selected checks. With 10
        // colors, position 9 gets the more-colors drawable.
        int position = helper.getLayoutPosition();
        View vItem = helper.getView(R.id.v_item);
        // 最后一项显示“更多颜色”背景
        if (position == getItemCount() - 1) {
            vItem.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            vItem.setBackgroundColor(item);
        }
        ViewGroup.LayoutParams params = vItem.getLayoutParams();
        // The selected swatch gets height 28 and the others 24, both passed through QMUIDisplayHelper.dp2px.
        params.height = QMUIDisplayHelper.dp2px(
                getContext(),
                position == selectedPosition ? 28 : 24
        );
        // Setting the params back applies the new height. Since every bind recomputes it, a swatch
        // that loses selection returns to the 24 size.
        vItem.setLayoutParams(params);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        convertColor(helper, item);
    }
}
