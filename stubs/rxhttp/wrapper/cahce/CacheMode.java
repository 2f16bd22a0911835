/* Small working replacement for RxHttp (not served here): only the members the app calls. */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Network only, no cache. */
    ONLY_NETWORK,
    /** Network first; when the request fails, the last cached reply. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
