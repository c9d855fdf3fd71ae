// Stand-in of the app's portal server (the real one can't be had), for runs and tests: it serves
// the OAuth2 sign-in page and the REST calls of SmartEduApiService from stubs/portal/portal-data.json.
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves on 127.0.0.1 and answers from the data file, which it reads once at start. Each token it
 * issues belongs to one student and is checked on every API call but the app version.
 */
public final class PortalStandIn {
    private static final String AUTHORIZE = "/api/authentication/oauth2/authorize";
    private static final String[] LISTS = {"course_list", "attendance_list", "class_routine_list",
            "assignment_list", "quiz_list", "fees_list"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final String appVersion;
    private final JsonArray students;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    // Nulls stay in the answers (a class without a room answers "room_number": null).
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private PortalStandIn(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.appVersion = data.get("app_version").getAsString();
        this.students = data.getAsJsonArray("students");
    }

    /** Binds 127.0.0.1:port (0 takes any free port) and starts serving the data file's students. */
    public static PortalStandIn start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8))
                .getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "portal-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        PortalStandIn portal = new PortalStandIn(server, executor, data);
        server.createContext("/", portal::handle);
        server.setExecutor(executor);
        server.start();
        return portal;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Args: [port] [dataFile], by default 8089 and stubs/portal/portal-data.json. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/portal/portal-data.json");
        PortalStandIn portal = start(port, dataFile);
        System.out.println(portal.address());
        System.out.flush();
        // The HTTP dispatcher thread is not a daemon, so the process serves until it is killed.
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            if (path.equals(AUTHORIZE) && method.equals("GET")) {
                authorizePage(exchange, query);
            } else if (path.equals(AUTHORIZE) && method.equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                login(exchange, parseForm(body));
            } else if (!method.equals("GET")) {
                sendError(exchange, 405, "method_not_allowed", method + " is not served here");
            } else if (path.equals("/student/portal/app/version")) {
                JsonObject version = new JsonObject();
                version.addProperty("version", appVersion);
                sendJson(exchange, 200, version);
            } else if (path.equals("/api/userinfo") || path.startsWith("/student/portal/")) {
                String token = bearerToken(exchange);
                JsonObject student = token == null ? null : tokens.get(token);
                if (student == null) {
                    sendError(exchange, 401, "invalid_token", "Missing or unknown access token");
                } else {
                    api(exchange, path, query, student);
                }
            } else {
                sendError(exchange, 404, "not_found", "No such path: " + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendError(exchange, 500, "server_error", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path, Map<String, String> query, JsonObject student)
            throws IOException {
        switch (path) {
            case "/api/userinfo":
                sendJson(exchange, 200, student.get("user"));
                return;
            case "/student/portal/details":
                for (String name : query.keySet()) {
                    JsonElement list = detailsList(name, student);
                    if (list != null) {
                        sendJson(exchange, 200, list);
                        return;
                    }
                }
                sendError(exchange, 400, "invalid_request", "Name one of the lists " + String.join(", ", LISTS));
                return;
            case "/student/portal/course/material":
                byId(exchange, student.getAsJsonObject("course_contents"), query.get("course"), "course",
                        content -> content);
                return;
            case "/student/portal/course/material/by/id":
                byId(exchange, student.getAsJsonObject("material_files"), query.get("id"), "id", file -> {
                    JsonObject resource = new JsonObject();
                    resource.add("data", file);
                    return resource;
                });
                return;
            default:
                sendError(exchange, 404, "not_found", "No such path: " + path);
        }
    }

    /** Answers the list a details query parameter names, or null for a name it does not know. */
    private JsonElement detailsList(String name, JsonObject student) {
        switch (name) {
            case "course_list":
                JsonObject courseList = new JsonObject();
                courseList.add("courses", student.get("courses"));
                return courseList;
            case "attendance_list":
                return student.get("attendance");
            case "class_routine_list":
                return classRoutine(student.getAsJsonArray("class_routine"));
            case "assignment_list":
                return student.get("assignments");
            case "quiz_list":
                return student.get("quizzes");
            case "fees_list":
                return student.get("fees");
            default:
                return null;
        }
    }

    /**
     * Puts each class on its weekday's date in the current Monday-first week, so "Monday" with
     * "09:00" becomes start_datetime "yyyy-MM-dd 09:00"; the home page strips the date again.
     */
    private static JsonArray classRoutine(JsonArray classes) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        JsonArray answer = new JsonArray();
        for (JsonElement element : classes) {
            JsonObject routine = element.getAsJsonObject().deepCopy();
            DayOfWeek day = DayOfWeek.valueOf(routine.get("day").getAsString().toUpperCase(Locale.ROOT));
            String date = monday.plusDays(day.getValue() - 1).format(format);
            routine.addProperty("start_datetime", date + " " + routine.remove("start_time").getAsString());
            routine.addProperty("end_datetime", date + " " + routine.remove("end_time").getAsString());
            answer.add(routine);
        }
        return answer;
    }

    private void byId(HttpExchange exchange, JsonObject byKey, String id, String parameter,
                      java.util.function.UnaryOperator<JsonElement> answer) throws IOException {
        if (id == null || !id.matches("-?\\d+")) {
            sendError(exchange, 400, "invalid_request", "Give a numeric " + parameter);
        } else if (byKey == null || !byKey.has(id)) {
            sendError(exchange, 404, "not_found", "No " + parameter + " " + id);
        } else {
            sendJson(exchange, 200, answer.apply(byKey.get(id)));
        }
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    private static String bearerToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        String[] parts = header.trim().split("\\s+", 2);
        return parts.length == 2 && parts[0].equalsIgnoreCase("Bearer") ? parts[1] : null;
    }

    private void authorizePage(HttpExchange exchange, Map<String, String> query) throws IOException {
        String responseType = query.get("response_type");
        if (query.get("redirect_uri") == null || (responseType != null && !responseType.equals("token"))) {
            sendHtml(exchange, 400, "<p>Bad request: give redirect_uri and response_type=token.</p>");
            return;
        }
        sendHtml(exchange, 200, loginForm(query, null));
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        String redirectUri = form.get("redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty()) {
            sendHtml(exchange, 400, "<p>Bad request: give redirect_uri.</p>");
            return;
        }
        JsonObject student = null;
        for (JsonElement element : students) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("username").getAsString().equals(form.get("username"))
                    && candidate.get("password").getAsString().equals(form.get("password"))) {
                student = candidate;
            }
        }
        if (student == null) {
            sendHtml(exchange, 401, loginForm(form, "Invalid username or password"));
            return;
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), student);
        StringBuilder location = new StringBuilder(redirectUri).append("#access_token=").append(token)
                .append("&token_type=Bearer&expires_in=3600");
        for (String name : new String[]{"scope", "state"}) {
            String value = form.get(name);
            if (value != null && !value.isEmpty()) {
                // A space is written %20, which every decoder reads as a space ("+" is read so only in forms).
                location.append('&').append(name).append('=')
                        .append(URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"));
            }
        }
        exchange.getResponseHeaders().set("Location", location.toString());
        exchange.sendResponseHeaders(302, -1);
    }

    private static String loginForm(Map<String, String> values, String error) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<title>Smart Edu Portal - Sign in</title></head><body>\n<h1>Sign in</h1>\n");
        if (error != null) {
            html.append("<p class=\"error\" style=\"color:red\">").append(error).append("</p>\n");
        }
        html.append("<form method=\"post\" action=\"").append(AUTHORIZE).append("\">\n")
                .append("<label>Username <input type=\"text\" name=\"username\" value=\"")
                .append(escape(values.getOrDefault("username", ""))).append("\"></label><br>\n")
                .append("<label>Password <input type=\"password\" name=\"password\"></label><br>\n");
        for (String name : new String[]{"redirect_uri", "state", "scope"}) {
            html.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(escape(values.getOrDefault(name, ""))).append("\">\n");
        }
        return html.append("<button type=\"submit\">Sign in</button>\n</form>\n</body></html>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Decodes "a=1&b=2" (a query or a form body); a name given twice keeps its first value. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(name, value);
        }
        return values;
    }

    private void sendError(HttpExchange exchange, int status, String error, String description)
            throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        sendJson(exchange, status, body);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json", gson.toJson(body));
    }

    private static void sendHtml(HttpExchange exchange, int status, String html) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
