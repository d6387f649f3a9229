// Stand-in for the app's backend server (the Retrofit base URL, and the debug log host on port 13579).
package com.syvovan.benteng.stubserver;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * A small HTTP server on 127.0.0.1. A request is answered with the file DATA/METHOD/PATH.json
 * (e.g. data/POST/app/LoginController/Login.json), or with what {@link #answer} set for it, and
 * with 404 when there is neither. Every request is kept in {@link #requests()} and, when a log file
 * is given, appended to it as one JSON line.
 */
public class StubServer {

    /** One request as it arrived. Header names are lower case; form holds url-encoded body fields. */
    public static class Request {
        public String method, path, query, body;
        public Map<String, String> headers = new TreeMap<>();
        public Map<String, String> form = new TreeMap<>();
        public int status;
    }

    private final Path data;
    private final Path log;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private boolean held;

    public StubServer(Path data, Path log) {
        this.data = data.toAbsolutePath().normalize();
        this.log = log;
    }

    /** Starts on the given port (0: any free one). */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers METHOD PATH with this JSON instead of the data folder's file (null: the file again). */
    public void answer(String method, String path, String json) {
        if (json == null) answers.remove(method + " " + path);
        else answers.put(method + " " + path, json);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests made to this path. */
    public List<Request> requests(String path) {
        return requests.stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    public void clear() {
        requests.clear();
    }

    /**
     * While held, requests are recorded but answered only on release, at most 2 s later: a device
     * shows a screen it has just resumed before any answer to the calls it made there can come.
     */
    public synchronized void hold(boolean on) {
        held = on;
        notifyAll();
    }

    private synchronized void awaitRelease() {
        long end = System.currentTimeMillis() + 2000;
        try {
            while (held && System.currentTimeMillis() < end) wait(end - System.currentTimeMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Forgets the requests and every answer set by {@link #answer}. */
    public void reset() {
        requests.clear();
        answers.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        r.query = exchange.getRequestURI().getRawQuery();
        exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), String.join(",", v)));
        r.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (String.valueOf(r.headers.get("content-type")).startsWith("application/x-www-form-urlencoded")) {
            for (String pair : r.body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String json = answers.get(r.method + " " + r.path);
        Path file = data.resolve(r.method + r.path + ".json").normalize();
        if (json == null && file.startsWith(data) && Files.isRegularFile(file)) {
            json = Files.readString(file);
        }
        r.status = json == null ? 404 : 200;
        if (json == null) json = "{\"code\":404,\"msg\":\"no data for " + r.method + " " + r.path + "\"}";
        requests.add(r);
        if (log != null) {
            Files.createDirectories(log.toAbsolutePath().getParent());
            Files.writeString(log, new GsonBuilder().disableHtmlEscaping().create().toJson(r) + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        awaitRelease();
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(r.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves on its own: [port, default 13579] [data dir, default stubs/server/data] [log, default target/stub-server/requests.jsonl]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 13579;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        Path log = Paths.get(args.length > 2 ? args[2] : "target/stub-server/requests.jsonl");
        StubServer s = new StubServer(data, log).start(port);
        System.out.println("stub server " + s.url() + " serving " + data.toAbsolutePath() + ", requests logged to " + log);
    }
}
