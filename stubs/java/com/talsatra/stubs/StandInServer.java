package com.talsatra.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the app's server, which cannot be had here. A JDK HttpServer on 127.0.0.1 and a free
 * port that serves, from the users, sites, links and URI templates of a data file (stubs/data/
 * server.json for example), the paths that the app calls:
 * <ul>
 * <li>GET /suite/auth/signin?username&amp;password&amp;code_challenge: the in-app browser's sign-in
 * page; redirects to talsatra://auth?result=login&amp;token=… (or to the scheme parameter's
 * scheme) with a one-time token bound to the user and the
 * challenge (the SHA-256 of the app's code verifier, base64url).</li>
 * <li>POST /suite/auth/token (form: token, codeVerifier): exchanges the token for a session: sets
 * the JSESSIONID cookie and answers the user, sites and signin parameter.</li>
 * <li>GET /suite/api/mobile/bootstrap: the signed-in user's bootstrap, with the user's start page
 * (a link value: its type in "#t", its properties beside it) where the data file gives one. Without a session it answers
 * 401 with the sign-in context and token URLs; during a maintenance window, 401 with its message.</li>
 * <li>POST /suite/api/mobile/notifications/registration (JSON: deviceToken, publicKey): keeps the
 * signed-in user's device registration for push notifications; 401 without a session.</li>
 * <li>GET /suite/?username&amp;password&amp;codeChallenge&amp;scheme: the sign-in page as the app opens
 * it in the in-app browser (the context URL with its own parameter names); redirects as the sign-in
 * page does, to the app's scheme.</li>
 * <li>POST /suite/auth/signout: ends the session that the request names, if any.</li>
 * </ul>
 */
public class StandInServer {
    public static final String CONTEXT = "/suite/";
    private static final String SESSION_COOKIE = "JSESSIONID";
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;
    private final JsonNode data;
    private final Map<String, String[]> pendingTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> notificationRegistrations = new ConcurrentHashMap<>();
    private volatile String maintenanceMessage;

    public StandInServer(File dataFile) throws IOException {
        data = JSON.readTree(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(CONTEXT + "auth/signin", this::signIn);
        server.createContext(CONTEXT + "auth/token", this::exchangeToken);
        server.createContext(CONTEXT + "api/mobile/bootstrap", this::bootstrap);
        server.createContext(CONTEXT + "api/mobile/notifications/registration", this::registerForNotifications);
        server.createContext(CONTEXT, this::contextSignIn);
        server.createContext(CONTEXT + "auth/signout", this::signOut);
        server.start();
    }

    /**
     * @return the server's address with its context, such as http://127.0.0.1:40123/suite/
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    public void setMaintenanceMessage(String message) {
        maintenanceMessage = message;
    }

    /**
     * @return the user's last device registration for push notifications (deviceToken, publicKey),
     * or null
     */
    public JsonNode notificationRegistration(String username) {
        return notificationRegistrations.get(username);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Signs the user in as the sign-in page and token exchange together do, for a run that starts
     * the app with an account already added.
     *
     * @return the session, which the app sends as its sign-in token; null when the sign-in fails
     */
    public String signIn(String username, String password) {
        JsonNode user = user(username);
        if (user == null || !user.path("password").asText().equals(password)) {
            return null;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, username);
        return session;
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        JsonNode user = user(query.get("username"));
        String challenge = query.getOrDefault("code_challenge", query.get("codeChallenge"));
        if (user == null || !user.path("password").asText().equals(query.get("password")) || challenge == null) {
            send(exchange, 403, "text/plain", "Sign-in failed");
            return;
        }
        String token = UUID.randomUUID().toString();
        pendingTokens.put(token, new String[] {user.path("username").asText(), challenge});
        exchange.getResponseHeaders().add("Location",
                query.getOrDefault("scheme", "talsatra") + "://auth?result=login&token=" + token);
        send(exchange, 302, "text/plain", "");
    }

    private void exchangeToken(HttpExchange exchange) throws IOException {
        Map<String, String> form = parameters(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String[] pending = pendingTokens.remove(String.valueOf(form.get("token")));
        if (!"POST".equals(exchange.getRequestMethod()) || pending == null
                || !pending[1].equals(challenge(form.get("codeVerifier")))) {
            send(exchange, 401, "text/plain", "Invalid token");
            return;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, pending[0]);
        JsonNode user = user(pending[0]);
        ObjectNode answer = JSON.createObjectNode();
        answer.put("userName", pending[0]);
        answer.set("sites", sites(user));
        answer.put("siteUrlStub", user.path("sites").path(0).asText(null));
        answer.put("signinParameter", session);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=" + CONTEXT + "; HttpOnly");
        send(exchange, 200, "application/json", JSON.writeValueAsString(answer));
    }

    private void bootstrap(HttpExchange exchange) throws IOException {
        if (maintenanceMessage != null) {
            exchange.getResponseHeaders().add("X-Talsatra-Maintenance-Window", "true");
            send(exchange, 401, "text/plain", maintenanceMessage);
            return;
        }
        String username = sessions.get(String.valueOf(session(exchange)));
        if (username == null) {
            exchange.getResponseHeaders().add("X-Talsatra-Auth-Context-Url", url());
            exchange.getResponseHeaders().add("X-Talsatra-Token-Url", url() + "auth/token");
            send(exchange, 401, "text/plain", "Sign-in required");
            return;
        }
        JsonNode user = user(username);
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode links = answer.putObject("links");
        for (Iterator<Map.Entry<String, JsonNode>> it = data.path("links").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> link = it.next();
            links.putObject(link.getKey()).put("rel", link.getKey()).put("href", url() + link.getValue().asText());
        }
        answer.set("sites", sites(user));
        answer.put("tempoUser", user.path("tempoUser").asText());
        answer.put("version", data.path("version").asText());
        answer.put("uriTemplates", uriTemplates());
        answer.put("serverName", data.path("serverName").asText());
        answer.put("userName", username);
        answer.put("firstName", user.path("firstName").asText());
        answer.put("lastName", user.path("lastName").asText());
        answer.put("maxFileSize", data.path("maxFileSize").asInt());
        answer.put("siteUrlStub", user.path("sites").path(0).asText(null));
        if (user.has("startPage")) {
            answer.put("userStartPage", JSON.writeValueAsString(user.get("startPage")));
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(answer));
    }

    private String uriTemplates() {
        StringBuilder links = new StringBuilder();
        for (JsonNode template : data.path("uriTemplates")) {
            if (links.length() > 0) {
                links.append(", ");
            }
            links.append('<').append(url()).append(template.path("path").asText()).append(">; rel=\"")
                    .append(template.path("rel").asText()).append("\"; datatype=\"")
                    .append(template.path("datatype").asText()).append('"');
        }
        return links.toString();
    }

    private ArrayNode sites(JsonNode user) {
        ArrayNode sites = JSON.createArrayNode();
        for (JsonNode stub : user.path("sites")) {
            for (JsonNode site : data.path("sites")) {
                if (site.path("urlStub").asText().equals(stub.asText())) {
                    sites.add(site);
                }
            }
        }
        return sites;
    }

    private JsonNode user(String username) {
        for (JsonNode user : data.path("users")) {
            if (user.path("username").asText().equals(username)) {
                return user;
            }
        }
        return null;
    }

    private void registerForNotifications(HttpExchange exchange) throws IOException {
        String username = sessions.get(String.valueOf(session(exchange)));
        if (username == null) {
            send(exchange, 401, "text/plain", "Sign-in required");
            return;
        }
        JsonNode registration = JSON.readTree(exchange.getRequestBody());
        if (!"POST".equals(exchange.getRequestMethod()) || registration == null
                || registration.path("deviceToken").asText("").isEmpty()
                || registration.path("publicKey").asText("").isEmpty()) {
            send(exchange, 400, "text/plain", "A device token and public key are required");
            return;
        }
        notificationRegistrations.put(username, registration);
        exchange.getResponseHeaders().add("Location", url() + "api/mobile/notifications/registration");
        send(exchange, 201, "text/plain", "");
    }

    private void contextSignIn(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(CONTEXT)) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        signIn(exchange);
    }

    private void signOut(HttpExchange exchange) throws IOException {
        sessions.remove(String.valueOf(session(exchange)));
        send(exchange, 204, "text/plain", "");
    }

    private static String session(HttpExchange exchange) {
        String signin = parameters(exchange.getRequestURI().getRawQuery()).get("signin");
        if (signin != null) {
            return signin;
        }
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static String challenge(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parameters(String encoded) {
        Map<String, String> parameters = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return parameters;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return parameters;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
