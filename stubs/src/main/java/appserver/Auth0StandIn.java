// Stand-in for Auth0 (the sign-in service of com.auth0.android:auth0): the endpoints the SDK calls,
// for the users of the data file and those made on its sign-up page. Not an identity service: no MFA or consent.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** /authorize (a login form, a sign-up form for screen_hint=signup; code flow with PKCE), /oauth/token, /userinfo, JWKS, logout, revoke. */
final class Auth0StandIn {
    private static final String KID = "appserver-key-1";
    private static final long TOKEN_SECONDS = 3600;
    private final Store store;
    private final String issuer;
    private final KeyPair keys;
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    Auth0StandIn(Store store, String httpsBase) {
        this.store = store;
        this.issuer = httpsBase + "/";
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            // The signing key pair is made anew with each instance, so tokens signed before a
            // restart fail verify and the served JWKS changes; Auth0 keeps a tenant's signing keys
            // across restarts.
            keys = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(HttpServer s) {
        s.createContext("/authorize", this::authorize);
        s.createContext("/oauth/token", this::token);
        s.createContext("/oauth/revoke", this::revoke);
        s.createContext("/userinfo", this::userinfo);
        s.createContext("/.well-known/jwks.json", ex -> AppServer.json(ex, 200, Map.of("keys", List.of(jwk()))));
        s.createContext("/v2/logout", this::logout);
    }

    /** The claims of the request's bearer token; null without one; SecurityException when invalid. */
    Map<String, Object> claims(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return verify(header.substring(7).trim());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> verify(String jwt) {
        String[] parts = jwt.split("\\.");
        try {
            if (parts.length != 3) throw new SecurityException("malformed token");
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(keys.getPublic());
            sig.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!sig.verify(Base64.getUrlDecoder().decode(parts[2]))) throw new SecurityException("bad signature");
            Map<String, Object> claims = AppServer.GSON.fromJson(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
            if (((Number) claims.get("exp")).longValue() < now()) throw new SecurityException("token expired");
            return claims;
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw new SecurityException("invalid token", e);
        }
    }

    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> p = "POST".equals(ex.getRequestMethod())
                ? AppServer.params(AppServer.body(ex)) : AppServer.query(ex);
        // Any redirect_uri is accepted and client_id is not checked, whereas Auth0 redirects only
        // to callback URLs registered for the client.
        if (p.get("redirect_uri") == null || !"code".equals(p.get("response_type"))) {
            AppServer.json(ex, 400, error("invalid_request", "response_type=code and redirect_uri are required"));
            return;
        }
        // No login session is kept, so every /authorize shows the form again; Auth0 sets a session
        // cookie that can skip it.
        boolean signup = "signup".equals(p.get("screen_hint"));
        String failure = null;
        if (p.containsKey("username")) {
            if (signup) failure = store.signUp(p.get("username"), p.get("password"));
            Map<String, Object> user = failure == null ? store.user(p.get("username"), p.get("password")) : null;
            if (user != null) {
                String code = UUID.randomUUID().toString();
                Map<String, String> grant = new LinkedHashMap<>(p);
                grant.put("sub", (String) user.get("sub"));
                codes.put(code, grant);
                String uri = p.get("redirect_uri");
                AppServer.redirect(ex, uri + (uri.contains("?") ? "&" : "?") + "code=" + enc(code)
                        + (p.get("state") != null ? "&state=" + enc(p.get("state")) : ""));
                return;
            }
            if (failure == null) failure = "Wrong email or password.";
        }
        StringBuilder html = new StringBuilder("<!doctype html><html><body><h1>" + (signup ? "Sign up" : "Sign in") + "</h1>");
        if (failure != null) html.append("<p id=\"error\">").append(failure).append("</p>");
        html.append("<form method=\"post\" action=\"/authorize\">");
        p.forEach((k, v) -> {
            if (!k.equals("username") && !k.equals("password")) html.append("<input type=\"hidden\" name=\"")
                    .append(esc(k)).append("\" value=\"").append(esc(v)).append("\">");
        });
        html.append("<input name=\"username\" type=\"email\"><input name=\"password\" type=\"password\">")
                .append("<button type=\"submit\">").append(signup ? "Sign up" : "Log in").append("</button></form></body></html>");
        AppServer.send(ex, failure == null ? 200 : 401, "text/html; charset=utf-8",
                html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, Object> p = AppServer.jsonOrForm(ex);
        String grant = String.valueOf(p.get("grant_type"));
        String clientId = String.valueOf(p.get("client_id"));
        String sub;
        String nonce = null;
        String scope = p.get("scope") != null ? p.get("scope").toString() : "openid profile email offline_access";
        switch (grant) {
            case "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                Map<String, Object> user = store.user(str(p.get("username")), str(p.get("password")));
                if (user == null) {
                    AppServer.json(ex, 403, error("invalid_grant", "Wrong email or password."));
                    return;
                }
                sub = (String) user.get("sub");
            }
            case "authorization_code" -> {
                // A code stays valid until it is exchanged, and redirect_uri is not compared at
                // the exchange; Auth0's codes are short-lived and its exchange must repeat the
                // redirect_uri given to /authorize.
                Map<String, String> code = codes.remove(str(p.get("code")));
                if (code == null || !pkceMatches(code, str(p.get("code_verifier")))) {
                    AppServer.json(ex, 403, error("invalid_grant", "Invalid authorization code"));
                    return;
                }
                sub = code.get("sub");
                nonce = code.get("nonce");
                if (code.get("scope") != null) scope = code.get("scope");
            }
            case "refresh_token" -> {
                sub = refreshTokens.get(str(p.get("refresh_token")));
                if (sub == null) {
                    AppServer.json(ex, 403, error("invalid_grant", "Unknown or invalid refresh token."));
                    return;
                }
            }
            default -> {
                AppServer.json(ex, 403, error("unsupported_grant_type", "Unsupported grant type: " + grant));
                return;
            }
        }
        Map<String, Object> user = store.userBySub(sub);
        long now = now();
        Map<String, Object> access = new LinkedHashMap<>();
        access.put("iss", issuer);
        access.put("sub", sub);
        access.put("aud", p.get("audience") != null ? p.get("audience") : issuer + "api/");
        access.put("azp", clientId);
        access.put("scope", scope);
        access.put("iat", now);
        access.put("exp", now + TOKEN_SECONDS);
        Map<String, Object> id = new LinkedHashMap<>();
        id.put("iss", issuer);
        id.put("sub", sub);
        id.put("aud", clientId);
        id.put("iat", now);
        id.put("exp", now + TOKEN_SECONDS);
        id.put("auth_time", now);
        if (nonce != null) id.put("nonce", nonce);
        id.put("email", user.get("username"));
        // Always true here, while Auth0 reports whether the user's email has actually been
        // verified; userinfo below does the same.
        id.put("email_verified", true);
        id.put("name", user.get("name"));
        id.put("given_name", user.get("given_name"));
        id.put("family_name", user.get("family_name"));
        id.put("http://seek/claims/transition_token", sign(Map.of("sub", sub, "iat", now, "exp", now + TOKEN_SECONDS)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", sign(access));
        out.put("id_token", sign(id));
        out.put("token_type", "Bearer");
        out.put("expires_in", TOKEN_SECONDS);
        out.put("scope", scope);
        if (!grant.equals("refresh_token") && scope.contains("offline_access")) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, sub);
            out.put("refresh_token", refresh);
        }
        AppServer.json(ex, 200, out);
    }

    private void revoke(HttpExchange ex) throws IOException {
        refreshTokens.remove(str(AppServer.jsonOrForm(ex).get("token")));
        AppServer.send(ex, 200, null, null);
    }

    private void userinfo(HttpExchange ex) throws IOException {
        try {
            Map<String, Object> claims = claims(ex);
            if (claims == null) throw new SecurityException("no token");
            Map<String, Object> user = store.userBySub((String) claims.get("sub"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("sub", claims.get("sub"));
            out.put("email", user.get("username"));
            out.put("email_verified", true);
            out.put("name", user.get("name"));
            out.put("given_name", user.get("given_name"));
            out.put("family_name", user.get("family_name"));
            AppServer.json(ex, 200, out);
        } catch (SecurityException e) {
            AppServer.json(ex, 401, error("invalid_token", e.getMessage()));
        }
    }

    private void logout(HttpExchange ex) throws IOException {
        String returnTo = AppServer.query(ex).get("returnTo");
        // Any returnTo is followed, whereas Auth0 redirects only to logout URLs allowed for the
        // application.
        if (returnTo != null) AppServer.redirect(ex, returnTo);
        else AppServer.send(ex, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
    }

    private static boolean pkceMatches(Map<String, String> code, String verifier) {
        String challenge = code.get("code_challenge");
        if (challenge == null) return true;
        if (verifier == null) return false;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String sign(Map<String, Object> claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString(AppServer.GSON.toJson(Map.of("alg", "RS256", "typ", "JWT", "kid", KID))
                .getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(AppServer.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(keys.getPrivate());
            sig.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
            return head + "." + body + "." + b64.encodeToString(sig.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> jwk() {
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("kty", "RSA");
        k.put("use", "sig");
        k.put("alg", "RS256");
        k.put("kid", KID);
        k.put("n", unsigned(pub.getModulus()));
        k.put("e", unsigned(pub.getPublicExponent()));
        return k;
    }

    private static String unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) b = java.util.Arrays.copyOfRange(b, 1, b.length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static Map<String, Object> error(String code, String description) {
        return Map.of("error", code, "error_description", description);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
