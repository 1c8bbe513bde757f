package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the webcam API server the app talks to (mobile/init, mobile/map, mobile/favorite and
 * each camera's files), which can't be had here. It listens on 127.0.0.1 and computes its answers
 * from stubs/server/data/cameras.json: the public camera set for an empty activation code (every
 * other code is refused, like a licence server that refuses all), favourites kept per instance
 * key, image structures around an image, older and newer pages, the archive calendar and day feed
 * from the images' times, best-shot pages and the compare pair. Images are plain PNGs of one colour
 * per camera and size, made on request at the size the structure gives (logos and hotspot icons
 * are small squares). URLs in answers are
 * absolute on the server's own address.
 *
 * Run: java stubs.server.StandInServer [port] [data folder] [host name]
 *   (defaults 8765, stubs/server/data, 127.0.0.1)
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    /** Images per structure, page of older or newer images, and best-shot page. */
    static final int PAGE = 10;
    static final int TILE = 512;

    private final JsonObject data;
    private final Map<String, Integer> levels = new LinkedHashMap<>();
    private final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String base;

    /** The server answers on 127.0.0.1; URLs in its answers use the given host name for it. */
    public StandInServer(int port, Path dataFolder, String hostName) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFolder.resolve("cameras.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        levels.put("oneeighth", 8);
        levels.put("quarter", 4);
        levels.put("half", 2);
        levels.put("full", 1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://" + hostName + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StandInServer server = new StandInServer(port, folder, args.length > 2 ? args[2] : "127.0.0.1");
        server.start();
        System.out.println("stand-in server on " + server.base);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBase() {
        return base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = query(uri.getRawQuery());
        String[] path = uri.getPath().substring(1).split("/");
        try {
            if (path.length == 2 && path[0].equals("mobile")) {
                json(exchange, mobile(path[1], query));
            } else if (path.length >= 3 && path[0].equals("cam")) {
                JsonObject camera = camera(Integer.parseInt(path[1]));
                if (path[2].equals("img")) {
                    image(exchange, camera, path);
                } else if (path[2].equals("logo") || path[2].equals("icon")) {
                    send(exchange, 200, "image/png", png(64, 64, Color.decode("#" + camera.get("colour").getAsString()).brighter()));
                } else {
                    json(exchange, cameraFile(camera, path[2], query));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- mobile/init, mobile/map, mobile/favorite

    private JsonElement mobile(String call, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        switch (call) {
            case "init": {
                if (!query.getOrDefault("activation_code", "").isEmpty()) {
                    answer.addProperty("message", "Invalid code");
                    return answer;
                }
                String key = query.get("instance_key");
                JsonObject init = new JsonObject();
                init.addProperty("context_id", "public");
                init.addProperty("instance_key", key == null || key.isEmpty() ? UUID.randomUUID().toString() : key);
                init.add("categories", data.get("categories"));
                init.add("regions", data.get("regions"));
                answer.addProperty("message", "");
                answer.add("data", init);
                return answer;
            }
            case "map": {
                JsonObject cameras = new JsonObject();
                Set<Integer> liked = favourites(query.get("instance_key"));
                for (JsonElement element : data.getAsJsonArray("cameras")) {
                    JsonObject camera = element.getAsJsonObject();
                    int id = camera.get("camera_id").getAsInt();
                    long newest = imageId(camera, count(camera) - 1);
                    JsonObject entry = new JsonObject();
                    for (String field : new String[] {"camera_id", "schema_id", "title", "customer_id", "customer", "keywords", "position", "categories", "regions"}) {
                        entry.add(field, camera.get(field));
                    }
                    entry.addProperty("is_favorite", liked.contains(id));
                    entry.addProperty("preview_mobile_url", imageUrl(camera, newest, "quarter"));
                    entry.addProperty("preview_url", imageUrl(camera, newest, "half"));
                    entry.addProperty("preview_id", newest);
                    entry.addProperty("url", cameraUrl(camera));
                    JsonObject full = new JsonObject();
                    full.addProperty("h", camera.get("full_height").getAsInt());
                    entry.add("full_structure", full);
                    cameras.add(String.valueOf(id), entry);
                }
                answer.add("data", cameras);
                return answer;
            }
            case "favorite": {
                Set<Integer> liked = favourites(query.get("instance_key"));
                int id = Integer.parseInt(query.get("camera_id"));
                camera(id);
                if ("1".equals(query.get("favorite"))) {
                    liked.add(id);
                } else {
                    liked.remove(id);
                }
                JsonObject result = new JsonObject();
                result.addProperty("favorite", liked.contains(id));
                answer.addProperty("status", "ok");
                answer.addProperty("message", "");
                answer.add("data", result);
                return answer;
            }
            default:
                throw new IllegalArgumentException("unknown call " + call);
        }
    }

    private Set<Integer> favourites(String instanceKey) {
        return favourites.computeIfAbsent(instanceKey == null ? "" : instanceKey, k -> ConcurrentHashMap.newKeySet());
    }

    // ---- the files of one camera

    private JsonElement cameraFile(JsonObject camera, String file, Map<String, String> query) {
        int count = count(camera);
        switch (file) {
            case "settings.json":
                return new Gson().toJsonTree(new Gson().fromJson(camera.get("settings").toString().replace("{camera}", cameraUrl(camera)), Object.class));
            case "structure.json": {
                int at = query.containsKey("img_id") ? index(camera, Long.parseLong(query.get("img_id"))) : count - 1;
                return structure(camera, Math.min(count - 1, at + 3), Math.max(0, at - PAGE + 4));
            }
            case "directed_structure.json": {
                int at = index(camera, Long.parseLong(query.get("img_id")));
                boolean older = "prev".equals(query.get("direction"));
                return older ? structure(camera, at - 1, Math.max(0, at - PAGE)) : structure(camera, Math.min(count - 1, at + PAGE), at + 1);
            }
            case "archive_calendar.json": {
                Map<Integer, Map<Integer, Set<Integer>>> years = new TreeMap<>();
                for (int i = 0; i < count; i++) {
                    ZonedDateTime time = time(camera, i);
                    years.computeIfAbsent(time.getYear(), y -> new TreeMap<>())
                        .computeIfAbsent(time.getMonthValue(), m -> new java.util.TreeSet<>()).add(time.getDayOfMonth());
                }
                JsonArray calendar = new JsonArray();
                years.forEach((year, months) -> {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("year", year);
                    JsonArray monthList = new JsonArray();
                    months.forEach((month, days) -> {
                        JsonObject monthEntry = new JsonObject();
                        monthEntry.addProperty("month", month);
                        JsonArray dayList = new JsonArray();
                        for (int day : days) {
                            JsonObject d = new JsonObject();
                            d.addProperty("d", day);
                            dayList.add(d);
                        }
                        monthEntry.add("days", dayList);
                        monthList.add(monthEntry);
                    });
                    entry.add("months", monthList);
                    calendar.add(entry);
                });
                return calendar;
            }
            case "archive_sliderfeed.json": {
                int year = Integer.parseInt(query.get("year"));
                int month = Integer.parseInt(query.get("month"));
                int day = Integer.parseInt(query.get("day"));
                JsonArray feed = new JsonArray();
                for (int i = 0; i < count; i++) {
                    ZonedDateTime time = time(camera, i);
                    if (time.getYear() == year && time.getMonthValue() == month && time.getDayOfMonth() == day) {
                        JsonObject slider = new JsonObject();
                        slider.addProperty("id", imageId(camera, i));
                        slider.addProperty("datetime", time.toEpochSecond());
                        feed.add(slider);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("slider_feed", feed);
                return answer;
            }
            case "best_shots.json": {
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                List<Integer> best = new ArrayList<>();
                for (int i = count - 1; i >= 0; i--) {
                    if (isBestShot(camera, i)) {
                        best.add(i);
                    }
                }
                JsonArray shots = new JsonArray();
                for (int i = (page - 1) * PAGE; i < Math.min(best.size(), page * PAGE); i++) {
                    JsonObject shot = image(camera, best.get(i));
                    shot.addProperty("is_best_shot", "1");
                    JsonObject structure = new JsonObject();
                    structure.add("thumbnail", shot.getAsJsonObject("structure").get("quarter"));
                    shot.add("structure", structure);
                    shots.add(shot);
                }
                JsonObject answer = new JsonObject();
                answer.add("best_shots", shots);
                answer.addProperty("more", page * PAGE < best.size() ? "1" : "0");
                answer.addProperty("page", String.valueOf(page));
                return answer;
            }
            case "compare.json": {
                JsonObject pair = new JsonObject();
                pair.add("1", image(camera, Math.max(0, count - 1 - PAGE)));
                pair.add("2", image(camera, count - 1));
                return pair;
            }
            default:
                throw new IllegalArgumentException("unknown file " + file);
        }
    }

    /** Images from index newest down to index oldest, newest first, and the camera's last image. */
    private JsonObject structure(JsonObject camera, int newest, int oldest) {
        JsonArray images = new JsonArray();
        for (int i = newest; i >= oldest; i--) {
            images.add(image(camera, i));
        }
        JsonObject answer = new JsonObject();
        answer.add("images", images);
        answer.addProperty("last_image", imageId(camera, count(camera) - 1));
        return answer;
    }

    private JsonObject image(JsonObject camera, int index) {
        long id = imageId(camera, index);
        int fullHeight = camera.get("full_height").getAsInt();
        JsonObject structure = new JsonObject();
        for (Map.Entry<String, Integer> level : levels.entrySet()) {
            structure.add(level.getKey(), size(camera, id, level.getKey(), fullHeight / level.getValue()));
        }
        structure.add("full2", size(camera, id, "full2", fullHeight * 2));
        JsonObject image = new JsonObject();
        image.addProperty("datetime", time(camera, index).toEpochSecond());
        image.addProperty("id", id);
        image.addProperty("is_best_shot", isBestShot(camera, index));
        image.addProperty("is_default_inactive", false);
        image.add("position", camera.get("position"));
        image.addProperty("status", "ok");
        image.add("structure", structure);
        JsonObject tile = new JsonObject();
        tile.addProperty("w", TILE);
        tile.addProperty("h", TILE);
        image.add("tile", tile);
        return image;
    }

    private JsonObject size(JsonObject camera, long id, String level, int height) {
        int width = height * camera.get("aspect").getAsInt();
        JsonObject size = new JsonObject();
        size.addProperty("url_full", imageUrl(camera, id, level));
        size.addProperty("url_tile", cameraUrl(camera) + "img/" + id + "/" + level + "/%x%_%y%.png");
        size.addProperty("x", (width + TILE - 1) / TILE);
        size.addProperty("y", (height + TILE - 1) / TILE);
        size.addProperty("h", height);
        return size;
    }

    /** img/<id>/<level>.png is the whole image; img/<id>/<level>/<x>_<y>.png one tile of it. */
    private void image(HttpExchange exchange, JsonObject camera, String[] path) throws IOException {
        index(camera, Long.parseLong(path[3]));
        String level = path[4].replace(".png", "");
        int fullHeight = camera.get("full_height").getAsInt();
        int height = level.equals("full2") ? fullHeight * 2 : fullHeight / levels.get(level);
        int width = height * camera.get("aspect").getAsInt();
        Color colour = Color.decode("#" + camera.get("colour").getAsString());
        for (int step = 0; step < levels.size() && !level.equals(new ArrayList<>(levels.keySet()).get(step)); step++) {
            colour = colour.darker();
        }
        if (path.length > 5) {
            width = TILE;
            height = TILE;
            colour = colour.brighter();
        }
        send(exchange, 200, "image/png", png(width, height, colour));
    }

    private static byte[] png(int width, int height, Color colour) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = picture.getGraphics();
        graphics.setColor(colour);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    // ---- cameras and their images

    private JsonObject camera(int id) {
        for (JsonElement element : data.getAsJsonArray("cameras")) {
            if (element.getAsJsonObject().get("camera_id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no camera " + id);
    }

    private String cameraUrl(JsonObject camera) {
        return base + "cam/" + camera.get("camera_id").getAsInt() + "/";
    }

    private String imageUrl(JsonObject camera, long id, String level) {
        return cameraUrl(camera) + "img/" + id + "/" + level + ".png";
    }

    private static int count(JsonObject camera) {
        return camera.get("image_count").getAsInt();
    }

    /** Image ids grow with time: the camera id times 100000 plus the image's index. */
    private static long imageId(JsonObject camera, int index) {
        return camera.get("camera_id").getAsLong() * 100000 + index;
    }

    private static int index(JsonObject camera, long id) {
        int index = (int) (id - imageId(camera, 0));
        if (index < 0 || index >= count(camera)) {
            throw new IllegalArgumentException("no image " + id);
        }
        return index;
    }

    private static ZonedDateTime time(JsonObject camera, int index) {
        long seconds = Instant.parse(camera.get("first_image").getAsString()).getEpochSecond()
            + index * camera.get("interval_minutes").getAsLong() * 60;
        return Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC);
    }

    private static boolean isBestShot(JsonObject camera, int index) {
        return index % camera.get("best_shot_every").getAsInt() == 0;
    }

    // ---- HTTP

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(decode(key), decode(value));
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
