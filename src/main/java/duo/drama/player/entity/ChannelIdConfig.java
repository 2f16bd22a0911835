/*
 * Maps a channel name, read from the app's channel string resource, to an integer id.
 */
package duo.drama.player.entity;

import duo.drama.player.App;

import java.util.HashMap;

import renren.chasing.drama.R;

public final class ChannelIdConfig {
    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource string matches none of the nine keys, so unboxing the result
     * into an int would throw.
     */
    public static Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

    static {
        // Filled once when the class loads; no other code in this class writes to the map.
        values = new HashMap<>();
        values.put("huawei", 8);
        values.put("vivo", 9);
        values.put("xiaomi", 11);
        values.put("oppo", 12);
        values.put("tecent", 13);
        values.put("wandoujia", 14);
        values.put("three", 15);
        values.put("baidu", 16);
        values.put("meizu", 17);
    }
}
