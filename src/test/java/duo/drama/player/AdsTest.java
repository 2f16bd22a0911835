/*
 * Checks the full-screen video ad that can stand in front of opening a film from the films tab.
 * Each test resets ad state, sets the ad id list with AdConfig.setHuawei and starts the SDK, then
 * taps the first film and reads both the request log in TTAdNative.requests and the next started
 * activity. showAdRules works through the closed, disabled and delay-window cases, then lets an ad
 * hold the page until its close callback fires. Other tests cover AdSdkHelper starting the SDK
 * once while retrying a failed start, and DislikeDialog flattening nested filter words.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import duo.drama.player.activity.ShowDetailActivity;
import duo.drama.player.ad.AdActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.ad.AdSdkHelper;
import duo.drama.player.ad.DislikeDialog;
import duo.drama.player.fragment.ArticleFrament;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renren.chasing.drama.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Null at the start of each test and built on the first tapFilm call, so every later tap in
     * the same test hits the same fragment and host activity.
     */
    private ArticleFrament tab;

    @Before
    public void setUp() {
        // Ad settings live in static fields such as AdConfig.adClosed and
        // AdActivity.lastAdShowTime, so they are reset before each test rather than carried over
        // from the last one.
        TestSupport.resetAds();
        // Comma-separated ad ids. The tests expect the fifth entry to be the code id requested on
        // a film tap, and the launch tests expect the second to be the splash id.
        AdConfig.setHuawei("5400001,887400001,946400001,946400002,946400003");
        // With ads on, the launcher has started the SDK before any screen shows.
        AdSdkHelper.initAds(null);
    }

    /** Taps the first film of the list; true when the film's page opened. */
    private boolean tapFilm() {
        if (tab == null) {
            tab = TestSupport.tab(1, ArticleFrament.class);
        }
        // Clears the request log so each tap's assertions see only the requests that tap caused;
        // showAdRules taps four times in one test.
        TTAdNative.requests.clear();
        TestSupport.tap(tab.getView().findViewById(R.id.list2), 0);
        android.content.Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // Only the next started activity counts, so a tap held back while an ad shows returns
        // false, which showAdRules relies on.
        return next != null && ShowDetailActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void aTapWaitsForTheAdThenOpensItsItem() {
        assertTrue(tapFilm());
        // Index 0 is the first request made after the clear in tapFilm.
        assertEquals("946400003", TTAdNative.requests.get(0).getCodeId());
        FrameLayout feed = tab.getView().findViewById(R.id.fl_feed);
        assertEquals("the feed's no ad leaves it empty", 0, feed.getChildCount());
        FrameLayout banner = tab.requireActivity().findViewById(R.id.bannerView);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void showAdRules() {
        // Each of the first three blocks sets one blocking rule and expects the film page to open
        // at once with no ad request. The blocks run in order, and each one undoes the previous
        // flag.
        AdConfig.adClosed = true;
        assertTrue(tapFilm());
        assertTrue("closed: no request", TTAdNative.requests.isEmpty());

        AdConfig.adClosed = false;
        AdConfig.adDisabled = true;
        assertTrue(tapFilm());
        assertTrue("off: no request", TTAdNative.requests.isEmpty());

        AdConfig.adDisabled = false;
        // A 60000 ms delay with the last show stamped now means the next ad is not due yet.
        AdActivity.adDelayMillis = 60000;
        AdActivity.lastAdShowTime = System.currentTimeMillis();
        assertTrue(tapFilm());
        assertTrue("within the delay: no request", TTAdNative.requests.isEmpty());

        // Moving the last show 61000 ms back puts it 1000 ms past the 60000 ms delay, so this tap
        // requests an ad.
        AdActivity.lastAdShowTime = System.currentTimeMillis() - 61000;
        List<TTFullScreenVideoAd.FullScreenVideoAdInteractionListener> shown = new ArrayList<>();
        // This ad records the listener it is given and shows nothing, so the test can end the ad
        // by hand.
        TTAdNative.testFullScreenAd = new TTFullScreenVideoAd() {
            @Override
            public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
                shown.add(listener);
            }

            @Override
            public void showFullScreenVideoAd(Activity activity) {
            }
        };
        assertTrue("the page waits while the ad shows", !tapFilm());
        // Showing the ad stamps lastAdShowTime with the current time; the 5000 ms window absorbs
        // the test's own run time.
        assertTrue(AdActivity.lastAdShowTime > System.currentTimeMillis() - 5000);
        // Closing the ad releases the held navigation; settle runs the queued work before the
        // started activity is read.
        shown.get(0).onAdClose();
        TestSupport.settle();
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sdkInitsOnceAndStartsAgainAfterAFailure() {
        // Resets again to undo the initAds call from setUp, so this test observes the first init
        // itself.
        TestSupport.resetAds();
        List<String> results = new ArrayList<>();
        TTAdSdk.Callback callback = new TTAdSdk.Callback() {
            @Override
            public void success() {
                results.add("success");
            }

            @Override
            public void fail(int code, String msg) {
                results.add("fail");
            }
        };
        // Two calls with one callback. The config must stay the same object, showing init ran
        // once, while start runs on each call.
        AdSdkHelper.initAds(callback);
        TestSupport.settle();
        TTAdConfig first = TTAdSdk.getConfig();
        AdSdkHelper.initAds(callback);
        TestSupport.settle();
        assertSame("init once", first, TTAdSdk.getConfig());
        // Both starts reported fail, so the second call retried the start rather than skipping it
        // after the first failure.
        assertEquals("start tried again", Arrays.asList("fail", "fail"), results);
    }

    @Test
    public void dislikeDialogListsFlatWordsAndHandsTheTappedOneOn() {
        // One reason with two options plus one flat word. The dialog should list the options in
        // place of their parent, giving three rows.
        FilterWord reasons = new FilterWord("不感兴趣");
        reasons.addOption(new FilterWord("内容重复"));
        reasons.addOption(new FilterWord("内容低俗"));
        List<FilterWord> words = Arrays.asList(reasons, new FilterWord("屏蔽广告"));
        DislikeInfo info = new DislikeInfo() {
            @Override
            public List<FilterWord> getFilterWords() {
                return words;
            }

            @Override
            public PersonalizationPrompt getPersonalizationPrompt() {
                return null;
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DislikeDialog dialog = new DislikeDialog(activity, info);
        FilterWord[] picked = new FilterWord[1];
        // A one-element array lets the lambda record the picked word, since a captured local must
        // be effectively final.
        dialog.setFilterSelectListener(word -> picked[0] = word);
        dialog.show();
        TestSupport.settle();
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(Arrays.asList("内容重复", "内容低俗", "屏蔽广告"), TestSupport.texts(list).subList(0, 3));
        // Clicking row 1 must hand the second option to the listener and dismiss the dialog.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("内容低俗", picked[0].getName());
        assertTrue(!dialog.isShowing());
    }
}
