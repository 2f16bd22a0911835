package duo.drama.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;
import duo.drama.player.ad.AdActivity;
import duo.drama.player.activity.LauncherActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.ad.AdSdkHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared steps of the tests: the config server, the app's static ad state, waiting. */
public final class TestSupport {
    public static final File DEFAULT_DATA = new File("stubs/configserver/config-data.json");

    /** Starts the config server stand-in on the data and points the app's requests at it. */
    public static ConfigServer startServer(String json) throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return startServer(file);
    }

    public static ConfigServer startServer(File data) throws Exception {
        ConfigServer server = new ConfigServer(data);
        System.setProperty("api.baseUrl", server.baseUrl());
        return server;
    }

    /** The statics a process starts with; tests share one class loader. */
    public static void resetAds() {
        AdConfig.appKey = "1";
        AdConfig.adClosed = false;
        AdConfig.adDisabled = false;
        AdConfig.adMode = 0;
        AdConfig.showSplashAd = true;
        AdConfig.splashCodeId = "";
        AdConfig.appId = "";
        AdConfig.setHuawei(null);
        AdActivity.adDelayMillis = 0;
        AdActivity.lastAdShowTime = 0;
        TTAdNative.requests.clear();
        try {
            for (String flag : new String[]{"initialized", "started"}) {
                java.lang.reflect.Field field = AdSdkHelper.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting background threads answer, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 200);
    }

    /** Lets posted work, layout and background threads run for a short while. */
    public static void settle() {
        waitFor(() -> false, 5);
    }

    private static void waitFor(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen on the tab and returns that tab's fragment. */
    public static <T extends Fragment> T tab(int index, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(index, false);
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Taps the item at the position, as a finger does. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    public static String title(QMUITopBarLayout topBar) {
        return topBar.getTopBar().getTitle().toString();
    }

    /** Waits for the next activity the given one starts. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the launcher as Android does and waits for the activity it goes on to. */
    public static Intent launch() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();
        return nextStarted(launcher);
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** The texts shown on screen under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof QMUITabSegment) {
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                texts.add(((QMUITabSegment) view).getTab(i).getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
