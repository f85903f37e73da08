/*
 * Stand-in for the app's servers (identification, rock/gem, disease, pathogen, search, app config, tracking,
 * cross-promotion apps, images), which cannot be had. An HTTP server on 127.0.0.1 routing by path only; every answer
 * is computed from the request and the data file /standin/catalogue.json.
 */
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"");
    /** Path -> allowed methods. */
    private static final Map<String, String> ROUTES = Map.of(
            "/detect/plant", "POST", "/api/detectgem", "POST", "/upload_plantix", "POST", "/api/diseased", "GET",
            "/api/search", "GET", "/api/config", "GET PUT", "/api/tracking", "POST", "/api/v1/adsGroup/apps", "GET");

    private final HttpServer http;
    private final JsonObject cat;
    private volatile JsonObject config;
    private final List<String> tracking = new CopyOnWriteArrayList<>();

    /** A refused request and its HTTP status. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/catalogue.json")) {
            cat = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in, "catalogue.json"), UTF_8)).getAsJsonObject();
        }
        config = cat.getAsJsonObject("config").deepCopy();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 and the given port (0 = a free one). */
    public static StandInServer start(int port) {
        try { return new StandInServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The JSON bodies of the tracking posts received, in order. */
    public List<String> trackingRecords() { return new ArrayList<>(tracking); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            try {
                String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
                boolean png = path.matches("/images/[^/]+\\.png");
                String allowed = png ? "GET" : ROUTES.get(path);
                if (allowed == null) throw new Fail(404, "no such path");
                if (!List.of(allowed.split(" ")).contains(method)) throw new Fail(405, "method not allowed");
                if (png) send(ex, 200, "image/png", png(path.substring(8)));
                else send(ex, 200, JSON, GSON.toJson(answer(ex, path, method)).getBytes(UTF_8));
            } catch (Fail f) {
                send(ex, f.code, JSON, GSON.toJson(obj("error", new JsonPrimitive(f.getMessage()))).getBytes(UTF_8));
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
            }
        }
    }

    private JsonElement answer(HttpExchange ex, String path, String method) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        switch (path) {
            case "/detect/plant": case "/api/detectgem": {
                byte[] image = multipart(ex, body).get("image");
                if (image == null || image.length == 0) throw new Fail(400, "part 'image' missing or empty");
                List<JsonObject> ranked = ranked(cat.getAsJsonArray(path.equals("/detect/plant") ? "plants" : "rocks"), "_id", image);
                JsonObject data = obj("results", entries(ranked, 0, 3));
                data.add("otherResults", entries(ranked, 3, 5));
                return obj("data", data);
            }
            case "/upload_plantix": return diseases(ex, body);
            case "/api/diseased": return pathogens(q.get("name"), q.get("scientific_name"));
            case "/api/search": return search(q);
            case "/api/config":
                if (method.equals("PUT")) config = object(body);
                return config;
            case "/api/tracking":
                object(body);
                tracking.add(new String(body, UTF_8));
                return obj("status", new JsonPrimitive("ok"));
            default: { // "/api/v1/adsGroup/apps": the promo apps but the asking one
                JsonArray apps = new JsonArray();
                for (JsonElement a : cat.getAsJsonArray("apps"))
                    if (!str(a.getAsJsonObject(), "storeAppId").equals(q.get("storeAppId"))) apps.add(a.deepCopy());
                return apps;
            }
        }
    }

    private JsonElement diseases(HttpExchange ex, byte[] body) {
        for (String h : new String[] {"username", "password"})
            if (Objects.toString(ex.getRequestHeaders().getFirst(h), "").isEmpty()) throw new Fail(401, "no " + h);
        byte[] picture = multipart(ex, body).get("picture");
        if (picture == null) throw new Fail(400, "part 'picture' missing");
        List<JsonObject> found = green(picture) ? ranked(cat.getAsJsonArray("diseases"), "eppo", picture).subList(0, 3)
                : List.of(cat.getAsJsonObject("noPlant"));
        JsonArray list = new JsonArray();
        for (JsonObject d : found) {
            JsonObject x = new JsonObject();
            for (String k : new String[] {"eppo", "name", "peat_id"}) x.add(k, d.get(k));
            x.add("reference_images", obj("img_url", d.get("images").deepCopy()));
            x.addProperty("similarity", d.has("confidence") ? Math.round(d.get("confidence").getAsDouble()) : 0);
            x.add("scientific_name", d.get("scientific_name"));
            list.add(x);
        }
        return obj("response", list);
    }

    private JsonElement pathogens(String name, String sci) {
        JsonArray results = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("diseases")) {
            JsonObject d = e.getAsJsonObject(), p = new JsonObject();
            if (!str(d, "name").equalsIgnoreCase(name) && !str(d, "scientific_name").equalsIgnoreCase(sci)) continue;
            for (String k : new String[] {"name", "scientific_name", "description", "link"}) p.add(k, d.get(k));
            p.add("image", d.getAsJsonArray("images").get(0));
            results.add(p);
        }
        return obj("data", obj("results", results));
    }

    private JsonElement search(Map<String, String> q) {
        String type = q.getOrDefault("type", ""), needle = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int page;
        try { page = Integer.parseInt(q.getOrDefault("page", "0")); } catch (NumberFormatException e) { page = -1; }
        if (page < 0 || !List.of("", "plant", "rock").contains(type)) throw new Fail(400, "bad page or type");
        List<JsonObject> found = new ArrayList<>();
        for (String kind : type.isEmpty() ? List.of("plants", "rocks") : List.of(type + "s"))
            for (JsonElement e : cat.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                if ((str(o, "name") + "\n" + str(o, "full_desc")).toLowerCase(Locale.ROOT).contains(needle)) found.add(o);
            }
        JsonObject out = obj("data_response", entries(found, page * 4, page * 4 + 4));
        out.addProperty("total_page", (found.size() + 3) / 4);
        return out;
    }

    /** Copies of the entries in [from, to). */
    private static JsonArray entries(List<JsonObject> list, int from, int to) {
        JsonArray a = new JsonArray();
        list.subList(Math.min(from, list.size()), Math.min(to, list.size())).forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    /** Copies of the entries, each with a "confidence" 0-100 (1 decimal) from the image bytes and the id, best first. */
    private static List<JsonObject> ranked(JsonArray entries, String idKey, byte[] image) {
        List<JsonObject> out = new ArrayList<>();
        int imageHash = Arrays.hashCode(image);
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int h = imageHash * 31 + str(o, idKey).hashCode();
            h = (h ^ h >>> 16) * 0x45d9f3b;
            o.addProperty("confidence", Math.floorMod(h ^ h >>> 16, 1001) / 10.0);
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> -o.get("confidence").getAsDouble()));
        return out;
    }

    /** True when the picture decodes and at least 5% of its pixels are green-dominant. */
    private static boolean green(byte[] picture) {
        BufferedImage img;
        try { img = ImageIO.read(new ByteArrayInputStream(picture)); } catch (IOException e) { return false; }
        if (img == null) return false;
        long greens = 0;
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y), r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
                if (g > r + 10 && g > b + 10) greens++;
            }
        return greens * 20 >= (long) img.getWidth() * img.getHeight();
    }

    /** A 64x64 PNG in one colour derived from the name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, name.hashCode() & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    private static String str(JsonObject o, String key) { return o.get(key).getAsString(); }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject object(byte[] body) {
        try { return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject(); }
        catch (RuntimeException e) { throw new Fail(400, "body must be a JSON object"); }
    }

    /** The parts of a multipart/form-data body by name; the boundary comes from Content-Type. */
    private static Map<String, byte[]> multipart(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = BOUNDARY.matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !m.find())
            throw new Fail(400, "multipart/form-data with a boundary expected");
        String b = "--" + (m.group(1) != null ? m.group(1) : m.group(2)), s = new String(body, ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (int i = s.indexOf(b); i >= 0 && !s.startsWith("--", i + b.length()); ) {
            int next = s.indexOf("\r\n" + b, i + b.length());
            if (next < 0) break;
            String part = s.substring(i + b.length(), next);
            int h = part.indexOf("\r\n\r\n");
            Matcher n = PART_NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (n.find()) parts.putIfAbsent(n.group(1), part.substring(h + 4).getBytes(ISO_8859_1));
            i = next + 2;
        }
        return parts;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
