/*
 * Holds a base URL that ends in a slash and two endpoint paths without a leading slash, so plain
 * concatenation gives exactly one separator.
 */
package duo.drama.player.entity;

public class ApiConfig {

    public final static String baseUrl = "http://api.example/m/";

    //key获取配置信息
    public final static String queryConfigByKey = "api/queryConfigByKey";

    public final static String getPolicyInfo = "api/getPolicyInfo";
}
