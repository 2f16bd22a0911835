/*
 * Drives the app along its real start-up path against the config server and records each screen it
 * reaches. run follows each started intent, building the activity it names with that same intent,
 * until the intent targets MainActivity; it then selects every tab of the home screen. show
 * settles the looper, draws the whole window into a bitmap, writes it as a PNG and prints the
 * visible texts.
 */
package duo.drama.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;
import duo.drama.player.activity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renren.chasing.drama.R;

/**
 * Starts the app as Android does, from its launcher intent, with the config server stand-in:
 * mvn -B test -Dtest=RunApp. Each screen reached goes to target/screens/ as a PNG, and its texts
 * are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        ConfigServer server = TestSupport.startServer(TestSupport.DEFAULT_DATA);
        try {
            Activity activity = Robolectric.buildActivity(LauncherActivity.class, TestSupport.launcherIntent()).setup().get();
            show(activity, "launcher");
            Intent next = TestSupport.nextStarted(activity);
            // The number of screens between launcher and home is not fixed; if one starts nothing,
            // nextStarted gives null and getComponent throws.
            while (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                // asSubclass throws ClassCastException if the started class is not an Activity.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(activity, activity.getClass().getSimpleName());
                next = TestSupport.nextStarted(activity);
            }
            // Built from the caught intent, so any extras the previous screen passed reach
            // MainActivity.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            QMUITabSegment tabs = main.findViewById(R.id.tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.selectTab(i);
                // Lets the pager attach and lay out the newly selected tab before show draws it.
                TestSupport.settle();
                show(main, "main-tab" + (i + 1));
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        // Pending layout must run first: a decor view that was never measured has width 0, and
        // createBitmap rejects a zero size.
        TestSupport.settle();
        View root = activity.getWindow().getDecorView();
        // With the qualifiers 360dp by 640dp at xhdpi, which scales by 2, the bitmap is about 720
        // by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory; mkdirs creates target/screens on the
        // first run and does nothing afterwards.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + png + "\n" + TestSupport.texts(root));
    }
}
