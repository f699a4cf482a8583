// Stands in for the careers site that the older Java app (com.beldanor) talks to: the
// <CC>/<LANG>/MobileAppAPI/<Fn> functions, KeywordSearch/Suggest, the JobAdCounter and
// RegisterLog counters and the terms pages. Listens at 127.0.0.1 and writes its HTTP/1.1 answers
// itself, one request a connection, so header names go out as written (Content-Disposition: the
// JDK's HttpServer would send Content-disposition); the app is pointed at it with the system
// property legacy.api.base (printed on start).
package legacyserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LegacyServer {
    public static final String BASE_PROPERTY = "legacy.api.base";
    public static final int DEFAULT_PORT = 8089;

    private final ServerSocket socket;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "legacy-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store = new Store();

    /** An answer: status, header lines in the order and case written, body. */
    private static final class Response {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.body = body;
            headers.put("Content-Type", type);
        }
    }

    /** port 0 takes any free port. */
    public LegacyServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        threads.execute(this::accept);
        store.base = baseUrl();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        LegacyServer server = new LegacyServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Legacy app server at " + server.baseUrl()
                + "  (start the app with -D" + BASE_PROPERTY + "=" + server.baseUrl() + ")");
        Thread.currentThread().join(); // its threads are daemons: serve until stopped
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
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** Back to the seed data: users, jobs, saved items; all sessions dropped. */
    public void reset() {
        store.reset();
    }

    /** Lets every session ticket run out, as after a long pause; TicketRefresh still works. */
    public void expireSessions() {
        store.expireTickets();
    }

    /** What the store holds for a member's application to a job (the message, resume...), or null. */
    public Map<String, Object> application(String email, String jobAdId) {
        return store.application(email, jobAdId);
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                threads.execute(() -> serve(connection));
            } catch (IOException e) {
                return; // stopped
            }
        }
    }

    /** Reads one request (request line, headers, a Content-Length body), answers it and closes. */
    private void serve(Socket connection) {
        try (Socket c = connection) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] request = readLine(in).split(" ");
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length"))
                    length = Integer.parseInt(header.substring(colon + 1).trim());
            }
            Response r = handle(URI.create(request[1]), new String(in.readNBytes(length), StandardCharsets.UTF_8));
            StringBuilder head = new StringBuilder("HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Not Found") + "\r\n");
            r.headers.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
            head.append("Content-Length: ").append(r.body.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = c.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(r.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no request line
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) if (b != '\r') line.write(b);
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private Response handle(URI uri, String body) {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(uri.getRawQuery(), params);
            parseForm(body, params);
            String[] seg = uri.getPath().replaceAll("^/+", "").split("/");
            Object out;
            if (seg.length == 4 && seg[2].equals("MobileAppAPI")) {
                out = store.api(seg[3], seg[0].toUpperCase(), params);
            } else if (seg.length == 3 && seg[1].equals("KeywordSearch") && seg[2].equals("Suggest")) {
                // the app drops the first character and the last two before reading the array; its refresh
                // check reads every answer as an object first and prints a JSONException for this one (no
                // body can be read both as an object and, so cut, as an array)
                out = "(" + Json.write(store.suggest(seg[0].toUpperCase(), params.get("input"))) + ");";
            } else if (seg.length >= 5 && (seg[2].equals("JobAdCounter") || seg[2].equals("JobSeekerRegisterLog"))) {
                out = store.count(seg[3], seg[4]);
            } else if (seg.length == 4 && seg[1].equals("pages")) {
                out = store.page(seg[3]);
            } else {
                out = null;
            }
            if (out == null) return new Response(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            if (out instanceof Store.FileData) {
                Store.FileData f = (Store.FileData) out;
                Response r = new Response(200, "application/octet-stream", f.bytes);
                r.headers.put("Content-Disposition", "attachment; filename=\"" + f.name + "\"");
                return r;
            }
            if (out instanceof String) {
                String type = seg.length > 1 && seg[1].equals("pages") ? "text/html" : "application/json";
                return new Response(200, type + "; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            }
            return new Response(200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Map<String, Object> err = Store.error(0, "Unknown exception: " + e);
            return new Response(200, "application/json; charset=utf-8", Json.write(err).getBytes(StandardCharsets.UTF_8));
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

}
