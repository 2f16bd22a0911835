/*
 * Builds one OkHttpClient for RxHttp, with cookies persisted under the external cache folder and
 * 10-second connect, read and write timeouts. A cache there is read only when the network request
 * fails. The time parameter is excluded from cache keys, so requests that differ only in it share
 * an entry.
 */
package duo.drama.player.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

  public static void init(Application app) {
    final File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");
    //自定义OkHttpClient
    OkHttpClient client = new OkHttpClient.Builder()
        .cookieJar(new CookieStore(cookieStore))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build();
    RxHttp.init(client);
    RxHttp.setDebug(true, true);

    //设置缓存
    RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000,
        CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
    RxHttpPlugins.setExcludeCacheKeys("time");
  }
}
