/*
 * Checks which page the privacy screen loads for each type extra: the remote policy or agreement
 * URL that the config server lists, or the bundled asset when no listed page matches or no server
 * answers. open builds the screen with the extra and waits until its web view has loaded
 * something, so every assertion reads a settled URL.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import configserver.ConfigServer;
import duo.drama.player.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import renren.chasing.drama.R;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    private ShadowWebView open(int type) {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class,
                new android.content.Intent().putExtra("type", type)).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // The URL can depend on a background request to the server, so it is polled while the main
        // looper runs; if waitFor runs out of rounds the URL stays null and the assertions that
        // follow fail.
        TestSupport.waitFor(() -> web.getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void knownPageLoadsTheRemoteUrlAndNamesThePage() throws Exception {
        ConfigServer server = TestSupport.startServer(TestSupport.DEFAULT_DATA);
        try {
            ShadowWebView web = open(0);
            assertEquals("https://advert.example/m/privacy/renren.chasing.drama-huawei.html", web.getLastLoadedUrl());
            // The shadow web view never renders a page, so the page-finished callback is fired by
            // hand; the screen answers it by injecting the app's display name through textModify.
            web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
            assertEquals("textModify('追剧影视大全')", web.getLastEvaluatedJavascript());
            assertEquals("https://advert.example/m/agreement/renren.chasing.drama.html", open(1).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unknownPageOrNoServerFallsBackToTheAsset() throws Exception {
        // The only policy entry is for channel 9, so the app's own channel finds no page and both
        // types fall back to their assets.
        ConfigServer server = TestSupport.startServer("{\"configs\": {}, \"policies\": ["
                + "{\"umengid\": \"renren.chasing.drama\", \"channelId\": \"9\", \"pageUrl\": \"vivo.html\"}]}");
        assertEquals("file:///android_asset/privacy_policy.html", open(0).getLastLoadedUrl());
        assertEquals("file:///android_asset/user_agreement.html", open(1).getLastLoadedUrl());
        server.stop();
        // With the server stopped the request fails, and type 0 still ends on the asset.
        assertEquals("file:///android_asset/privacy_policy.html", open(0).getLastLoadedUrl());
    }
}
