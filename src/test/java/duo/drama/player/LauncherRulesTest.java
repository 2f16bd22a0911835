/*
 * Checks how LauncherActivity turns the config server's reply into ad settings. Each launch call
 * stops any previous server and serves one JSON config under a given key, with code, closeAd,
 * vacation and an optional obj. It then asserts the launch still ends in MainActivity, after which
 * the test reads the static AdConfig and AdActivity fields. Because those fields are static, each
 * case resets them or presets what it needs before launching. The last test serves nothing and
 * counts the analytics events logged for the failed fetches.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.umeng.analytics.MobclickAgent;

import configserver.ConfigServer;
import duo.drama.player.ad.AdActivity;
import duo.drama.player.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules LauncherActivity applies to the config server's reply. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRulesTest {
    /**
     * JSON fragment holding the five comma-separated ad ids under huawei; the rules below treat
     * this as a complete id set.
     */
    private static final String IDS = "\"huawei\": \"5400001,887400001,946400001,946400002,946400003\"";
    private ConfigServer server;

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Clears recorded analytics events so the retry count in transportErrorsAreTriedThreeTimes
        // starts from zero.
        MobclickAgent.events.clear();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Launches against one config under the key and checks that the launch ends in MainActivity. */
    private void launch(String key, int code, int closeAd, int vacation, String obj) throws Exception {
        if (server != null) {
            server.stop();
        }
        // With key k, code 200, closeAd 1, vacation 0 and obj null this builds {"configs": {"k":
        // {"code": 200, "msg": "m", "closeAd": 1, "vacation": 0}}, "policies": []}; a non-null obj
        // is wrapped in braces and added as "obj".
        server = TestSupport.startServer("{\"configs\": {\"" + key + "\": {\"code\": " + code + ", \"msg\": \"m\", \"closeAd\": "
                + closeAd + ", \"vacation\": " + vacation + (obj == null ? "" : ", \"obj\": {" + obj + "}") + "}}, \"policies\": []}");
        assertEquals(MainActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }

    @Test
    public void adClosedByEachRule() throws Exception {
        // closeAd 1 closes ads even though the ids are complete.
        launch("renren.chasing.drama", 200, 1, 0, IDS);
        assertTrue("closeAd 1", AdConfig.adClosed);

        TestSupport.resetAds();
        launch("renren.chasing.drama", 200, 0, 0, IDS);
        assertFalse("ads stay on", AdConfig.adClosed);
        assertEquals("the splash ad is asked for", "887400001", TTAdNative.requests.get(0).getCodeId());

        TestSupport.resetAds();
        // An obj without the ids leaves no splash code id after parsing, which closes ads.
        launch("renren.chasing.drama", 200, 0, 0, "\"adMode\": \"2\"");
        assertTrue("no splash code id after parsing", AdConfig.adClosed);

        TestSupport.resetAds();
        // Ads start closed with a splash id and app id preset. A reply filed under a key other
        // than the app's own still ends with adClosed false.
        AdConfig.adClosed = true;
        AdConfig.splashCodeId = "887000001";
        AdConfig.appId = "5400009";
        launch("other.key", 200, 0, 0, null);
        assertFalse("a non-200 reply assigns closeAd", AdConfig.adClosed);

        TestSupport.resetAds();
        // The app key is set to own.key so this reply is the one read; status 0 closes ads here,
        // while status 1 in the next case keeps them on.
        AdConfig.appKey = "own.key";
        AdConfig.splashCodeId = "887000001";
        launch("own.key", 200, 0, 0, "\"status\": \"0\", \"huawei\": \"1.1\"");
        assertTrue("status 0 with the channel's value 1.1", AdConfig.adClosed);

        TestSupport.resetAds();
        AdConfig.appKey = "own.key";
        AdConfig.splashCodeId = "887000001";
        AdConfig.appId = "5400009";
        launch("own.key", 200, 0, 0, "\"status\": \"1\", \"huawei\": \"1.1\"");
        assertFalse("status 1 keeps ads", AdConfig.adClosed);
    }

    @Test
    public void adModeDelayAndSplash() throws Exception {
        String[] modes = {"1", "2", "3", "4", "5"};
        for (String mode : modes) {
            // Modes 1 to 5 are taken from adMode, and adDelay 2 becomes 120000 ms, so the delay is
            // read in minutes.
            launch("renren.chasing.drama", 200, 0, 9, IDS + ", \"adMode\": \"" + mode + "\", \"adDelay\": \"2\"");
            assertEquals(Integer.parseInt(mode), AdConfig.adMode);
            assertEquals(120000, AdActivity.adDelayMillis);
            assertEquals("mode 3 with complete ids skips the splash", !"3".equals(mode), AdConfig.showSplashAd);
        }
        // Mode 6 is outside 1 to 5, so adMode falls back to vacation 9. The delay text is not a
        // number, so the 120000 left by the last loop run stays.
        launch("renren.chasing.drama", 200, 0, 9, IDS + ", \"adMode\": \"6\", \"adDelay\": \"soon\", \"zol\": \"z\"");
        assertEquals("other modes keep vacation", 9, AdConfig.adMode);
        assertEquals("a non-number keeps the delay", 120000, AdActivity.adDelayMillis);
        assertFalse("zol with complete ids skips the splash", AdConfig.showSplashAd);

        // With two ids instead of five, the zol key no longer skips the splash.
        launch("renren.chasing.drama", 200, 0, 0, "\"huawei\": \"5400001,887400001\", \"zol\": \"z\"");
        assertTrue("incomplete ids keep the splash", AdConfig.showSplashAd);
    }

    @Test
    public void transportErrorsAreTriedThreeTimes() throws Exception {
        AdConfig.appKey = "own.key";
        AdConfig.splashCodeId = "887000001";
        // Stopping the server at once makes every config fetch fail to connect. The launch must
        // still reach MainActivity and log hou_tai three times, once per attempt.
        server = TestSupport.startServer("{\"configs\": {}, \"policies\": []}");
        server.stop();
        server = null;
        assertEquals(MainActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
        assertEquals(3, MobclickAgent.events.stream().filter("hou_tai"::equals).count());
    }
}
