// Stand-in for the IR index server behind IRextReqManager and OldIRextApi: answers the remoteCtrl/..., app/app_login, indexing/list_* and operation/download_bin calls on localhost from a JSON data file.
package irserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * The data file holds the arrays categories, brands (category_id), provinces, cities (their codes
 * start with the province's first two characters), operators (city_code, operator_id) and indexes
 * (categoryId and brandId, or cityCode and operatorId for set-top boxes), each entry as the app
 * reads it, with its status. An answer is {"message", "data"}; a parent the data lacks is a 404
 * whose message names it. The old client's calls (JSON bodies) answer {"status": {"code", "cause"},
 * "entity"} and need a login's id and token; download_bin answers the index's code file.
 */
public final class IrIndexServer {

    /** The host of IRextReqManager's product URL, pointed here by the setting stark.server.&lt;host&gt;. */
    public static final String HOST = "api.remote-service.example";
    /** OldIRextApi's host. */
    public static final String OLD_HOST = "irext.net";
    public static final File DATA = new File("stubs/irserver/ir-index.json");
    /** The code files download_bin answers with. */
    public static final File BIN = new File("src/main/assets/irbin");

    private static HttpServer server;
    /** The token of each login id. */
    private static final Map<String, String> LOGINS = new HashMap<>();

    public static void start() throws IOException {
        start(DATA);
    }

