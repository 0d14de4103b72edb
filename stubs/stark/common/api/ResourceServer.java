// Stand-in for the resource server behind StkApi (not reachable): answers its three calls, with paging, from a data file of tags and resources, on this machine.
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The data file holds "tags" ({hashid, name, parent}) and "resources" ({hashid, name, tag,
 * read_url}); it is read again for every request. A tag's resources are those of the tag and of
 * the tags below it. page and pageSize page the answer's list; in getChildTagListWithResource
 * each child also carries its first pageSize resources. Every resource's thumbnail is a plain
 * placeholder that this server serves.
 */
public final class ResourceServer {

    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOomDAHAAMoAaUMFAkvAAAAAElFTkSuQmCC");

    private static HttpServer sServer;

    /** The resource hosts the screens' URLs name. */
    private static final String[] HOSTS = {"resource-api.example", "resource.example"};

    /** Serves data on a free local port and points the hosts' settings (stark.server.<host>) at it. */
    public static synchronized void start(File data) throws IOException {
        stop();
        InetAddress local = InetAddress.getLoopbackAddress();
        sServer = HttpServer.create(new InetSocketAddress(local, 0), 0);
        String base = "http://" + local.getHostAddress() + ":" + sServer.getAddress().getPort();
        sServer.createContext("/", exchange -> answer(exchange, data, base));
        sServer.start();
        for (String host : HOSTS) {
            System.setProperty("stark.server." + host, base);
        }
    }

    /** Stops answering; the setting keeps pointing here, so requests fail as with a server down. */
    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    private static void answer(HttpExchange exchange, File data, String base) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        byte[] body = null;
        if (path.length == 3 && path[1].equals("thumb")) {
            body = PLACEHOLDER;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else if (path.length == 4 && path[1].equals("resource")) {
            JsonArray list = answerList(path[2], path[3], data, base, exchange.getRequestURI().getRawQuery());
            if (list != null) {
                JsonObject ret = new JsonObject();
                ret.addProperty("code", 0);
                ret.addProperty("msg", "success");
                ret.add("data", list);
                body = ret.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static JsonArray answerList(String call, String hashid, File data, String base, String query)
            throws IOException {
        JsonObject store;
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int page = Integer.parseInt(params.get("page"));
        int size = Integer.parseInt(params.get("pageSize"));
        switch (call) {
            case "getChildTagList":
                return page(children(store, hashid), page, size);
            case "getChildTagListWithResource":
                JsonArray children = page(children(store, hashid), page, size);
                for (JsonElement child : children) {
                    JsonObject tag = child.getAsJsonObject();
                    tag.add("resource", page(resources(store, tag.get("hashid").getAsString(), base), 1, size));
                }
                return children;
            case "getTagResourceList":
                return page(resources(store, hashid, base), page, size);
        }
        return null;
    }

    private static JsonArray children(JsonObject store, String hashid) {
        JsonArray children = new JsonArray();
        for (JsonElement tag : store.getAsJsonArray("tags")) {
            if (hashid.equals(tag.getAsJsonObject().get("parent").getAsString())) {
                children.add(tag.deepCopy());
            }
        }
        return children;
    }

    private static JsonArray resources(JsonObject store, String hashid, String base) {
        Map<String, String> parents = new HashMap<>();
        for (JsonElement tag : store.getAsJsonArray("tags")) {
            parents.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject().get("parent").getAsString());
        }
        JsonArray resources = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("resources")) {
            JsonObject resource = element.getAsJsonObject().deepCopy();
            for (String tag = resource.get("tag").getAsString(); tag != null; tag = parents.get(tag)) {
                if (tag.equals(hashid)) {
                    resource.addProperty("thumbnail_url", base + "/thumb/" + resource.get("hashid").getAsString());
                    resources.add(resource);
                    break;
                }
            }
        }
        return resources;
    }

    private static JsonArray page(JsonArray list, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, list.size()); i++) {
            part.add(list.get(i));
        }
        return part;
    }
}
