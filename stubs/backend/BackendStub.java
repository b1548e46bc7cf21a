/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine. It stores each user's nickname, and serves the store's goods and the recommended apps
 * from a data file, read anew at each request.
 */
package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {

    private final Map<String, String> nickNames = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Listens on localhost:port; dataFile is JSON holding the lists "goods" and "apps". */
    public BackendStub(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/nickname", this::updateNickName);
        for (String list : new String[] {"goods", "apps"}) {
            server.createContext("/" + list, exchange -> serveList(exchange, dataFile, list));
        }
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Form fields userID and nickName: status 0 once stored, 1 for no user or a blank or over-20 name. */
    private void updateNickName(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        String userID = form.getOrDefault("userID", "");
        String nickName = form.getOrDefault("nickName", "");
        boolean valid = !userID.isEmpty() && !nickName.trim().isEmpty() && nickName.length() <= 20;
        if (valid) {
            nickNames.put(userID, nickName);
        }
        send(exchange, 200, "{\"status\":" + (valid ? 0 : 1) + "}");
    }

    /** The named list, or status 500 where the data file can't be read or lacks it. */
    private void serveList(HttpExchange exchange, String dataFile, String name) throws IOException {
        String list;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), UTF_8)) {
            list = new JsonParser().parse(reader).getAsJsonObject().get(name).toString();
        } catch (IOException | RuntimeException e) {
            list = null;
        }
        send(exchange, list == null ? 500 : 200, list == null ? "{\"status\":1}" : list);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
