/*
 * Reads the screen size from the display metrics. The image getters return raw pixels, and the
 * express getters divide pixels by density to get dp.
 */
package duo.drama.player.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for a full-screen splash ad: image sizes in pixels, express sizes in dp.
 */
public class ScreenUtils {
    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getImageHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 pixels at density 3.0 gives 360 dp; AdActivity then asks for a banner
        // 360 dp wide and 360 / 6.4 = 56.25 dp high.
        return metrics.widthPixels / metrics.density;
    }

    public static float getExpressHeight(Context context, int imageHeight) {
        return imageHeight / context.getResources().getDisplayMetrics().density;
    }
}
