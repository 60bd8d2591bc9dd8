/*
 * Stand-in for the app's backend: one request as the handlers read it (path segments, query,
 * JSON or multipart body, the member behind the accessCode header).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final StandInServer server;
    final Db db;
    final String method, path;
    final String[] seg;
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    private JsonObject json;
    private Map<String, String> parts;
    /** File names of the multipart file parts, in order. */
    final java.util.List<String> files = new java.util.ArrayList<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();

    Req(StandInServer server, String method, String path, Map<String, String> query, Headers headers, byte[] body) {
        this.server = server;
        this.db = server.db;
        this.method = method;
        this.path = path;
        this.seg = path.isEmpty() ? new String[0] : path.split("/");
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    String seg(int i) {
        return i < seg.length ? seg[i] : "";
    }

    /** True when method matches and the path matches pattern, where "*" stands for one segment. */
    boolean is(String m, String pattern) {
        if (!method.equalsIgnoreCase(m)) return false;
        String[] p = pattern.split("/");
        if (p.length != seg.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(seg[i])) return false;
        return true;
    }

    String q(String name) {
        return query.getOrDefault(name, "");
    }

    /** The JSON body (a JSON text, also when the app sends it as a plain string body). */
    JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
            json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** A string field of the JSON body, or of a multipart form ("" when absent). */
    String j(String name) {
        if (isMultipart()) return parts().getOrDefault(name, "");
        return Db.s(json(), name);
    }

    boolean isMultipart() {
        String ct = headers.getFirst("Content-Type");
        return ct != null && ct.startsWith("multipart/");
    }

    /** Multipart fields: text parts by name; a file part gives its file name under its name. */
    Map<String, String> parts() {
        if (parts != null) return parts;
        parts = new HashMap<>();
        String ct = headers.getFirst("Content-Type");
        int b = ct.indexOf("boundary=");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) files.add(file);
            if (file != null) fileBytes.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
            parts.put(name, file != null ? file
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    /** Keeps an uploaded file of this request and answers the address it is served at. */
    String upload(String file) {
        String name = db.next("U") + "-" + file;
        db.uploads.put(name, fileBytes.get(file));
        return address("common/upload/" + name);
    }

    /** This server's address of a path under the API root. */
    String address(String path) {
        return "http://127.0.0.1:" + server.port() + StandInServer.ROOT + path;
    }

    /** Copies of the seed's items with the paths under keys (a notice's link and picture) made this server's addresses. */
    JsonArray linked(JsonArray items, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : keys) {
                String v = o.has(k) ? o.get(k).getAsString() : "";
                if (!v.isBlank() && !v.contains("://")) o.addProperty(k, address(v));
            }
            out.add(o);
        }
        return out;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The member behind the accessCode header, or null. */
    JsonObject memberOrNull() {
        String code = headers.getFirst("accessCode");
        String id = code == null ? null : db.sessions.get(code);
        return id == null ? null : db.member(id);
    }

    /** The member behind the accessCode header; refuses the call without a valid one. */
    JsonObject member() {
        JsonObject m = memberOrNull();
        if (m == null) throw new StandInServer.ApiError(401, "1009", "로그인이 필요합니다.");
        return m;
    }
}
