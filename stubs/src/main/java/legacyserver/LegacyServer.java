// Stands in for the careers site that the older Java app (com.beldanor) talks to: the
// <CC>/<LANG>/MobileAppAPI/<Fn> functions, KeywordSearch/Suggest, the JobAdCounter and
// RegisterLog counters and the terms pages. Runs on the JDK's HttpServer at 127.0.0.1; the app is
// pointed at it with the system property legacy.api.base (printed on start).
package legacyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LegacyServer {
    public static final String BASE_PROPERTY = "legacy.api.base";
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer http;
    private final Store store = new Store();

    /** port 0 takes any free port. */
    public LegacyServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "legacy-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        store.base = baseUrl();
    }

    public static void main(String[] args) throws IOException {
        LegacyServer server = new LegacyServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Legacy app server at " + server.baseUrl()
                + "  (start the app with -D" + BASE_PROPERTY + "=" + server.baseUrl() + ")");
    }

    /** Starts a server on the port and points the app in this process at it (the start command's hook). */
    public static LegacyServer start(int port) throws IOException {
        LegacyServer server = new LegacyServer(port);
        System.setProperty(BASE_PROPERTY, server.baseUrl());
        System.out.println("Legacy app server at " + server.baseUrl());
        return server;
    }

    /** Ends with "/": the app appends "<CC>/<LANG>/MobileAppAPI/<Fn>". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the seed data: users, jobs, saved items; all sessions dropped. */
    public void reset() {
        store.reset();
    }

    /** Lets every session ticket run out, as after a long pause; TicketRefresh still works. */
    public void expireSessions() {
        store.expireTickets();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String[] seg = ex.getRequestURI().getPath().replaceAll("^/+", "").split("/");
            Object out;
            if (seg.length == 4 && seg[2].equals("MobileAppAPI")) {
                out = store.api(seg[3], seg[0].toUpperCase(), params);
            } else if (seg.length == 3 && seg[1].equals("KeywordSearch") && seg[2].equals("Suggest")) {
                // the app drops the first character and the last two before reading the array
                out = "(" + Json.write(store.suggest(seg[0].toUpperCase(), params.get("input"))) + ");";
            } else if (seg.length >= 5 && (seg[2].equals("JobAdCounter") || seg[2].equals("JobSeekerRegisterLog"))) {
                out = store.count(seg[3], seg[4]);
            } else if (seg.length == 4 && seg[1].equals("pages")) {
                out = store.page(seg[3]);
            } else {
                out = null;
            }
            if (out == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (out instanceof Store.FileData) {
                Store.FileData f = (Store.FileData) out;
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + f.name + "\"");
                send(ex, 200, "application/octet-stream", f.bytes);
            } else if (out instanceof String) {
                String type = seg.length > 1 && seg[1].equals("pages") ? "text/html" : "application/json";
                send(ex, 200, type + "; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            Map<String, Object> err = Store.error(0, "Unknown exception: " + e);
            send(ex, 200, "application/json; charset=utf-8", Json.write(err).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
