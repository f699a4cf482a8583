// Stand-in for the app's REST hosts: chat agent (thread + SSE reply), Brightcove playback, profile
// photo and document uploads, metrics and events intake, link list, URL redirects, the settings page and the
// older REST job search; all over the same Store.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class RestEndpoints {
    private final Store store;
    private final Auth0StandIn auth;

    RestEndpoints(Store store, Auth0StandIn auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(HttpServer s) {
        s.createContext("/me/v1/thread", this::chat);
        s.createContext("/playback/v1/accounts/", this::video);
        s.createContext("/uploads/avatars/", this::avatar);
        s.createContext("/uploads/documents/", this::document);
        s.createContext("/metrics", ex -> intake(ex, "metrics"));
        s.createContext("/events", ex -> intake(ex, ex.getRequestURI().getPath().contains("sessionstart") ? "sessionstart" : "events"));
        s.createContext("/v1/events", ex -> intake(ex, "hubble"));
        s.createContext("/links", ex -> AppServer.json(ex, 200, Store.absolute("url", store.get("links"), AppServer.origin(ex))));
        s.createContext("/r/", this::redirect);
        s.createContext("/settings/account", this::account);
        s.createContext("/settings", this::settings);
        s.createContext("/v5/search", this::search);
        s.createContext("/job/", this::jobPage);
        // the job ad reports the stand-in keeps (ReportJob), as it holds them
        s.createContext("/job-reports", ex -> AppServer.json(ex, 200, store.jobReports()));
        s.createContext("/", ex -> AppServer.json(ex, 404, Map.of("error", "not found: " + ex.getRequestURI().getPath())));
    }

    private Map<String, Object> candidate(HttpExchange ex) {
        Map<String, Object> claims = auth.claims(ex);
        return claims == null ? null : store.candidateOf((String) claims.get("sub"));
    }

    /** POST /me/v1/thread and POST /me/v1/thread/{id}/message/stream (text/event-stream). */
    @SuppressWarnings("unchecked")
    private void chat(HttpExchange ex) throws IOException {
        Map<String, Object> cand;
        try {
            cand = candidate(ex);
            if (cand == null) throw new SecurityException("sign-in required");
        } catch (SecurityException e) {
            AppServer.json(ex, 401, Map.of("error", e.getMessage()));
            return;
        }
        String[] path = ex.getRequestURI().getPath().split("/");
        Map<String, Object> body = AppServer.jsonOrForm(ex);
        if (!"POST".equals(ex.getRequestMethod())) {
            AppServer.json(ex, 405, Map.of("error", "POST only"));
        } else if (path.length == 4) {
            Map<String, Object> thread = new java.util.LinkedHashMap<>(store.createThread(cand));
            thread.remove("owner");
            AppServer.json(ex, 201, thread);
        } else if (path.length == 7 && path[5].equals("message") && path[6].equals("stream")) {
            Map<String, Object> message = (Map<String, Object>) body.get("message");
            String text = message == null ? null : (String) message.get("content");
            if (text == null || text.isBlank()) {
                AppServer.json(ex, 400, Map.of("error", "message.content is required"));
                return;
            }
            Map<String, Object> reply = store.reply(path[4], cand, text);
            if (reply == null) {
                AppServer.json(ex, 404, Map.of("error", "no thread " + path[4]));
                return;
            }
            stream(ex, path[4], reply);
        } else {
            AppServer.json(ex, 404, Map.of("error", "not found"));
        }
    }

    /** The reply as SSE events: ready, message_start, content deltas, part, message_complete, done. */
    @SuppressWarnings("unchecked")
    private void stream(HttpExchange ex, String threadId, Map<String, Object> reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        String id = (String) reply.get("id");
        Map<String, Object> part = ((List<Map<String, Object>>) reply.get("parts")).get(0);
        try (OutputStream out = ex.getResponseBody()) {
            event(out, Store.map("type", "ready", "conversationId", threadId));
            event(out, Store.map("type", "message_start", "conversationId", threadId, "messageId", id, "role", "ASSISTANT"));
            for (String word : ((String) part.get("content")).split("(?<= )")) {
                event(out, Store.map("type", "content_delta", "conversationId", threadId, "messageId", id, "delta", word));
            }
            event(out, Store.map("type", "part", "conversationId", threadId, "messageId", id, "part", part));
            event(out, Store.map("type", "message_complete", "conversationId", threadId, "message", reply));
            event(out, Store.map("type", "done", "conversationId", threadId, "messageId", id));
        }
        ex.close();
    }

    private static void event(OutputStream out, Map<String, Object> e) throws IOException {
        out.write(("data: " + AppServer.GSON.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** GET /playback/v1/accounts/{account}/videos/{id} with the BCOV-Policy header. */
    private void video(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        @SuppressWarnings("unchecked")
        Map<String, Object> bc = (Map<String, Object>) store.get("brightcove");
        if (!bc.get("policyKey").equals(ex.getRequestHeaders().getFirst("BCOV-Policy"))) {
            AppServer.json(ex, 403, List.of(Map.of("error_code", "INVALID_POLICY_KEY", "message", "Request policy key is missing or invalid")));
            return;
        }
        // Only a video's own id is matched, so a path of the form videos/ref:{reference id} gets
        // the 404 below in this stub, unlike Brightcove's Playback API, which also finds a video
        // by its ref:-prefixed reference id.
        Map<String, Object> video = path.length == 7 && path[5].equals("videos") ? store.video(path[4], path[6]) : null;
        if (video == null) AppServer.json(ex, 404, List.of(Map.of("error_code", "VIDEO_NOT_FOUND", "message", "The designated resource was not found.")));
        else AppServer.json(ex, 200, Store.absolute("", video, AppServer.origin(ex)));
    }

    /** PUT stores the photo for its avatarId; GET serves it. */
    private void avatar(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/uploads/avatars/".length());
        if ("PUT".equals(ex.getRequestMethod())) {
            AppServer.send(ex, store.upload(id, AppServer.bytes(ex)) ? 200 : 404, null, null);
            return;
        }
        byte[] image = store.avatarImage(id);
        if (image == null) AppServer.send(ex, 404, null, null);
        else AppServer.send(ex, 200, image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
    }

    /** PUT stores a document's file under the id its upload form data gave. */
    private void document(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/uploads/documents/".length());
        boolean stored = "PUT".equals(ex.getRequestMethod()) && store.uploadDocument(id, AppServer.bytes(ex));
        AppServer.send(ex, stored ? 200 : 404, null, null);
    }

    /** Metrics, events and session starts: any JSON accepted (PUT or POST) and kept. */
    private void intake(HttpExchange ex, String kind) throws IOException {
        if (!"POST".equals(ex.getRequestMethod()) && !"PUT".equals(ex.getRequestMethod())) {
            AppServer.json(ex, 200, store.events().stream().filter(e -> e.get("kind").equals(kind)).toList());
            return;
        }
        String body = AppServer.body(ex);
        try {
            store.event(kind, body.isBlank() ? null : AppServer.GSON.fromJson(body, Object.class));
        } catch (com.google.gson.JsonParseException e) {
            AppServer.json(ex, 400, Map.of("error", "invalid JSON"));
            return;
        }
        AppServer.send(ex, 204, null, null);
    }

    /** GET /r/{code}: 302 to the seeded target (relative targets stay on this server). */
    private void redirect(HttpExchange ex) throws IOException {
        @SuppressWarnings("unchecked")
        Object target = ((Map<String, Object>) store.get("redirects")).get(ex.getRequestURI().getPath().substring(3));
        if (target == null) AppServer.json(ex, 404, Map.of("error", "unknown link"));
        else AppServer.redirect(ex, target.toString().startsWith("/") ? AppServer.origin(ex) + target : target.toString());
    }

    /** A job's web page, where redirects and shared links land. */
    private void jobPage(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring(5);
        boolean known = Store.maps(store.get("jobs")).stream().anyMatch(j -> j.get("id").equals(id));
        AppServer.send(ex, known ? 200 : 404, "text/html; charset=utf-8",
                ("<html><body>job " + id + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The account settings page the app opens to change the email address. */
    private void settings(HttpExchange ex) throws IOException {
        Map<String, Object> cand;
        try {
            cand = candidate(ex);
        } catch (SecurityException e) {
            cand = null;
        }
        if (cand == null) {
            AppServer.send(ex, 401, "text/html; charset=utf-8", "<html><body>Please sign in.</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            String email = AppServer.params(AppServer.body(ex)).get("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) {
                AppServer.send(ex, 400, "text/html; charset=utf-8", "<html><body>Invalid email.</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            store.changeEmail(cand, email);
        }
        String page = "<html><body><h1>Account settings</h1><form method=\"post\"><input name=\"email\" value=\""
                + cand.get("emailAddress") + "\"><button>Save</button></form></body></html>";
        AppServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** DELETE /settings/account: deletes the signed-in user's account. */
    private void account(HttpExchange ex) throws IOException {
        Map<String, Object> claims;
        try {
            claims = auth.claims(ex);
        } catch (SecurityException e) {
            claims = null;
        }
        if (claims == null || !store.hasAccount((String) claims.get("sub"))) {
            AppServer.json(ex, 401, Map.of("error", "not signed in"));
        } else if (!"DELETE".equals(ex.getRequestMethod())) {
            AppServer.json(ex, 405, Map.of("error", "DELETE only"));
        } else {
            store.deleteAccount((String) claims.get("sub"));
            AppServer.send(ex, 204, null, null);
        }
    }

    /** The older REST job search (GET /v5/search?keywords=&where=&page=...). */
    private void search(HttpExchange ex) throws IOException {
        Map<String, String> q = AppServer.query(ex);
        if (q.get("page") == null) {
            AppServer.json(ex, 400, Map.of("error", "page is required"));
            return;
        }
        AppServer.json(ex, 200, store.restSearch(q));
    }
}
