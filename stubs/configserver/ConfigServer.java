/*
 * Stand-in for the app's config server (it can't be had here): a small HTTP server on 127.0.0.1
 * that answers api/queryConfigByKey and api/getPolicyInfo from a data file (config-data.json).
 * Point the app at it with the system property api.baseUrl=baseUrl().
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    private final JsonObject data;
    private final HttpServer server;

    /** Starts on a free port of 127.0.0.1. */
    public ConfigServer(File dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/queryConfigByKey", exchange -> reply(exchange, queryConfigByKey(form(exchange))));
        server.createContext("/api/getPolicyInfo", exchange -> reply(exchange, getPolicyInfo(form(exchange))));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The config stored under the key; an unknown key gets code 0 and a msg. */
    JsonObject queryConfigByKey(Map<String, String> form) {
        JsonObject configs = data.getAsJsonObject("configs");
        String key = form.get("key");
        if (key != null && configs.has(key)) {
            return configs.getAsJsonObject(key);
        }
        return error("no config for key " + key);
    }

    /** The page of the umengid, for the channelId where the file gives one. */
    JsonObject getPolicyInfo(Map<String, String> form) {
        JsonArray policies = data.getAsJsonArray("policies");
        for (JsonElement element : policies) {
            JsonObject policy = element.getAsJsonObject();
            boolean sameId = policy.get("umengid").getAsString().equals(form.get("umengid"));
            boolean sameChannel = !policy.has("channelId") || policy.get("channelId").getAsString().equals(form.get("channelId"));
            if (sameId && sameChannel) {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("msg", "ok");
                reply.add("obj", policy);
                return reply;
            }
        }
        return error("no policy for " + form.get("umengid"));
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own: java configserver.ConfigServer [data file]. */
    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(new File(args.length > 0 ? args[0] : "stubs/configserver/config-data.json"));
        System.out.println("config server at " + server.baseUrl());
    }
}
