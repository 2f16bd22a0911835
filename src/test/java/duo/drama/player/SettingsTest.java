/*
 * Exercises the settings tab and the screens around it. Each settings row starts its page with the
 * expected type extra, the notice icon switches personalised ads and pushes the choice into the ad
 * SDK's config, feedback refuses blank input, the about page shows its version and closes, and the
 * home fragment sets its own title. setUp puts back the ad statics that the tests share through
 * one class loader, then runs every test with ads closed.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import duo.drama.player.activity.AboutActivity;
import duo.drama.player.activity.FeedbackActivity;
import duo.drama.player.activity.PrivacyActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.ad.AdSdkHelper;
import duo.drama.player.fragment.HomeFrament;
import duo.drama.player.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renren.chasing.drama.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // resetAds leaves adClosed false, so it has to be set afterwards.
        AdConfig.adClosed = true;
    }

    @Test
    public void settingsTabOpensPagesAndFlipsPersonalAds() {
        // initAds has to run before the toggle so that TTAdSdk holds a config; the stub's
        // updateAdConfig changes nothing while none is held, and getConfig would return null.
        AdConfig.setHuawei("5400001,887400001,946400001,946400002,946400003");
        AdSdkHelper.initAds(null);
        // Index 4 is the fifth tab of the home pager.
        SettingFragment tab = TestSupport.tab(4, SettingFragment.class);
        // Each row gives the label, the started class and the type extra; "-1" equals the
        // getIntExtra default, so the feedback row passes no type or passes -1.
        String[][] rows = {{"问题反馈", FeedbackActivity.class.getName(), "-1"}, {"用户协议", PrivacyActivity.class.getName(), "1"},
                {"隐私政策", PrivacyActivity.class.getName(), "0"}};
        int[] ids = {R.id.feedback, R.id.policy, R.id.layoutPrivacy};
        for (int i = 0; i < ids.length; i++) {
            TextView row = tab.getView().findViewById(ids[i]);
            assertEquals(rows[i][0], row.getText().toString());
            row.performClick();
            TestSupport.settle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own row.
            Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
            assertEquals(rows[i][1], next.getComponent().getClassName());
            assertEquals(Integer.parseInt(rows[i][2]), next.getIntExtra("type", -1));
        }
        assertEquals("粤ICP备2023059117号-29A", ((TextView) tab.getView().findViewById(R.id.tv_provider)).getText().toString());

        ImageView notice = tab.getView().findViewById(R.id.qib_user_notice);
        // getCreatedFromResId tells which mipmap the icon was drawn from; open means personalised
        // ads are on.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // The first tap turns personalised ads off: the icon changes to close, the flag becomes
        // false and the SDK data carries value "0". The second tap restores the icon, the flag and
        // "1".
        notice.performClick();
        TestSupport.settle();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertFalse(AdSdkHelper.isPersonalAdsEnabled());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getConfig().getData());
        notice.performClick();
        TestSupport.settle();
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertTrue(AdSdkHelper.isPersonalAdsEnabled());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getConfig().getData());
    }

    @Test
    public void feedbackNeedsTextInAnyField() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("   ");
        feedback.findViewById(R.id.btnSubmit).performClick();
        TestSupport.settle();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etContent2)).setText("希望多些纪录片");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // No settle is needed here, because the click shows the toast and finishes the activity at
        // once.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        FeedbackActivity other = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        other.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndItsIconCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", TestSupport.title(about.findViewById(R.id.topbar)));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void homeFragmentTitlesItself() {
        // A plain AppCompatActivity hosts the fragment, so the title can only come from the
        // fragment's own layout and code.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so the top bar can be found straight
        // afterwards.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFrament()).commitNow();
        assertEquals("首页", TestSupport.title(host.findViewById(R.id.topbar)));
    }
}
