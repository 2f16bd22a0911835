/*
 * Shows a three-field feedback form. On submit it passes when at least one field has
 * non-whitespace text, then shows a confirmation toast and closes; otherwise it shows a warning
 * and stays open. In this code the entered text is read only for that check.
 */
package duo.drama.player.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;

import renren.chasing.drama.R;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etContent1)
    EditText etContent1;

    @BindView(R.id.etContent2)
    EditText etContent2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        finish();
    }


    /**
     * Reached only through the binding class's debounced listener on btnSubmit, which is why the
     * switch has a single case.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // 处理提交按钮点击事件
                String content1 = etContent1.getText().toString();
                String content = etContent.getText().toString();
                String content2 = etContent2.getText().toString();
                // For example, fields holding "  ", "" and a lone newline all trim to empty and
                // trigger the warning. A single field with "abc" is enough to pass.
                if (content1.trim().isEmpty() && content.trim().isEmpty() && content2.trim().isEmpty()) {
                    Toast.makeText(mContext, "未输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }


                break;
        }
    }

}