    public static synchronized void start(File data) throws IOException {
        stop();
        // Listens on a loopback port chosen at start, and the two system properties below point
        // both hosts at that port, whereas the real services answer on their own hosts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        LOGINS.clear();
        server.start();
        System.setProperty("stark.server." + HOST, "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("stark.server." + OLD_HOST, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/irext-server/")) {
            irext(exchange, data);
            return;
        }
        JsonObject body = new JsonObject();
        int status = 200;
        try (InputStream in = exchange.getRequestBody(); Reader reader = Files.newBufferedReader(data.toPath())) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            body.add("data", data(path.substring(path.lastIndexOf('/') + 1), form, JsonParser.parseReader(reader).getAsJsonObject()));
            body.addProperty("message", "success");
        } catch (NoSuchElementException e) {
            status = 404;
            body.addProperty("message", e.getMessage());
        } catch (RuntimeException | IOException e) {
            status = 500;
            body.addProperty("message", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The old client's calls; a refusal or a missing entry is a status whose cause says why. */
    private static void irext(HttpExchange exchange, File data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        JsonObject body = new JsonObject();
        JsonObject status = new JsonObject();
        try (InputStream in = exchange.getRequestBody(); Reader reader = Files.newBufferedReader(data.toPath())) {
            JsonObject req = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject db = JsonParser.parseReader(reader).getAsJsonObject();
            if (call.equals("app_login")) {
                if (text(req, "appKey").isEmpty() || text(req, "appSecret").isEmpty()) {
                    throw new SecurityException("no app key or secret");
                }
                JsonObject login = new JsonObject();
                login.addProperty("id", LOGINS.size() + 1);
                login.addProperty("token", UUID.randomUUID().toString());
                LOGINS.put(text(login, "id"), text(login, "token"));
                body.add("entity", login);
            } else if (!text(req, "token").equals(LOGINS.get(text(req, "id")))) {
                throw new SecurityException("id " + text(req, "id") + " and its token are not logged in");
            } else if (call.equals("download_bin")) {
                JsonArray index = where(db.getAsJsonArray("indexes"), "id", text(req, "indexId"), false);
                if (index.size() == 0) {
                    throw new NoSuchElementException("no index " + text(req, "indexId"));
                }
                String md5 = text(index.get(0).getAsJsonObject(), "binary_md5");
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(BIN, md5 + ".bin").toPath()));
                return;
            } else {
                body.add("entity", list(call, req, db));
            }
            status.addProperty("code", 0);
            status.addProperty("cause", "OK");
        } catch (RuntimeException | IOException e) {
            status.addProperty("code", -1);
            status.addProperty("cause", e.getMessage());
        }
        body.add("status", status);
        // a code file that can't be had is an error answer, so no one takes the status for the file
        int code = call.equals("download_bin") && !body.has("entity") ? 404 : 200;
        send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An indexing/list_* answer: the entries matching the request's fields, from "from", at most "count". */
    private static JsonArray list(String call, JsonObject req, JsonObject db) {
        JsonArray found;
        switch (call) {
            case "list_categories":
                found = db.getAsJsonArray("categories");
                break;
            case "list_brands":
                found = where(db.getAsJsonArray("brands"), "category_id", text(req, "categoryId"), false);
                break;
            case "list_provinces":
                found = db.getAsJsonArray("provinces");
                break;
            case "list_cities":
                found = where(db.getAsJsonArray("cities"), "code", text(req, "provincePrefix"), true);
                break;
            case "list_operators":
                found = where(db.getAsJsonArray("operators"), "city_code", text(req, "cityCode"), false);
                break;
            case "list_indexes":
                found = db.getAsJsonArray("indexes");
                for (String field : new String[]{"categoryId", "brandId", "cityCode", "operatorId"}) {
                    if (req.has(field)) {
                        found = where(found, field, text(req, field), false);
                    }
                }
                break;
            default:
                throw new NoSuchElementException("no call " + call);
        }
        JsonArray page = new JsonArray();
        int from = req.has("from") ? Integer.parseInt(text(req, "from")) : 0;
        int count = req.has("count") ? Integer.parseInt(text(req, "count")) : found.size();
        for (int i = from; i < found.size() && i < from + count; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsString() : "";
    }

    private static JsonArray data(String call, Map<String, String> form, JsonObject db) {
        switch (call) {
            case "getCategories":
                return db.getAsJsonArray("categories");
            case "getBrands": {
                String category = form.get("categoryId");
                need(db, "categories", "id", category, null, null, "category " + category);
                JsonArray brands = where(db.getAsJsonArray("brands"), "category_id", category, false);
                int pageSize = Integer.parseInt(form.get("pageSize"));
                int from = (Integer.parseInt(form.get("page")) - 1) * pageSize;
                JsonArray page = new JsonArray();
                for (int i = from; i < brands.size() && i < from + pageSize; i++) {
                    page.add(brands.get(i));
                }
                return page;
            }
            case "getProvices":
                return db.getAsJsonArray("provinces");
            case "getCities": {
                String code = form.get("code");
                if (where(db.getAsJsonArray("provinces"), "code", code, true).size() == 0) {
                    throw new NoSuchElementException("no province " + code);
                }
                return where(db.getAsJsonArray("cities"), "code", code, true);
            }
            case "getStbOperator": {
                String code = form.get("code");
                need(db, "cities", "code", code, null, null, "city " + code);
                return where(db.getAsJsonArray("operators"), "city_code", code, false);
            }
            case "getNoStbRemoteIndex": {
                String category = form.get("categoryId");
                String brand = form.get("brandId");
                need(db, "brands", "id", brand, "category_id", category, "brand " + brand + " of category " + category);
                return where(where(db.getAsJsonArray("indexes"), "categoryId", category, false), "brandId", brand, false);
            }
            case "getStbRemoteIndex": {
                String city = form.get("cityCode");
                String operator = form.get("operatorId");
                need(db, "operators", "city_code", city, "operator_id", operator, "operator " + operator + " in city " + city);
                return where(where(db.getAsJsonArray("indexes"), "cityCode", city, false), "operatorId", operator, false);
            }
            default:
                throw new NoSuchElementException("no call " + call);
        }
    }

    /** Throws "no &lt;what&gt;" unless an entry of the array has both fields at those values. */
    private static void need(JsonObject db, String array, String field, String value, String field2, String value2, String what) {
        JsonArray found = where(db.getAsJsonArray(array), field, value, false);
        if ((field2 == null ? found : where(found, field2, value2, false)).size() == 0) {
            throw new NoSuchElementException("no " + what);
        }
    }

    /** The entries whose field is the value (or starts with it). */
    private static JsonArray where(JsonArray entries, String field, String value, boolean prefix) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : entries) {
            JsonElement own = entry.getAsJsonObject().get(field);
            String text = own == null || own.isJsonNull() ? null : own.getAsString();
            if (text != null && value != null && (prefix ? text.startsWith(value) : text.equals(value))) {
                found.add(entry);
            }
        }
        return found;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
