/*
 * Shows the episode list passed in at construction as item_series rows.
 */
package duo.drama.player.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import duo.drama.player.entity.JishuModel;

import java.util.ArrayList;

import renren.chasing.drama.R;

public class SeriesAdapter extends BaseQuickAdapter<JishuModel, BaseViewHolder> {

    public SeriesAdapter(ArrayList<JishuModel> data) {
        super(R.layout.item_series, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JishuModel item) {
        // Each row puts the entry's title string into the count view, unchanged.
        helper.setText(R.id.count, item.getTitle());
    }

}
