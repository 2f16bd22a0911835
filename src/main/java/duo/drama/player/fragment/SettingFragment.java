/*
 * Personal-center screen that shows the personalized-ads switch, a provider line and a feed ad,
 * and routes taps on four views through viewClick. The switch state lives in AdSdkHelper. initView
 * reads it to pick the icon, and each tap flips it, updates the icon and shows a toast. Feedback
 * opens FeedbackActivity. The policy entry opens PrivacyActivity with argument 1 and layoutPrivacy
 * opens it with 0. onAdClosed is empty, so ads here lead nowhere.
 */
package duo.drama.player.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.activity.FeedbackActivity;
import duo.drama.player.activity.PrivacyActivity;
import duo.drama.player.ad.AdFragment;
import duo.drama.player.ad.AdSdkHelper;

import renren.chasing.drama.R;

public class SettingFragment extends AdFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Text shown in tvProvider. An empty or null value makes initView hide the view.
     */
    private String providerText = "粤ICP备2023059117号-29A";

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback: {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.policy: {
                PrivacyActivity.start(getContext(), 1);
                break;
            }
            case R.id.layoutPrivacy: {
                PrivacyActivity.start(getContext(), 0);
                break;
            }
            case R.id.qib_user_notice: {
                // Reads the current setting and then writes its opposite, so the icon and toast
                // match the newly stored value.
                if (AdSdkHelper.isPersonalAdsEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setPersonalAdsEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setPersonalAdsEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
        // The icon is set from the stored flag at start so it matches the state that viewClick
        // will toggle.
        qib_user_notice.setImageResource(AdSdkHelper.isPersonalAdsEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        if (TextUtils.isEmpty(providerText)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerText);
        }
        loadFeedAd(flFeed);
    }

    @Override
    protected void onAdClosed() {

    }
}
