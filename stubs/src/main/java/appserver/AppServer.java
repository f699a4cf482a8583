// Stand-in for the app's servers that cannot be reached here (the *.example hosts: GraphQL, REST,
// events, Brightcove playback, Auth0): one small local server over an in-memory store.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Serves plain HTTP on the given port and HTTPS (self-signed certificate for 127.0.0.1, trusted
 * through the trust store file it writes) on the next one; both serve the same routes.
 * Run: {@code java appserver.AppServer [port]}; in tests: {@link #start(int)} / {@link #stop()}.
 */
public final class AppServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;
    private static String baseUrl;
    private static String httpsUrl;
    private static Store store;

    private AppServer() {
    }

    /** Starts the servers (port 0: any free ports) and returns the plain HTTP base URL. */
    public static synchronized String start(int port) throws IOException {
        if (http != null) return baseUrl;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, port == 0 ? 0 : port + 1), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        httpsUrl = "https://127.0.0.1:" + https.getAddress().getPort();
        https.setHttpsConfigurator(new HttpsConfigurator(tls().sslContext()));
        store = Store.load();
        Auth0StandIn auth = new Auth0StandIn(store, httpsUrl);
        GraphqlEndpoint graphql = new GraphqlEndpoint(store, auth);
        RestEndpoints rest = new RestEndpoints(store, auth);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/graphql", graphql::handle);
            auth.register(s);
            rest.register(s);
            new AppConfigEndpoint(store).register(s);
            s.setExecutor(executor);
            s.start();
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
        http = null;
        https = null;
        baseUrl = null;
        httpsUrl = null;
        store = null;
    }

    /**
     * Changes one top-level entry of the app config the server serves (a JSON value, or null to
     * remove it), as the config host's owners would.
     */
    public static synchronized void putAppConfig(String key, String json) throws IOException {
        store.putAppConfig(key, json == null ? null : GSON.fromJson(json, Object.class));
    }

    /** Serves the seeded app config again. */
    public static synchronized void resetAppConfig() {
        store.resetAppConfig();
    }

    /** Brings deleted accounts back, as seeded. */
    public static synchronized void restoreAccounts() {
        store.restoreAccounts();
    }

    /** Whether the user with this subject (the id token's sub) still has an account. */
    public static synchronized boolean hasAccount(String sub) {
        return store.hasAccount(sub);
    }

    /** The job searches the store has run, newest first: the keywords, place and radius of each. */
    public static synchronized List<Map<String, Object>> recentSearches() {
        return store.recentSearches();
    }

    /** The candidate's applications as the store keeps them: job id, resume, cover letter, answers... */
    public static synchronized List<Map<String, Object>> applications() {
        return store.applications();
    }

    /** The push tokens registered for the candidate's devices. */
    public static synchronized List<String> notificationTokens() {
        return store.notificationTokens();
    }

    /** The modules opened, oldest first (moduleId, zone, session, candidateId or null). */
    public static synchronized List<Map<String, Object>> moduleClicks() {
        return store.moduleClicks();
    }

    /** The plain HTTP base URL, or null when stopped. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The HTTPS base URL (Auth0's SDK accepts only https domains), or null when stopped. */
    public static synchronized String httpsUrl() {
        return httpsUrl;
    }

    /** The trust store (PKCS12, password "changeit") holding this server's certificate; one per process by default. */
    public static File trustStore() {
        return new File(System.getProperty("appserver.truststore", new File(System.getProperty("java.io.tmpdir"),
                "appserver-truststore-" + ProcessHandle.current().pid() + ".p12").getPath()));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("appserver.port", 8787);
        start(port);
        System.out.println(baseUrl);
        System.out.println("https: " + httpsUrl + " (trust store " + trustStore() + ", password changeit)");
        Runtime.getRuntime().addShutdownHook(new Thread(AppServer::stop));
    }

    /**
     * A fresh certificate for 127.0.0.1, written to the trust store file; an unset
     * javax.net.ssl.trustStore is pointed at it so clients in this JVM trust the server.
     */
    private static HandshakeCertificates tls() throws IOException {
        HeldCertificate held = new HeldCertificate.Builder().commonName("127.0.0.1")
                .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build();
        try (OutputStream out = new FileOutputStream(trustStore())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setCertificateEntry("appserver", held.certificate());
            ks.store(out, "changeit".toCharArray());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return new HandshakeCertificates.Builder().heldCertificate(held).build();
    }

    // ---- small HTTP helpers shared by the endpoints ----

    static String body(HttpExchange ex) throws IOException {
        return new String(bytes(ex), StandardCharsets.UTF_8);
    }

    static byte[] bytes(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** The request's JSON object, or its form fields when it is form-encoded. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> jsonOrForm(HttpExchange ex) throws IOException {
        String text = body(ex);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) return new LinkedHashMap<>(params(text));
        Map<String, Object> map = text.isBlank() ? null : GSON.fromJson(text, Map.class);
        return map == null ? new LinkedHashMap<>() : map;
    }

    static Map<String, String> query(HttpExchange ex) {
        return params(ex.getRequestURI().getRawQuery());
    }

    static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.merge(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8),
                    (a, b) -> a + "," + b);
        }
        return out;
    }

    static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0;
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, null, null);
    }

    /** The base URL the request came in on (http or https). */
    static String origin(HttpExchange ex) {
        return (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https" : "http") + "://127.0.0.1:"
                + ex.getLocalAddress().getPort();
    }
}
