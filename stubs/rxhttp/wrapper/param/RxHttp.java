/* Small working replacement for RxHttp (not served here): only the members the app calls. */
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import duo.drama.player.entity.ApiConfig;
import okhttp3.OkHttpClient;

/**
 * A request under construction. Relative URLs resolve against the app's default domain,
 * ApiConfig.baseUrl, or against the system property "api.baseUrl" where it is set.
 */
public class RxHttp {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    final String url;
    final Map<String, String> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public RxHttp add(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    String getUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return System.getProperty("api.baseUrl", ApiConfig.baseUrl) + url;
    }

    static void log(String message) {
        if (debug) {
            Log.d("RxHttp", message);
        }
    }
}
