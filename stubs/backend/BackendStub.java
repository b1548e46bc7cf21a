/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine. It stores each user's nickname, and serves the store's goods and the recommended apps
 * from a data file, read anew at each request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {

    private final Map<String, String> nickNames = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String dataFile;

    private BackendStub(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/nickname", this::updateNickName);
        server.createContext("/goods", exchange -> serveList(exchange, "goods"));
        server.createContext("/apps", exchange -> serveList(exchange, "apps"));
        server.start();
    }

    /** Listens on localhost:port, serving the lists in dataFile (JSON with "goods" and "apps"). */
    public static BackendStub start(int port, String dataFile) throws IOException {
        return new BackendStub(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    public String getNickName(String userID) {
        return nickNames.get(userID);
    }

    /** Form fields userID and nickName: status 0 once stored, 1 for no user or a blank or over-20 name. */
    private void updateNickName(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        String userID = form.get("userID");
        String nickName = form.get("nickName");
        int status = 1;
        if (userID != null && !userID.isEmpty() && nickName != null && !nickName.trim().isEmpty()
                && nickName.length() <= 20) {
            nickNames.put(userID, nickName);
            status = 0;
        }
        send(exchange, 200, "{\"status\":" + status + "}");
    }

    private void serveList(HttpExchange exchange, String name) throws IOException {
        JsonElement list;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            list = new Gson().fromJson(reader, JsonObject.class).get(name);
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "{\"status\":1}");
            return;
        }
        send(exchange, list == null ? 500 : 200, list == null ? "{\"status\":1}" : list.toString());
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
