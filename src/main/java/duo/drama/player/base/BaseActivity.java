/*
 * Gives subclass screens a shared start. onCreate wires the context fields, the layout and view
 * binding before handing control to the subclass hooks. One loading dialog is kept across the
 * activity's life.
 */
package duo.drama.player.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout from getLayoutId, binds the views, then runs initView and initData in that
 * order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both point at the activity itself and are set before the layout, so initView and initData
     * can use them.
     */
    protected Context mContext;
    protected Activity mActivity;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void showLoading(String msg) {
        // Dismisses any dialog already showing first, so at most one loading dialog exists at a
        // time.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideLoading();
        super.onDestroy();
    }
}
