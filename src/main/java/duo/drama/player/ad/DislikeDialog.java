/*
 * Custom dislike dialog for an ad that lists the ad's filter words and reports the one the user
 * taps. The constructor flattens the DislikeInfo's filter words recursively, so any word with
 * second-level options is replaced by those options. FilterWordAdapter shows that flat list in the
 * layout's TTDislikeListView. onCreate wires a tap to dismiss the dialog and then pass the
 * selected FilterWord to the listener set through setFilterSelectListener. getTTDislikeListViewIds
 * returns the same list view id that onCreate looks up.
 */
package duo.drama.player.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import renren.chasing.drama.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    private FilterSelectListener listener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);

        this.dislikeInfo = dislikeInfo;

        // 过滤关键词，将含有二级选项的关键词扁平化处理
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Walks depth-first, and a word with second options contributes only its leaf options, not
     * itself. For [A, B{B1, B2}, C] the result is [A, B1, B2, C]. A null input yields an empty
     * list, so filterWords is always a list after construction.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> oldFilterWords) {
        List<FilterWord> flattenFilterWords = new ArrayList<>();
        if (oldFilterWords != null) {
            for (FilterWord filterWord : oldFilterWords) {
                if (filterWord.hasSecondOptions()) {
                    flattenFilterWords.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    flattenFilterWords.add(filterWord);
                }
            }
        }

        return flattenFilterWords;
    }

    public void setFilterSelectListener(FilterSelectListener filterSelectListener) {
        listener = filterSelectListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // 返回布局中用于展示过滤关键词的TTDislikeListView
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id must match the one returned by getTTDislikeListViewIds and exist in
        // dlg_dislike_custom.
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss is requested before the listener is called, so the listener runs with
                // the dialog already closing.
                dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    // If the adapter lookup or cast throws, the listener is still called, with
                    // null, so onFilterSelected has to accept a null word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    listener.onFilterSelected(filterWord);
                }
            }
        });
    }

    public interface DismissListener {
    }

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions come from the list view, so they stay within 0 to getCount() - 1.
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // A new TextView is created for every row and convertView is never reused. Each row
            // shows the word's name, centered and black, with 40 px padding on every side.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
