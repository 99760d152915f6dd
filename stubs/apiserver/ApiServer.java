/*
 * Stand-in for the app's web API (api.php), which can't be had here: an HTTP server on loopback,
 * on a free port, that answers each query the app sends by filtering a catalogue file (see
 * stubs/catalogue.json) and wraps the rows as {"Movie": [...]}, as the real server does; a
 * catalogue that can't be read gets the answer 500, as from a server whose data is down.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    private final HttpServer server;
    private volatile File catalogue;

    /** Starts serving the catalogue file on 127.0.0.1, on a free port. */
    public ApiServer(File catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api.php", this::answer);
        server.start();
    }

    /** The base URL, ending with '/', for the app's "onlinelite.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves another catalogue file from the next request on (the file is read at each one). */
    public void setCatalogue(File catalogue) {
        this.catalogue = catalogue;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(catalogue.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        JsonObject body = new JsonObject();
        body.add("Movie", rows(query, data));
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * No query: every category; category_id: that category's movies; latest=N: the N newest
     * movies (highest id first); valid: the valid rows of that id; banned: the banned rows of
     * that apppackage; anything else: no rows.
     */
    private static JsonArray rows(Map<String, String> query, JsonObject data) {
        if (query.isEmpty()) {
            return data.getAsJsonArray("categories");
        }
        if (query.containsKey("category_id")) {
            return where(data.getAsJsonArray("movies"), "cid", query.get("category_id"));
        }
        if (query.containsKey("latest")) {
            List<JsonElement> movies = new ArrayList<>();
            data.getAsJsonArray("movies").forEach(movies::add);
            movies.sort((a, b) -> Long.compare(id(b), id(a)));
            JsonArray newest = new JsonArray();
            movies.stream().limit(Long.parseLong(query.get("latest"))).forEach(newest::add);
            return newest;
        }
        if (query.containsKey("valid")) {
            return where(data.getAsJsonArray("valid"), "id", query.get("valid"));
        }
        if (query.containsKey("banned")) {
            return where(data.getAsJsonArray("banned"), "apppackage", query.get("banned"));
        }
        return new JsonArray();
    }

    private static JsonArray where(JsonArray rows, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (value.equals(row.getAsJsonObject().get(key).getAsString())) {
                found.add(row);
            }
        }
        return found;
    }

    private static long id(JsonElement movie) {
        return Long.parseLong(movie.getAsJsonObject().get("id").getAsString());
    }
}
