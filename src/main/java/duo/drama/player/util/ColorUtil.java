package duo.drama.player.util;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The drawing board's palette. ColorAdapter draws the last entry as its "more colors" tile.
 */
public class ColorUtil {
    public static List<Integer> getColor() {
        return Arrays.asList(
                Color.BLACK,
                Color.parseColor("#F44336"),
                Color.parseColor("#FF9800"),
                Color.parseColor("#FFEB3B"),
                Color.parseColor("#4CAF50"),
                Color.parseColor("#2196F3"),
                Color.parseColor("#3F51B5"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#795548"),
                Color.GRAY);
    }
}
