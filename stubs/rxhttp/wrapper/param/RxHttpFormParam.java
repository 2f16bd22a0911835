/* Small working replacement for RxHttp (not served here): only the members the app calls. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

/** A form POST: the reply's JSON body is parsed into the asked class on an IO thread. */
public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String url) {
        super(url);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(getUrl()).post(body.build()).build();
        log("request " + getUrl() + " " + params);
        File cache = cacheFile();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + getUrl());
            }
            String text = response.body().string();
            log("response " + text);
            // A reply longer than the max size, counted in characters, is not cached at all; in
            // RxHttp the size caps the whole disk cache and older entries are evicted to make
            // room.
            if (cache != null && text.length() <= RxHttpPlugins.getCacheMaxSize()) {
                cache.getParentFile().mkdirs();
                Files.write(cache.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
            return text;
        } catch (IOException e) {
            if (cache != null && cache.exists()) {
                log("network failed, read cache: " + e);
                return new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    /** The cache file of this request, keyed by URL and the parameters not excluded. */
    private File cacheFile() {
        if (RxHttpPlugins.getCacheDir() == null
                || RxHttpPlugins.getCacheMode() != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(getUrl());
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!RxHttpPlugins.getExcludeCacheKeys().contains(param.getKey())) {
                key.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return new File(RxHttpPlugins.getCacheDir(), Integer.toHexString(key.toString().hashCode()));
    }
}
