package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver + Gson) that answers the paths the app calls from tables it keeps in
 * memory. The tables are seeded from JSON ({"table": [rows…]}) through {@link #seed}; routes store
 * what the app posts and answer from what the tables hold, in the envelope the app's beans read
 * (result/code/msg/data, see {@link #reply} and {@link #page}).
 * <p>
 * While it runs, the system property backend.url points the app's RetrofitHelper and HttpHelper at
 * it. As a JUnit rule it starts on a free port before each test and stops after it.
 * Each area adds its routes in its own class, registered in the constructor.
 */
public class Backend extends ExternalResource {

    /** The path prefix of RetrofitHelper's API (ApiService, ApiService2); ApiStore's paths carry it. */
    public static final String API = "snxy-business/";

    private static final Gson GSON = new Gson();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** Uploaded files by the name in their URL (see {@link #saveFile}). */
    private final Map<String, Part> files = new HashMap<>();
    private HttpServer server;

    /** A path's answer to a call: a reply of {@link #reply}, or any object Gson writes. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public Backend() {
        LoginRoutes.add(this);
        MessageRoutes.add(this);
        AppRoutes.add(this);
        TraceRoutes.add(this);
        HomeRoutes.add(this);
        GateStatisticsRoutes.add(this);
        SiteRoutes.add(this);
        CategoryRoutes.add(this);
        FreshPriceRoutes.add(this);
        AccountRoutes.add(this);
        BankRoutes.add(this);
        CashierRoutes.add(this);
        StatisticsRoutes.add(this);
        QualityRoutes.add(this);
        OrderRoutes.add(this);
        MerchantRoutes.add(this);
        GoodsRoutes.add(this);
        StaffRoutes.add(this);
        SafetyLogRoutes.add(this);
        LostFoundRoutes.add(this);
        GateOrderRoutes.add(this);
        BillRoutes.add(this);
        ServiceRoutes.add(this);
    }

    /** Answers POST and GET on a path, given without the leading slash (e.g. API + "register/login"). */
    public Backend route(String path, Route route) {
        routes.put("/" + path, route);
        return this;
    }

    // ---- tables

    /** The one loader: appends the rows of each table of a JSON object {"table": [rows…]}. */
    public Backend seed(Reader json) {
        JsonObject all = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : all.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                table(table.getKey()).add(row.getAsJsonObject());
            }
        }
        return this;
    }

    public Backend seed(String json) {
        return seed(new java.io.StringReader(json));
    }

    public Backend seedFile(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return seed(reader);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has the given value, or null. */
    public JsonObject first(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row, giving it the next id of its table. */
    public JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, r.has("id") ? r.get("id").getAsInt() : 0);
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    // ---- files

    /** Keeps an uploaded file and answers the URL at which the stand-in serves it back. */
    public synchronized String saveFile(Part part) {
        String name = (files.size() + 1) + "-" + part.fileName.replaceAll("[^\\w.-]", "_");
        files.put(name, part);
        return url() + "files/" + name;
    }

    // ---- answers

    /** The envelope of every answer. */
    public static JsonObject reply(boolean result, int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    public static JsonObject ok(Object data) {
        return reply(true, 0, "成功", data);
    }

    public static JsonObject fail(String msg) {
        return reply(false, 1, msg, null);
    }

    /** A list answer: one page (from 1) of the rows, with the total and whether a next page exists. */
    public static JsonObject page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray items = new JsonArray();
        int from = Math.max(page - 1, 0) * size;
        for (int i = from; i < Math.min(from + size, rows.size()); i++) {
            items.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", items);
        data.addProperty("total", rows.size());
        data.addProperty("hasNextPage", from + size < rows.size());
        return ok(data);
    }

    /** An answer sent as an HTML page (text/html) rather than JSON. */
    public static class Html {
        final String page;

        public Html(String title, String body) {
            page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                    + body + "</body></html>";
        }
    }

    /** Thrown by a route to answer at once, e.g. by {@link Call#user()} with code 4040. */
    public static class Refused extends RuntimeException {
        final JsonObject reply;

        public Refused(JsonObject reply) {
            super(reply.toString());
            this.reply = reply;
        }
    }

    // ---- the server

    /** Starts on the port (0: a free one) and points the app at it. */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("backend.url", url());
        return this;
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop(0);
    }

    /** The network drops: the server stops, and the app's calls go on to its address. */
    public void dropNetwork() {
        String url = url();
        stop();
        System.setProperty("backend.url", url);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    protected void before() throws IOException {
        start(0);
    }

    @Override
    protected void after() {
        stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        Part file = path.startsWith("/files/") ? files.get(path.substring("/files/".length())) : null;
        if (file != null) {
            send(exchange, 200, "application/octet-stream", file.bytes);
            return;
        } else if (route == null) {
            status = 404;
            answer = error("接口不存在: " + exchange.getRequestURI().getPath(), status);
        } else {
            try {
                Call call = new Call(this, exchange);
                synchronized (this) {
                    answer = route.answer(call);
                }
            } catch (Refused refused) {
                answer = refused.reply;
            } catch (Exception e) {
                status = 500;
                answer = error(String.valueOf(e), status);
            }
        }
        if (answer instanceof Html) {
            send(exchange, status, "text/html;charset=utf-8", ((Html) answer).page.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, status, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An HTTP error's body, in the shape of the app's ErrorBody. */
    private static JsonObject error(String msg, int status) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", msg);
        body.addProperty("data", status);
        return body;
    }

    /** A file part of a multipart request: its field, file name and bytes. */
    public static class Part {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Part(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters from the query, a form or multipart body, and a JSON body as is. */
    public static class Call {
        private final Backend backend;
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, List<String>> lists = new HashMap<>();
        private final List<Part> parts = new ArrayList<>();
        /** The body of a JSON post, else "". */
        public final String body;

        Call(Backend backend, HttpExchange exchange) throws IOException {
            this.backend = backend;
            addQuery(exchange.getRequestURI().getRawQuery());
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = "";
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addQuery(new String(bytes, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                addParts(new String(bytes, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
            } else {
                text = new String(bytes, StandardCharsets.UTF_8);
            }
            body = text;
        }

        private void addQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                add(decode(name), decode(value));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The parts of a multipart body (read byte for byte as ISO-8859-1): text parts as parameters, file parts kept. */
        private void addParts(String body, String boundary) {
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    String fileName = new String(head.replaceFirst("(?s).*\\bfilename=\"([^\"]*)\".*", "$1")
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    parts.add(new Part(name, fileName, content));
                } else {
                    add(name, new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        private void add(String name, String value) {
            params.putIfAbsent(name, value);
            lists.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        /** A parameter's (first) value, or null. */
        public String param(String name) {
            return params.get(name);
        }

        /** The file parts of a multipart request, in their order. */
        public List<Part> files() {
            return parts;
        }

        /** All the values of a repeated parameter (e.g. a list field "name[]"). */
        public List<String> params(String name) {
            return lists.getOrDefault(name, new ArrayList<>());
        }

        /** The user of the call's token; without a valid one the call is answered with code 4040. */
        public JsonObject user() {
            JsonObject token = backend.first("tokens", "token", param("token"));
            if (token == null) {
                throw new Refused(reply(false, 4040, "登录已过期，请重新登录", null));
            }
            return backend.first("users", "id", token.get("userId").getAsInt());
        }
    }
}
