package duo.drama.player.util;

import android.app.Application;

import h.f.b.b;
import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

  static {
    new OkHttpClient.Builder().build();
  }

  /**
   * Called from App.onCreate. All three timeouts are 10 seconds.
   */
  public static void init(Application app) {
    // Cookies and the response cache both live in the external cache directory, so clearing that
    // directory drops both.
    final File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");
    //自定义OkHttpClient
    OkHttpClient client = new OkHttpClient.Builder()
        .cookieJar(new h.f.e.a(cookieStore))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build();
    p.m(client);
    p.p(true, true);

    //设置缓存
    h.e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000,
        b.REQUEST_NETWORK_FAILED_READ_CACHE);
    h.e_2.j("time");
  }
}
