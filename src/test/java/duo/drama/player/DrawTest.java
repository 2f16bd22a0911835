/*
 * Exercises the drawing screen with native graphics, so strokes land in a bitmap whose pixels can
 * be read. The main test opens DrawActivity from the draw tab and paints one horizontal stroke in
 * palette colour 0 at y 50. It then picks colour 1, paints at y 150, saves, and decodes the JPEG
 * whose path the toast reports. Other tests cover a save that fails because the pictures folder is
 * a plain file, and the bounds that ColorAdapter.selectPosition enforces.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import duo.drama.player.activity.DrawActivity;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.adapter.ColorAdapter;
import duo.drama.player.fragment.DrawFrament;
import duo.drama.player.util.ColorUtil;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import renren.chasing.drama.R;

/**
 * NATIVE graphics mode gives bitmaps real pixel storage, which the getPixel checks below depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
        AdConfig.adClosed = true;
    }

    /**
     * Sends down, move and up along one row from x 20 to x 200, 10 ms apart, so the board draws a
     * line through x 100 at height y.
     */
    private static void stroke(View board, float y) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static int swatchHeight(RecyclerView colors, int position) {
        return colors.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v_item).getLayoutParams().height;
    }

    @Test
    public void drawInTwoColoursAndSave() throws Exception {
        DrawFrament tab = TestSupport.tab(0, DrawFrament.class);
        tab.getView().findViewById(R.id.qib_draw).performClick();
        TestSupport.settle();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());

        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, next).setup().get();
        TestSupport.settle();
        ImageView board = draw.findViewById(R.id.iv_board);
        RecyclerView colors = draw.findViewById(R.id.rv_color);
        stroke(board, 50);
        TestSupport.tap(colors, 1);
        // The selected swatch grows to 28 dp while the previously selected one drops back to 24
        // dp.
        assertEquals(QMUIDisplayHelper.dp2px(draw, 28), swatchHeight(colors, 1));
        assertEquals(QMUIDisplayHelper.dp2px(draw, 24), swatchHeight(colors, 0));
        stroke(board, 150);

        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) board.getDrawable()).getBitmap();
        // Stroke one used colour 0 and stroke two colour 1; the row between them at y 100 is
        // untouched and stays white.
        assertEquals(ColorUtil.getColor().get(0).intValue(), bitmap.getPixel(100, 50));
        assertEquals(ColorUtil.getColor().get(1).intValue(), bitmap.getPixel(100, 150));
        assertEquals(Color.WHITE, bitmap.getPixel(100, 100));

        draw.findViewById(R.id.topbar_right_btn).performClick();
        // The toast carries the saved path after a fixed prefix; removing the prefix leaves the
        // file path.
        String path = ShadowToast.getTextOfLatestToast().replace("已保存到 ", "");
        File saved = new File(path);
        assertEquals(new File(App.getInstance().getPicturesPath()), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        byte[] bytes = java.nio.file.Files.readAllBytes(saved.toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(bitmap.getWidth(), jpeg.getWidth());
        // JPEG compression shifts exact values, so the pixel from the second stroke is checked by
        // channel ranges rather than for equality.
        assertTrue("red stays red", Color.red(jpeg.getPixel(100, 150)) > 200 && Color.green(jpeg.getPixel(100, 150)) < 100);
    }

    @Test
    public void saveIntoAFolderThatCannotBeMadeSaysItFailed() throws Exception {
        File folder = new File(App.getInstance().getPicturesPath());
        // Replacing the pictures folder with a plain file means the save cannot create its folder
        // and must report failure through a toast.
        assertTrue(folder.delete() && folder.createNewFile());
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        TestSupport.settle();
        stroke(draw.findViewById(R.id.iv_board), 50);
        draw.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectPositionRefusesTheSameAndPastTheEnd() {
        ColorAdapter adapter = new ColorAdapter();
        // Position 0 is already selected on a new adapter, and getItemCount is one past the last
        // index. Both are refused, while the last valid index is accepted.
        assertFalse(adapter.selectPosition(0));
        assertFalse(adapter.selectPosition(adapter.getItemCount()));
        assertTrue(adapter.selectPosition(adapter.getItemCount() - 1));
    }
}
