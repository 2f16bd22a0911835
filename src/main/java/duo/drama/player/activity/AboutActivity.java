/*
 * Shows a static about screen: the top bar gets a fixed title and a right-side image button that
 * closes the activity, and a label gets fixed version text.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.base.BaseActivity;

import renren.chasing.drama.R;

public class AboutActivity extends BaseActivity{
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The button sits on the right but only finishes the activity, so it acts as the back
        // control.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.1");
    }

    private void onBackClick(View view) {
        finish();
    }
}
