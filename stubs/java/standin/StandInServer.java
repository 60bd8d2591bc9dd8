/*
 * Stand-in for the app's backend (the real server can't be had): a plain HTTP server on this
 * machine that answers the app's mobile API under /api/mobile/ from state kept in memory, seeded
 * from stubs/seed.json. Start: java standin.StandInServer [port] (default 18080).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The server: one handler under /api/mobile/ that wraps each answer in the app's envelope
 * {"status":{...},"body":...}. Errors go out as HTTP 200 with the envelope's own status and code,
 * which is how the app reads them. Payment and phone-check endpoints answer with a small HTML page
 * whose script posts the result through window.coffeebeanHandle.appPostMessage(json); the
 * payment, gift or card becomes real in the state when that page is served.
 * <p>
 * Seed member: id "tester", password "test1234!" (stored as its SHA-256 hex, as the app sends it);
 * a second, "friend" (same password), to whom tester has sent gift GF-0001.
 * Login answers the member with a new accessCode; member-only calls without a valid one answer
 * status 401, code "1009". Rules kept: a prepaid payment takes the price from the cards listed
 * (else the main card) and refuses an overdraft (code "1002"); an order stays "주문요청" (a cake
 * "예약요청") until the member cancels it, which refunds the cards and gives coupons back; each
 * drink adds a stamp, a full card of 12 issues a free-drink coupon; a sent gift's code registers once,
 * by another member, as their coupon, and until then the sender can cancel it (the cards refunded).
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 18080;
    public static final String ROOT = "/api/mobile/";
    /** Where the map view fetches its tiles (src/main/assets/properties/config.properties). */
    public static final String MAP = "/map/";
    /** The tile's side in pixels: the size MapView's tile source asks for (TileUrls.TmsTileSource.tileSize). */
    static final int TILE_SIZE = 512;
    /** The one colour of every tile (the map's land). */
    static final int TILE_COLOUR = 0xFFEEEBE4;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Db db = Db.load();
    private final Map<String, String[]> failures = new HashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer().start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + ROOT);
    }

    /** Starts serving on 127.0.0.1:port. */
    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(ROOT, this::serve);
        http.createContext(MAP, this::serveTile);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The next call to path (e.g. "member/login" or "order/O5001") answers with this error code. */
    public void failNext(String path, String code, String message) {
        synchronized (db) {
            failures.put(path, new String[]{code, message});
        }
    }

    /** Marks a store closed (out of its hours): lists show it closed, its sales check and payment refuse orders. */
    public void closeStore(String storeCode) {
        synchronized (db) {
            db.store(storeCode).addProperty("isOpen", "N");
        }
    }

    /** Who the next phone-check page certifies: a member's id, or null for a person not yet joined. */
    public void certifyAs(String memberId) {
        synchronized (db) {
            db.certifyAs = memberId;
        }
    }

    /** A page that posts result through the app's bridge as its first act. */
    Page page(String title, JsonObject result) {
        String script = GSON.toJson(Db.strip(result)).replace("</", "<\\/");
        return html(title, "<script>var result = " + script + ";\nwindow.coffeebeanHandle.appPostMessage(JSON.stringify(result));</script>");
    }

    /** A plain page (notices, FAQ, terms, receipts). */
    static Page html(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    record Page(String html) {}

    /** A stored file (an uploaded picture), answered as it is. */
    record Blob(byte[] bytes) {}

    /** An answer in the envelope with a status other than 200. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        JsonObject env = null;
        try {
            String raw = ex.getRequestURI().getRawPath().substring(ROOT.length());
            StringBuilder path = new StringBuilder();
            for (String s : raw.split("/")) {
                if (s.isEmpty()) continue;
                if (path.length() > 0) path.append('/');
                path.append(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            Map<String, String> query = new HashMap<>();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            Req r = new Req(this, ex.getRequestMethod(), path.toString(), query, ex.getRequestHeaders(),
                    ex.getRequestBody().readAllBytes());
            synchronized (db) {
                String[] fail = failures.remove(r.path);
                if (fail != null) throw new ApiError(400, fail[0], fail[1]);
                answer = route(r);
            }
            if (answer == null) throw new ApiError(404, "9999", "없는 요청입니다: " + r.method + " " + r.path);
            if (!(answer instanceof Page) && !(answer instanceof Blob)) env = envelope(200, "0000", "", (JsonElement) answer);
        } catch (ApiError e) {
            answer = env = envelope(e.status, e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = env = envelope(500, "9999", "일시적인 오류입니다.", JsonNull.INSTANCE);
        }
        boolean page = env == null;
        byte[] out = answer instanceof Blob b ? b.bytes() : (page ? ((Page) answer).html() : GSON.toJson(env)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof Blob ? "image/jpeg" : page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A map tile (…/{zoom}/{x}/{y}.png under MAP): a plain tile of one colour; another path is not found. */
    private void serveTile(HttpExchange ex) throws IOException {
        boolean png = ex.getRequestURI().getPath().matches(".*/\\d+/\\d+/\\d+\\.png");
        byte[] out = png ? plainTile() : new byte[0];
        if (png) ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(png ? 200 : 404, png ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] tile;

    private static synchronized byte[] plainTile() {
        if (tile == null) tile = plainImage(TILE_SIZE, TILE_SIZE, TILE_COLOUR, "png");
        return tile;
    }

    /** A picture of one colour (rgb) in the given size and format ("png", "jpg"). */
    static byte[] plainImage(int width, int height, int rgb, String format) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static Object route(Req r) {
        switch (r.seg(0)) {
            case "common": case "bbs": case "event": case "member": case "main": case "store": case "pet": case "auth": case "validation":
                return AccountApi.handle(r);
            case "goods": case "order":
                return ShopApi.handle(r);
            case "coupon": case "prepaid": case "gift":
                return WalletApi.handle(r);
            default:
                return null;
        }
    }

    static JsonObject envelope(int status, String code, String message, JsonElement body) {
        JsonObject s = Db.obj("status", status, "code", code, "message", message, "developerMessage", "", "moreInfo", "");
        JsonObject env = new JsonObject();
        env.add("status", s);
        env.add("body", Db.strip(body));
        return env;
    }
}
