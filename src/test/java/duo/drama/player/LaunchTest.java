/*
 * Runs the launch path end to end against a local config server serving TestSupport.DEFAULT_DATA.
 * LauncherActivity must hand off to MainActivity after asking the ad SDK for a splash, and
 * MainActivity must then show five tabs with fixed labels. The server is started before each test
 * and stopped after it.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;
import duo.drama.player.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renren.chasing.drama.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
        server = TestSupport.startServer(TestSupport.DEFAULT_DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launchEndsInMainWithFiveTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, TestSupport.launcherIntent()).setup().get();
        Intent next = TestSupport.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With ads on, the first SDK request is the splash, using the second id of the configured
        // list.
        assertEquals("ads on: the splash was asked of the SDK", "887400001", TTAdNative.requests.get(0).getCodeId());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        // Tab labels are checked in order, so a reordered tab fails as well as a missing one.
        assertEquals(5, tabs.getTabCount());
        String[] labels = {"首页", "影视", "本地播放", "剧情", "我的"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTab(i).getText().toString());
        }
    }
}
