package com.talsatra.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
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
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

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
 * <li>GET /suite/api/mobile/sites/{urlStub}: one of the signed-in user's sites as its screen shows it:
 * its pages as tabs, its branding with its logo's URL and the user's profile link; 403 for a site
 * that is not the user's.</li>
 * <li>GET /suite/api/mobile/sites/{urlStub}/logo and /suite/api/mobile/avatar (the signed-in user's):
 * a PNG drawn in the colour that the data file gives.</li>
 * <li>/suite/api/mobile/forms/...: the forms of the data file's actions and tasks (see {@link #forms}).</li>
 * <li>The same paths for forms kept offline (see {@link #offlineFormHash} and {@link #refuse}): each form answer carries
 * its form's hash, saved changes come as one list of React save requests, a submission without a
 * required field gets the form back with its validations, and a form no longer open or a task given back is refused
 * with an error code; a form kept offline stays open and takes each visit started from it as its own submission;
 * an upload that asks for its extension to be checked is refused unless the data file's
 * "uploadExtensions" name it (the multipart CSRF token is the user's, the same for each form); {@link #addField} changes a form as its designer would, {@link #completeTask} closes a
 * task's forms as another person's completion does, {@link #giveBackTask} gives a task back.</li>
 * <li>GET /suite/api/tempo/actions: the actions list (the bootstrap's x-actions link): each of the data file's
 * "actions" with its title, its form link (its process link when it has no start form) and whether it is offline-enabled;
 * GET /suite/api/tempo/news, records and reports (the bootstrap's x-news, x-records and x-reports links): the Tempo
 * tabs' lists (see {@link #tempoList}); GET /suite/api/tempo/tasks/offline: the offline
 * task view, a task list of the data file's "offlineTasks"; GET /suite/api/mobile/attachments/{id}: an attachment
 * of the data file's "attachments" that the forms show (404 when there is none). All 401 without a session.</li>
 * <li>The site tasks of the data file's "tasks", each open to its "assignees" until one of them
 * accepts it (401 without a session, 404 for a task that is gone or taken):
 * GET /suite/api/tempo/tasks/{viewKey}[?page=n]: a page ("taskPageSize" tasks) of the view (one of
 * "taskViews"; "starredOnly" keeps the user's starred tasks) with the views, the default view (in
 * "sitesTaskViews") and the next page's link; GET …/tasks/{id}/attributes: the form's attributes
 * and the task's status;
 * PUT …/tasks/{id}/status ("accepted" accepts it) and GET …/tasks/{id}/form: the task's form
 * for React ("ui"); without SAIL, GET and POST …/tasks/{id}/status: its "taskForms" legacy form;
 * POST/DELETE …/tasks/{id}/favorite: stars/unstars it for the user;
 * GET /suite/api/tempo/feed/tasks[?offline=true|view=key]: the feed of the user's (offline, or the view's) tasks,
 * each with its title and status link; the bootstrap names it as the filter-default link, and each view as a
 * filter-{key} link, with their titles.</li>
 * <li>GET /suite/files/{name}: a file of the data file's "files" (images, fonts), read from the path
 * it gives beside the data file; 401 without a session, 404 for another name.</li>
 * <li>GET /suite/api/records/{recordType}/{identifier}/news?count: the record's news feed, its first
 * count entries of the data file's "recordNews" ({"entries": [...]}); 401 without a session.</li>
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
    private final File dataFolder;
    private final Map<String, String[]> pendingTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> notificationRegistrations = new ConcurrentHashMap<>();
    private static final String TASKS = "api/tempo/tasks/";
    private static final String TASK_FEED = "api/tempo/feed/tasks";
    private final Map<String, String> acceptedBy = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> starredBy = new ConcurrentHashMap<>();
    private volatile String maintenanceMessage;
    private static final String FORMS = "api/mobile/forms/";
    /** A task's web link (the x-web-bookmark URI template), which answers the app with the task's form. */
    private static final String TASK_LINK = "tempo/tasks/task/";
    private static final String LEGACY = "application/vnd.talsatra.mobile.one-column+json";
    private static final String MP_CSRF_COOKIE = "__talsatraMultipartCsrfToken";
    private final Map<String, ObjectNode> openForms = new ConcurrentHashMap<>();
    private final java.util.List<JsonNode> submissions = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, String> taskStatuses = new ConcurrentHashMap<>();
    private final Map<Long, String[]> documents = new ConcurrentHashMap<>();
    private final Map<String, String> csrfTokens = new ConcurrentHashMap<>();
    /** The current form of each legacy chain, by user and the path its forms are posted to. */
    private final Map<String, String> legacyChains = new ConcurrentHashMap<>();
    private static final String ATTACHMENTS = "api/mobile/attachments/";
    private static final String FORM_HASH = "X-Talsatra-Offline-Cached-Form-Hash";

    public StandInServer(File dataFile) throws IOException {
        data = JSON.readTree(dataFile);
        dataFolder = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(CONTEXT + "auth/signin", this::signIn);
        server.createContext(CONTEXT + "auth/token", this::exchangeToken);
        server.createContext(CONTEXT + "api/mobile/bootstrap", this::bootstrap);
        server.createContext(CONTEXT + "api/mobile/notifications/registration", this::registerForNotifications);
        server.createContext(CONTEXT + "api/mobile/sites/", this::site);
        server.createContext(CONTEXT + "api/mobile/avatar", this::avatar);
        server.createContext(CONTEXT + FORMS, this::forms);
        server.createContext(CONTEXT + TASK_LINK, this::forms);
        server.createContext(CONTEXT + "api/tempo/actions", this::offlineLists);
        server.createContext(CONTEXT + "api/tempo/tasks/offline", this::offlineLists);
        for (String list : new String[] {"news", "records", "reports"}) {
            server.createContext(CONTEXT + "api/tempo/" + list, this::tempoList);
        }
        server.createContext(CONTEXT + ATTACHMENTS, this::attachment);
        server.createContext(CONTEXT + TASKS, this::tasks);
        server.createContext(CONTEXT + TASK_FEED, this::taskFeed);
        server.createContext(CONTEXT + "files/", this::file);
        server.createContext(CONTEXT + "api/records/", this::recordNews);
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

    /**
     * The version the bootstrap tells, in place of the data file's (an older one has no SAIL).
     */
    public void setVersion(String version) {
        ((ObjectNode) data).put("version", version);
    }

    /**
     * @return the form submissions recorded (form, user, values), oldest first
     */
    public java.util.List<JsonNode> submissions() {
        return submissions;
    }

    /**
     * @return the task's status as the last accepting request set it, or null
     */
    public String taskStatus(String taskId) {
        return taskStatuses.get(taskId);
    }

    /**
     * @return the uploaded document's name and content (its CSRF token checked), or null
     */
    public String[] document(long id) {
        return documents.get(id);
    }

    /**
     * @return the data the server serves from, which a test may change (a form, an attachment)
     */
    public ObjectNode data() {
        return (ObjectNode) data;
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
        if (data.path("sitesTaskViews").has(username)) {
            answer.put("isTasksInSiteVisible", true);
            answer.put("sitesTaskView", data.path("sitesTaskViews").path(username).asText());
        }
        links.putObject("filter-default").put("rel", "filter-default").put("href", url() + TASK_FEED).put("title", "All tasks");
        for (JsonNode view : data.path("taskViews")) {
            String rel = "filter-" + view.path("key").asText();
            links.putObject(rel).put("rel", rel).put("href", url() + TASK_FEED + "?view=" + view.path("key").asText())
                    .put("title", view.path("title").asText());
        }
        answer.put("offlineTasksView", url() + TASK_FEED + "?offline=true");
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
            if (template.has("type")) {
                links.append("; type=\"").append(template.path("type").asText()).append('"');
            }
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
        String username = signedIn(exchange);
        if (username == null) {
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

    private void site(HttpExchange exchange) throws IOException {
        String username = signedIn(exchange);
        if (username == null) {
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring((CONTEXT + "api/mobile/sites/").length()).split("/");
        JsonNode site = data.path("siteHeaders").path(path[0]);
        boolean member = false;
        for (JsonNode stub : user(username).path("sites")) {
            member |= stub.asText().equals(path[0]);
        }
        if (!member || site.isMissingNode()) {
            send(exchange, 403, "text/plain", "Not a site of " + username);
        } else if (path.length == 2 && path[1].equals("logo")) {
            sendImage(exchange, site.path("logoColor").asText());
        } else {
            String siteUrl = url() + "api/mobile/sites/" + path[0];
            ObjectNode answer = JSON.createObjectNode();
            ArrayNode tabs = answer.putArray("tabs");
            for (JsonNode page : site.path("pages")) {
                tabs.addObject().put("title", page.path("title").asText()).put("stub", page.path("urlStub").asText())
                        .put("page", siteUrl + "/pages/" + page.path("urlStub").asText());
            }
            ObjectNode branding = answer.putObject("branding");
            for (Iterator<Map.Entry<String, JsonNode>> it = site.path("colors").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> color = it.next();
                branding.put(color.getKey(), (int) Long.parseLong(color.getValue().asText().substring(1), 16));
            }
            branding.put("logoUrl", siteUrl + "/logo");
            answer.putObject("profileLink").put("dashboard", site.path("profileDashboard").asText())
                    .put("recordUri", url() + "api/mobile/records/users/" + username).put("recordRef", "user:" + username);
            // The site's custom fonts: files of the data file's "files" (a name it lacks is not served).
            if (site.has("typefaces")) {
                ObjectNode body = answer.putObject("typefaceConfigs").putObject("bodyText")
                        .put("typefaceName", site.path("typefaces").path("typefaceName").asText());
                ArrayNode fonts = body.putArray("fontList");
                site.path("typefaces").path("fontList").forEach(font -> fonts.add(url() + "files/" + font.asText()));
            }
            send(exchange, 200, "application/json", JSON.writeValueAsString(answer));
        }
    }

    private void avatar(HttpExchange exchange) throws IOException {
        String username = signedIn(exchange);
        if (username == null) {
            return;
        }
        sendImage(exchange, data.path("avatars").path(username).asText("#FF9E9E9E"));
    }

    /**
     * Sends a small PNG filled with the colour, given as #AARRGGBB.
     */
    private static void sendImage(HttpExchange exchange, String color) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, (int) Long.parseLong(color.substring(1), 16));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /**
     * The forms of the data file ("forms", started by its "actions" and "taskForms"), as typed-value
     * JSON: a UiConfig with its title, uuid, context, update and upload links and its ui (a
     * FormLayout of TextFields and a Submit ButtonWidget), and the data file's "datatypes" that the
     * request's X-Talsatra-Cached-Datatypes does not name. Under /suite/api/mobile/forms/:
     * <ul>
     * <li>GET actions/{id}: the action's start form (a legacy mobile form when asked for one, posted back
     * to submit it); an empty answer when it has none. POST (its
     * parameters, a typed dictionary) starts it: the start form with the parameters as values,
     * else the first task's form (201), else the completion with its bannerMessage header.</li>
     * <li>GET tasks/{id}: the task's form (a legacy mobile form when asked for one); PUT "accepted"
     * or "assigned" sets its status and answers the form; PUT a label-value XML saves its values.</li>
     * <li>POST ui/{uuid}: evaluates the UiConfig's updates (a list of NamedTypedValues or a
     * dictionary) against the open form: "submit" records the submission and answers the chained
     * form (201) or the completion with the banner, "discard" answers taskDiscarded, others the
     * form again with the values. A submitted form is no longer open, except a form fetched to be kept offline
     * ({@link #offlineForm}): each of its answers carries its values in its context, and each post is
     * evaluated against the values of the context it sends back, so that every visit started from the kept form
     * is submitted with its own values only. POST ui/{uuid}/upload: stores a multipart file, its CSRF token
     * (the __talsatraMultipartCsrfToken cookie set with each form) in the X-Talsatra-Mp-Csrf-Token
     * header or the talsatra_mp_csrf parameter, and answers its document id.</li>
     * <li>GET grids/{name}/{index}/{size}/{ascending}: a page of the data file's grid rows.</li>
     * <li>GET reports/{id}: a report's title and interface URL; reports/{id}/ui and records/{id}:
     * the React interface of a report or record list with its user filters.</li>
     * </ul>
     * 401 without a session; 404 for anything the data file does not name.
     */
    private void forms(HttpExchange exchange) throws IOException {
        String username = signedIn(exchange);
        if (username == null) {
            return;
        }
        String requested = exchange.getRequestURI().getPath();
        String[] path = (requested.startsWith(CONTEXT + TASK_LINK) ? "tasks/" + requested.substring((CONTEXT + TASK_LINK).length())
                : requested.substring((CONTEXT + FORMS).length())).split("/");
        String method = method(exchange);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonNode answer = null;
        int status = 200;
        if (path[0].equals("actions") && data.path("actions").has(path[1])) {
            JsonNode action = data.path("actions").get(path[1]);
            if (!method.equals("POST")) {
                // Fetching the action's form starts it anew: a legacy chain left before its end begins at its first form.
                legacyChains.remove(username + requested);
            }
            if (action.has("form") && legacy(exchange, username, action.get("form").asText(), body)) {
                return;
            } else if (action.has("form") && isOffline(exchange, method)) {
                answer = offlineForm(exchange, username, action.get("form").asText(), null);
            } else if (action.has("form")) {
                answer = openForm(exchange, username, action.get("form").asText(), null,
                        method.equals("POST") ? values(JSON.readTree(body).path("#v")) : JSON.createObjectNode());
            } else if (method.equals("POST")) {
                answer = next(exchange, username, action);
                status = answer.has("ui") ? 201 : 200;
            }
        } else if (path[0].equals("tasks") && data.path("taskForms").has(path[1])) {
            String taskId = path[1];
            String formId = data.path("taskForms").path(taskId).asText();
            if (body.startsWith("<") && !method.equals("POST")) {
                submissions.add(JSON.createObjectNode().put("form", formId).put("user", username).put("saved", true).set("values", labelled(body)));
                send(exchange, 204, "text/plain", "");
                return;
            }
            if (method.equals("PUT")) {
                taskStatuses.put(taskId, body);
            }
            if (legacy(exchange, username, formId, body)) {
                return;
            }
            answer = isOffline(exchange, method) ? offlineForm(exchange, username, formId, taskId)
                    : openForm(exchange, username, formId, taskId, JSON.createObjectNode());
        } else if (path[0].equals("ui") && openForms.containsKey(path[1]) && method.equals("POST")
                && !"assigned".equals(taskStatuses.get(openForms.get(path[1]).path("task").asText()))) {
            if (path.length > 2) {
                upload(exchange, path[1], body);
                return;
            }
            ObjectNode open = openForms.get(path[1]);
            JsonNode root = JSON.readTree(body);
            JsonNode config = root.has("#v") ? root.path("#v") : root;
            JsonNode updates = config.path("updates");
            boolean kept = open.path("offline").asBoolean();
            if (kept) {
                // Every visit started from a kept form posts to it: the values are those of the context the visit sends back.
                open = open.deepCopy();
                String[] context = config.path("context").asText().split("/", 3);
                open.set("values", context.length < 3 ? JSON.createObjectNode() : JSON.readTree(Base64.getUrlDecoder().decode(context[2])));
            }
            ObjectNode values = (ObjectNode) open.get("values");
            for (JsonNode update : updates.path("#v").isArray() ? updates.path("#v") : JSON.createArrayNode()) {
                JsonNode react = update.path("value");
                if (update.has("_cId")) {
                    values.set(update.get("_cId").asText(), react.has("#v") ? react.get("#v") : react);
                } else {
                    values.set(update.path("#v").path("name").asText(), update.path("#v").path("value").path("#v"));
                }
            }
            updates.path("#v").fields().forEachRemaining(entry -> values.set(entry.getKey(), entry.getValue().path("#v")));
            JsonNode form = data.path("forms").path(open.path("form").asText());
            if (values.remove("accept") != null) {
                taskStatuses.put(open.path("task").asText(), "accepted");
            }
            if (values.has("discard")) {
                openForms.remove(path[1]);
                answer = JSON.createObjectNode().put("#t", "UiConfig").put("taskDiscarded", true);
            } else if (values.has("submit") && missing(form, values).size() > 0) {
                values.remove("submit");
                answer = ui(exchange, path[1], open).set("validations", missing(form, values));
            } else if (values.has("submit")) {
                if (!kept) {
                    openForms.remove(path[1]);
                }
                values.remove("submit");
                submissions.add(JSON.createObjectNode().put("form", open.path("form").asText()).put("user", username).set("values", values));
                answer = next(exchange, username, form);
                status = answer.has("ui") ? 201 : 200;
            } else {
                answer = ui(exchange, path[1], open);
            }
        } else if (path[0].equals("ui") && method.equals("POST")) {
            refuse(exchange, openForms.get(path[1]));
            return;
        } else if (path[0].equals("grids") && path.length == 5 && data.path("grids").has(path[1])) {
            JsonNode rows = data.path("grids").get(path[1]);
            java.util.List<JsonNode> sorted = new java.util.ArrayList<>();
            rows.forEach(sorted::add);
            if (!Boolean.parseBoolean(path[4])) {
                java.util.Collections.reverse(sorted);
            }
            int index = Integer.parseInt(path[2]);
            ArrayNode page = JSON.createArrayNode();
            sorted.subList(Math.min(index, sorted.size()), Math.min(index + Integer.parseInt(path[3]), sorted.size())).forEach(page::add);
            ObjectNode grid = JSON.createObjectNode().put("startIndex", index).put("totalCount", sorted.size());
            grid.set("data", page);
            send(exchange, 200, "application/json", JSON.writeValueAsString(grid));
            return;
        } else if ((path[0].equals("reports") || path[0].equals("records")) && data.path(path[0]).has(path[1])) {
            JsonNode report = data.path(path[0]).get(path[1]);
            if (path[0].equals("reports") && path.length == 2) {
                ObjectNode feed = JSON.createObjectNode().put("reportTitle", report.path("title").asText())
                        .put("reportDetailsUrl", url() + FORMS + "reports/" + path[1] + "/ui");
                send(exchange, 200, "application/json", JSON.writeValueAsString(feed));
                return;
            }
            ObjectNode ui = JSON.createObjectNode().put("#t", "UiConfig").put("title", report.path("title").asText());
            ui.set("ui", report.path("ui"));
            ui.set("filters", report.path("filters"));
            answer = ui;
        } else {
            send(exchange, 404, "text/plain", "No such form");
            return;
        }
        if (answer == null) {
            send(exchange, 200, "application/vnd.talsatra.tv+json", "");
            return;
        }
        ((ObjectNode) answer).set("datatypes", datatypes(exchange));
        offlineFormHash(exchange, answer);
        send(exchange, status, "application/vnd.talsatra.tv+json", JSON.writeValueAsString(answer));
    }

    /**
     * What follows a form or action: the form it chains into ("chain"), else the completion with
     * its "banner" as the bannerMessage header.
     */
    private JsonNode next(HttpExchange exchange, String username, JsonNode source) throws IOException {
        if (source.has("chain")) {
            return openForm(exchange, username, source.get("chain").asText(), null, JSON.createObjectNode());
        }
        if (source.has("banner")) {
            exchange.getResponseHeaders().add("bannerMessage", source.get("banner").asText());
        }
        return JSON.createObjectNode().put("#t", "UiConfig");
    }

    private JsonNode openForm(HttpExchange exchange, String username, String formId, String taskId, JsonNode values) {
        String uuid = UUID.randomUUID().toString();
        ObjectNode open = JSON.createObjectNode().put("form", formId).put("user", username).put("task", taskId);
        open.set("values", values);
        openForms.put(uuid, open);
        String token = csrfTokens.computeIfAbsent(username, user -> UUID.randomUUID().toString());
        open.put("csrf", token);
        exchange.getResponseHeaders().add("Set-Cookie", MP_CSRF_COOKIE + "=" + token + "; Path=" + CONTEXT);
        return ui(exchange, uuid, open);
    }

    private ObjectNode ui(HttpExchange exchange, String uuid, ObjectNode open) {
        JsonNode form = data.path("forms").path(open.path("form").asText());
        ObjectNode config = JSON.createObjectNode().put("#t", "UiConfig").put("uuid", uuid)
                .put("title", form.path("title").asText()).put("context", open.path("form").asText() + "/" + uuid
                        + (open.path("offline").asBoolean() ? "/" + Base64.getUrlEncoder().encodeToString(open.path("values").toString().getBytes(StandardCharsets.UTF_8)) : ""));
        ArrayNode links = config.putArray("links");
        links.addObject().put("rel", "update").put("href", url() + FORMS + "ui/" + uuid);
        links.addObject().put("rel", "upload").put("href", url() + FORMS + "ui/" + uuid + "/upload");
        ArrayNode contents = config.putObject("ui").put("#t", "FormLayout").put("label", form.path("title").asText()).putArray("contents");
        for (JsonNode field : form.path("fields")) {
            String id = field.path("id").asText();
            contents.addObject().put("#t", field.path("type").asText("TextField")).put("_cId", id).put("label", field.path("label").asText())
                    .put("saveInto", id).put("keyboard", field.path("keyboard").asText("TEXT")).set("value", open.path("values").get(id));
        }
        for (JsonNode attachment : form.path("attachments")) {
            contents.add(attachment.has("source") ? ((ObjectNode) attachment.deepCopy()).put("source", url() + attachment.path("source").asText()) : attachment);
        }
        if (open.hasNonNull("task") && !taskStatuses.containsKey(open.path("task").asText())) {
            contents.addObject().put("#t", "ButtonWidget").put("_cId", "accept").put("label", "Accept").put("saveInto", "accept").put("@action", "ACCEPT");
        }
        contents.addObject().put("#t", "ButtonWidget").put("_cId", "submit").put("label", "Submit").put("saveInto", "submit").put("@action", "SUBMIT");
        if (form.path("location").asBoolean()) {
            config.putObject("submissionLocation").put("_cId", "location").put("saveInto", "location");
        }
        return config;
    }

    /**
     * A GET without the stateful X-Talsatra-Ui-State header fetches a form to be kept offline.
     */
    private static boolean isOffline(HttpExchange exchange, String method) {
        return method.equals("GET") && !exchange.getRequestHeaders().containsKey("X-Talsatra-Ui-State");
    }

    /**
     * A form to be kept offline: its hash (of the data file's form) in the X-Talsatra-Offline-Cached-Form-Hash
     * header, with the form, or with a UiConfig without ui when the request's header names that hash already.
     * The form stays open after a submission: the app starts every offline visit of it from the kept form.
     */
    private JsonNode offlineForm(HttpExchange exchange, String username, String formId, String taskId) {
        String hash = sha256(data.path("forms").path(formId).toString());
        exchange.getResponseHeaders().add(FORM_HASH, hash);
        if (hash.equals(exchange.getRequestHeaders().getFirst(FORM_HASH))) {
            return JSON.createObjectNode().put("#t", "UiConfig");
        }
        JsonNode answer = openForm(exchange, username, formId, taskId, JSON.createObjectNode());
        openForms.get(answer.path("uuid").asText()).put("offline", true);
        return answer;
    }

    /**
     * The actions list, or the offline task view (a path ending in "offline").
     */
    private void offlineLists(HttpExchange exchange) throws IOException {
        if (signedIn(exchange) == null) {
            return;
        }
        boolean taskView = exchange.getRequestURI().getPath().endsWith("offline");
        ObjectNode list = JSON.createObjectNode();
        ArrayNode entries = list.putArray(taskView ? "tasks" : "entries");
        if (taskView) {
            for (JsonNode id : data.path("offlineTasks")) {
                String formId = data.path("taskForms").path(id.asText()).asText();
                entries.addObject().put("id", id.asText()).put("name", data.path("forms").path(formId).path("title").asText())
                        .put("offlineEnabled", true).put("formUiLink", url() + FORMS + "tasks/" + id.asText());
            }
        } else {
            data.path("actions").fields().forEachRemaining(action -> entries.addObject().put("id", "a-" + action.getKey())
                    .put("title", action.getValue().path("title").asText())
                    .put(action.getValue().has("form") ? "formLink" : "processLink", url() + FORMS + "actions/" + action.getKey())
                    .put("offlineEnabled", action.getValue().path("offlineEnabled").asBoolean()));
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(list));
    }

    /**
     * The Tempo tabs' lists: the news feed (the data file's "news" entries), the record types and
     * the reports (its "records" and "reports", each with the link that opens it).
     */
    private void tempoList(HttpExchange exchange) throws IOException {
        if (signedIn(exchange) == null) {
            return;
        }
        String kind = exchange.getRequestURI().getPath().substring((CONTEXT + "api/tempo/").length());
        ObjectNode list = JSON.createObjectNode();
        ArrayNode entries = list.putArray("entries");
        if (kind.equals("news")) {
            entries.addAll((ArrayNode) data.path("news"));
        } else {
            data.path(kind).fields().forEachRemaining(item -> entries.addObject().put("id", item.getKey())
                    .put("title", item.getValue().path("title").asText()).put("href", url() + FORMS + kind + "/" + item.getKey()));
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(list));
    }

    private void attachment(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring((CONTEXT + ATTACHMENTS).length());
        JsonNode attachment = data.path("attachments").path(id);
        if (signedIn(exchange) == null) {
        } else if (attachment.isMissingNode()) {
            send(exchange, 404, "text/plain", "No such attachment");
        } else {
            send(exchange, 200, attachment.path("type").asText(), attachment.path("content").asText());
        }
    }

    /**
     * A server without SAIL: a label-value XML post submits the legacy form (see {@link #submitLegacy}), and a
     * request for a legacy mobile form answers the chain's current form at its path (formId at first).
     *
     * @return false for a request of neither kind, which is left unanswered
     */
    private boolean legacy(HttpExchange exchange, String username, String formId, String body) throws IOException {
        String accept = String.valueOf(exchange.getRequestHeaders().getFirst("Accept"));
        if (body.startsWith("<") && method(exchange).equals("POST")) {
            submitLegacy(exchange, username, formId, labelled(body));
        } else if (accept.contains("vnd.talsatra.mobile") && !accept.contains("vnd.talsatra.tv")) {
            send(exchange, 200, LEGACY, JSON.writeValueAsString(legacyForm(legacyChains.getOrDefault(username + exchange.getRequestURI().getPath(), formId))));
        } else {
            return false;
        }
        return true;
    }

    /**
     * @return the values of a label-value XML body, by label
     */
    private static ObjectNode labelled(String body) {
        ObjectNode values = JSON.createObjectNode();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<label>(.*?)</label>\\s*<value>(.*?)</value>").matcher(body);
        while (m.find()) {
            values.put(m.group(1), m.group(2));
        }
        return values;
    }

    private ObjectNode legacyForm(String formId) {
        ObjectNode legacy = JSON.createObjectNode();
        ArrayNode fields = legacy.putObject("data").put("isStartForm", false).putArray("fields");
        for (JsonNode field : data.path("forms").path(formId).path("fields")) {
            fields.addObject().put("id", field.path("id").asText()).put("label", field.path("label").asText()).put("type", "TextField");
        }
        legacy.with("data").putArray("buttons").addObject().put("label", "Submit").put("value", "submit");
        return legacy;
    }

    /**
     * A legacy form's submission (its values by label, and the button pressed) to the chain's current form at its
     * path (formId at first): refused with the missing required fields' messages, else recorded, answered with
     * the next legacy form of the chain, which its next post there submits, or no content.
     */
    private void submitLegacy(HttpExchange exchange, String username, String formId, ObjectNode labelled) throws IOException {
        String chain = username + exchange.getRequestURI().getPath();
        formId = legacyChains.getOrDefault(chain, formId);
        JsonNode form = data.path("forms").path(formId);
        ObjectNode values = JSON.createObjectNode();
        for (JsonNode field : form.path("fields")) {
            values.set(field.path("id").asText(), labelled.get(field.path("label").asText()));
        }
        ArrayNode missing = missing(form, values);
        if (missing.size() > 0) {
            java.util.List<String> messages = new java.util.ArrayList<>();
            missing.forEach(message -> messages.add(message.asText()));
            send(exchange, 400, "text/plain", String.join("\n", messages));
            return;
        }
        submissions.add(JSON.createObjectNode().put("form", formId).put("user", username).set("values", values));
        if (form.has("chain")) {
            legacyChains.put(chain, form.get("chain").asText());
            send(exchange, 200, LEGACY, JSON.writeValueAsString(legacyForm(form.get("chain").asText())));
        } else {
            legacyChains.remove(chain);
            send(exchange, 204, "text/plain", "");
        }
    }

    /**
     * A form answer carries the X-Talsatra-Offline-Cached-Form-Hash of its form's definition, which
     * the app keeps with a form stored offline and sends back to learn whether the form changed.
     */
    private void offlineFormHash(HttpExchange exchange, JsonNode answer) {
        ObjectNode open = openForms.get(answer.path("uuid").asText());
        if (open == null) {
            return;
        }
        // Set, not added: a form fetched to be kept offline has it already (offlineForm).
        exchange.getResponseHeaders().set(FORM_HASH, sha256(data.path("forms").path(open.path("form").asText()).toString()));
    }

    /**
     * The labels of the form's required fields that the values leave empty.
     */
    private static ArrayNode missing(JsonNode form, JsonNode values) {
        ArrayNode missing = JSON.createArrayNode();
        for (JsonNode field : form.path("fields")) {
            if (field.path("required").asBoolean() && values.path(field.path("id").asText()).asText("").isEmpty()) {
                missing.add(field.path("label").asText() + " is required");
            }
        }
        return missing;
    }

    /**
     * Changes to a form that is no longer open (submitted or discarded) are refused with
     * APNX-1-4105-004, those to the form of a task given back (status assigned) with APNX-1-4105-001.
     */
    private void refuse(HttpExchange exchange, ObjectNode open) throws IOException {
        ObjectNode error = JSON.createObjectNode();
        if (open == null) {
            error.put("errorCode", "APNX-1-4105-004").put("message", "The form is no longer open");
        } else {
            error.put("errorCode", "APNX-1-4105-001").put("message", "The task is not accepted");
        }
        send(exchange, 409, "application/json", JSON.writeValueAsString(error));
    }

    /**
     * Adds a field to a form of the data file, as the form's designer would: its hash changes.
     */
    public void addField(String formId, String id, String label) {
        ((ArrayNode) data.path("forms").path(formId).path("fields")).addObject().put("id", id).put("label", label);
    }

    /**
     * Gives the task back to its group (status assigned), as a manager does: its forms can no
     * longer be submitted.
     */
    public void giveBackTask(String taskId) {
        taskStatuses.put(taskId, "assigned");
    }

    /**
     * Closes the task's open forms, as when another person completes it.
     */
    public void completeTask(String taskId) {
        openForms.values().removeIf(open -> taskId.equals(open.path("task").asText()));
    }

    private void upload(HttpExchange exchange, String uuid, String body) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("X-Talsatra-Mp-Csrf-Token");
        if (token == null) {
            token = parameters(exchange.getRequestURI().getRawQuery()).get("talsatra_mp_csrf");
        }
        java.util.regex.Matcher part = java.util.regex.Pattern
                .compile("filename=\"([^\"]*)\"\r\nContent-Type: [^\r]*\r\n\r\n(.*)\r\n--", java.util.regex.Pattern.DOTALL).matcher(body);
        if (!openForms.get(uuid).path("csrf").asText().equals(token) || !part.find()) {
            send(exchange, 403, "text/plain", "Invalid upload");
            return;
        }
        String extension = part.group(1).substring(part.group(1).lastIndexOf('.') + 1);
        if ("true".equals(parameters(exchange.getRequestURI().getRawQuery()).get("validateExtension"))
                && !data.path("uploadExtensions").toString().contains("\"" + extension + "\"")) {
            send(exchange, 400, "application/json", "{\"message\":\"Files of type " + extension + " are not accepted\"}");
            return;
        }
        long id = documents.size() + 1L;
        documents.put(id, new String[] {part.group(1), part.group(2)});
        send(exchange, 200, "application/json", "{\"id\":" + id + "}");
    }

    /**
     * The values of a typed dictionary's entries, by key.
     */
    private static ObjectNode values(JsonNode dictionary) {
        ObjectNode values = JSON.createObjectNode();
        dictionary.fields().forEachRemaining(entry -> values.set(entry.getKey(), entry.getValue().path("#v")));
        return values;
    }

    private ArrayNode datatypes(HttpExchange exchange) {
        java.util.List<String> cached = java.util.Arrays.asList(
                String.valueOf(exchange.getRequestHeaders().getFirst("X-Talsatra-Cached-Datatypes")).split(","));
        ArrayNode types = JSON.createArrayNode();
        for (JsonNode type : data.path("datatypes")) {
            if (!cached.contains(type.path("id").asText())) {
                types.add(type);
            }
        }
        return types;
    }

    private void tasks(HttpExchange exchange) throws IOException {
        String username = signedIn(exchange);
        if (username == null) {
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring((CONTEXT + TASKS).length()).split("/");
        if (path.length == 1) {
            taskPage(exchange, username, path[0]);
            return;
        }
        JsonNode task = openTask(username, path[0]);
        String method = method(exchange);
        if (task == null) {
            send(exchange, 404, "text/plain", "No such task");
        } else if (path[1].equals("favorite")) {
            Set<String> starring = starredBy.computeIfAbsent(path[0], id -> ConcurrentHashMap.newKeySet());
            if ("DELETE".equals(method)) {
                starring.remove(username);
            } else {
                starring.add(username);
            }
            send(exchange, 204, "text/plain", "");
        } else if (path[1].equals("attributes")) {
            ObjectNode attributes = JSON.createObjectNode();
            attributes.put("offlineEnabled", task.path("offlineEnabled").asBoolean());
            attributes.put("portalForm", task.path("portalForm").asBoolean());
            attributes.put("taskStatus", username.equals(acceptedBy.get(path[0])) ? "accepted" : "assigned");
            send(exchange, 200, "application/json", JSON.writeValueAsString(attributes));
        } else if (path[1].equals("status") && "PUT".equals(method) || path[1].equals("form")) {
            if (path[1].equals("status") && new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim().equals("accepted")) {
                acceptedBy.put(path[0], username);
            }
            ObjectNode form = JSON.createObjectNode();
            form.putObject("ui").put("#t", "FormLayout").put("label", task.path("name").asText());
            send(exchange, 200, "application/json", JSON.writeValueAsString(form));
        } else if (path[1].equals("status") && data.path("taskForms").has(path[0])) {
            // A server without SAIL gets the task's legacy form (its "taskForms" form) here, and posts it here.
            if (!legacy(exchange, username, data.path("taskForms").path(path[0]).asText(),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))) {
                send(exchange, 405, "text/plain", "Not allowed");
            }
        } else {
            send(exchange, 405, "text/plain", "Not allowed");
        }
    }

    private void taskPage(HttpExchange exchange, String username, String viewKey) throws IOException {
        JsonNode view = null;
        ArrayNode views = JSON.createArrayNode();
        for (JsonNode each : data.path("taskViews")) {
            views.addObject().put("key", each.path("key").asText()).put("title", each.path("title").asText());
            view = each.path("key").asText().equals(viewKey) ? each : view;
        }
        if (view == null) {
            send(exchange, 404, "text/plain", "No such view");
            return;
        }
        java.util.List<JsonNode> tasks = new java.util.ArrayList<>();
        for (JsonNode task : data.path("tasks")) {
            String id = task.path("id").asText();
            boolean starred = starredBy.getOrDefault(id, Set.of()).contains(username);
            if (openTask(username, id) != null && (starred || !view.path("starredOnly").asBoolean())) {
                tasks.add(((ObjectNode) task.deepCopy()).put("starred", starred));
            }
        }
        int size = data.path("taskPageSize").asInt();
        String page = parameters(exchange.getRequestURI().getRawQuery()).get("page");
        int from = page == null ? 0 : Integer.parseInt(page) * size;
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode items = answer.putArray("tasks");
        for (JsonNode task : tasks.subList(Math.min(from, tasks.size()), Math.min(from + size, tasks.size()))) {
            String link = url() + TASKS + task.path("id").asText() + "/";
            items.add(((ObjectNode) task).put("attributesLink", link + "attributes").put("statusLink", link + "status")
                    .put("formUiLink", link + "form"));
        }
        answer.set("views", views);
        answer.put("defaultViewKey", data.path("sitesTaskViews").path(username).asText(null));
        if (from + size < tasks.size()) {
            answer.put("nextLink", url() + TASKS + viewKey + "?page=" + (from / size + 1));
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(answer));
    }

    private void taskFeed(HttpExchange exchange) throws IOException {
        String username = signedIn(exchange);
        if (username == null) {
            return;
        }
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        boolean offline = "true".equals(query.get("offline"));
        boolean starredOnly = false;
        for (JsonNode view : data.path("taskViews")) {
            starredOnly |= view.path("key").asText().equals(query.get("view")) && view.path("starredOnly").asBoolean();
        }
        ObjectNode feed = JSON.createObjectNode();
        ArrayNode entries = feed.putArray("entries");
        for (JsonNode task : data.path("tasks")) {
            String id = task.path("id").asText();
            if (openTask(username, id) != null && (!offline || task.path("offlineEnabled").asBoolean())
                    && (!starredOnly || starredBy.getOrDefault(id, Set.of()).contains(username))) {
                entries.addObject().put("id", "t-" + id).put("title", task.path("name").asText())
                        .put("href", url() + TASKS + id + "/status");
            }
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(feed));
    }

    /**
     * @return the task if it is assigned to the user and not accepted by another, else null
     */
    private JsonNode openTask(String username, String id) {
        String taker = acceptedBy.get(id);
        for (JsonNode task : data.path("tasks")) {
            for (JsonNode assignee : task.path("assignees")) {
                if (task.path("id").asText().equals(id) && username.equals(taker == null ? assignee.path("id").asText() : taker)) {
                    return task;
                }
            }
        }
        return null;
    }

    private void file(HttpExchange exchange) throws IOException {
        if (signedIn(exchange) == null) {
            return;
        }
        String name = exchange.getRequestURI().getPath().substring((CONTEXT + "files/").length());
        JsonNode path = data.path("files").path(name);
        if (path.isMissingNode()) {
            send(exchange, 404, "text/plain", "No file " + name);
            return;
        }
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(dataFolder, path.asText()).toPath());
        exchange.getResponseHeaders().add("Content-Type", name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void recordNews(HttpExchange exchange) throws IOException {
        if (signedIn(exchange) == null) {
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring((CONTEXT + "api/records/").length()).split("/");
        JsonNode news = path.length == 3 && path[2].equals("news")
                ? data.path("recordNews").path(path[0] + "/" + path[1]) : data.path("none");
        if (news.isMissingNode()) {
            send(exchange, 404, "text/plain", "No such record");
            return;
        }
        int count = Integer.parseInt(parameters(exchange.getRequestURI().getRawQuery()).getOrDefault("count", "20"));
        ObjectNode feed = JSON.createObjectNode();
        ArrayNode entries = feed.putArray("entries");
        for (int i = 0; i < news.size() && i < count; i++) {
            entries.add(news.get(i));
        }
        send(exchange, 200, "application/json", JSON.writeValueAsString(feed));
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

    /**
     * The request's method: the app sends PUT and DELETE as POST with the method in X-HTTP-Method-Override.
     */
    private static String method(HttpExchange exchange) {
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        return method != null ? method : exchange.getRequestMethod();
    }

    /**
     * @return the user of the request's session, or null once it is answered 401 for having none
     */
    private String signedIn(HttpExchange exchange) throws IOException {
        String username = sessions.get(String.valueOf(session(exchange)));
        if (username == null) {
            send(exchange, 401, "text/plain", "Sign-in required");
        }
        return username;
    }

    /**
     * The request's session: its signin parameter, else its session cookie. A parameter that names
     * no session gives way to the cookie, as an account signed in again keeps its old parameter.
     */
    private String session(HttpExchange exchange) {
        String signin = parameters(exchange.getRequestURI().getRawQuery()).get("signin");
        if (signin != null && sessions.containsKey(signin)) {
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
        return signin;
    }

    private static String challenge(String verifier) {
        return verifier == null ? null : sha256(verifier);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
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
