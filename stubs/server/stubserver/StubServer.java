// Stand-in for the app's API server (not in the tree): the routes of api.ApiService on a loopback port, on data it
// keeps in memory, seeded from stubserver/seed.json (stubs/server-data). Orders stay unpaid, users stay non-VIP.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    public static final String BASE_URL_PROPERTY = "idphoto.api.base";
    private static final int PAGE = 10;
    private static final int PRODUCT_PAGE = 2;

    private static HttpServer server;
    private static String baseUrl;
    private static final SecureRandom random = new SecureRandom();

    // The data the server keeps, all guarded by the class lock.
    private static JsonObject seed;
    private static final Map<String, JsonObject> usersByMobile = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();          // token -> mobile
    private static final Map<String, String> codes = new HashMap<>();           // mobile -> last issued SMS code
    private static final Map<String, JsonObject> lastRequests = new HashMap<>(); // path -> its last data
    private static final Map<String, byte[]> uploads = new HashMap<>();         // image id -> bytes
    private static final List<JsonObject> orders = new ArrayList<>();
    private static final List<JsonObject> addresses = new ArrayList<>();
    private static final List<JsonObject> feedback = new ArrayList<>();
    private static long nextId = 1000;

    private StubServer() {
    }

    /** Starts on a free loopback port (once), sets the base-URL property and returns the base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubServer::handle);
            String host = server.getAddress().getAddress().getHostAddress();
            baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + "/";
            reset();
            server.start();
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /**
     * Stops the server; its data is seeded afresh on the next start. The server is stopped outside the class lock,
     * since stopping waits for a request in progress, and its handler takes that lock.
     */
    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The SMS code the server last issued for this phone, or null: for tests only, not part of the API. */
    public static synchronized String issuedCode(String mobile) {
        return codes.get(mobile);
    }

    /** The decoded data of the last request to a route, e.g. lastRequest("api/order/create"): for tests only. */
    public static synchronized JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** Changes a tool's price in the served order prices until the next start: for tests only. */
    public static synchronized void setToolPrice(String tag, float toolPrice, float vipToolPrice) {
        for (JsonElement e : seed.getAsJsonObject("order_price").getAsJsonArray("tool_price_arr")) {
            if (tag.equals(str(e.getAsJsonObject(), "tool_tag"))) {
                e.getAsJsonObject().addProperty("tool_price", toolPrice);
                e.getAsJsonObject().addProperty("vip_tool_price", vipToolPrice);
            }
        }
    }

    /** Logs the phone in as the SMS login does, for tests that only need a session: {token, user}. */
    public static synchronized JsonObject login(String mobile) {
        return session(userFor(mobile));
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in API server at " + url);
    }

    private static synchronized void reset() {
        seed = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        usersByMobile.clear();
        passwords.clear();
        tokens.clear();
        codes.clear();
        uploads.clear();
        orders.clear();
        addresses.clear();
        feedback.clear();
        lastRequests.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            userFor(str(u, "mobile")).addProperty("name", str(u, "name"));
            passwords.put(str(u, "mobile"), str(u, "password"));
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject owner = userFor(str(a, "mobile_of_user"));
            a.remove("mobile_of_user");
            a.addProperty("id", nextId++);
            a.addProperty("user", str(owner, "id"));
            a.add("user_id", owner.get("id"));
            addresses.add(a);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                byte[] image = path.startsWith("files/upload/") ? uploadBytes(path.substring(13)) : placeholder(path);
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", image);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<Part> parts = type != null && type.startsWith("multipart/") ? multipart(type, body) : null;
            JsonObject data = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                String d = query(new String(body, StandardCharsets.UTF_8)).get("data");
                if (d != null && !d.isEmpty()) {
                    data = JsonParser.parseString(d).getAsJsonObject();
                }
            }
            JsonObject answer;
            synchronized (StubServer.class) {
                JsonObject user = userOf(ex.getRequestHeaders().getFirst("token"));
                lastRequests.put(path, data);
                answer = route(path, q, data, parts, user);
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8", fail(500, "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    // ---------------------------------------------------------------- routes

    private static JsonObject route(String path, Map<String, String> q, JsonObject data, List<Part> parts, JsonObject user) {
        switch (path) {
            case "api/config":
                return ok(seed.get("config"));
            case "api/update": {
                JsonObject u = seed.getAsJsonObject("update").deepCopy();
                u.addProperty("down_address", baseUrl + "files/app-" + str(u, "version") + ".apk");
                u.addProperty("md5", md5(placeholder("files/app-" + str(u, "version") + ".apk")));
                return ok(u);
            }
            case "api/homepage":
                return ok(withImages(seed.get("homepage").deepCopy()));
            case "api/product/category": {
                JsonObject o = new JsonObject();
                o.add("category", seed.get("category"));
                return ok(o);
            }
            case "api/product/hot": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("products")) {
                    if (e.getAsJsonObject().get("hot").getAsInt() == 1) {
                        JsonObject h = new JsonObject();
                        h.add("id", e.getAsJsonObject().get("id"));
                        h.add("name", e.getAsJsonObject().get("title"));
                        list.add(h);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "api/product/detail": {
                long id = Long.parseLong(q.getOrDefault("product_id", "0"));
                JsonObject p = id == 9999 ? seed.getAsJsonObject("custom_product") : product(id);
                if (p == null) {
                    return fail(404, "商品不存在");
                }
                JsonObject d = p.deepCopy();
                d.add("background_color", seed.get("background_color"));
                d.add("suggestions", seed.get("suggestions"));
                return ok(d);
            }
            case "api/product/list": {
                long category = Long.parseLong(q.getOrDefault("product_id", "0"));
                List<JsonElement> found = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("products")) {
                    if (category == 0 || e.getAsJsonObject().get("category_id").getAsLong() == category) {
                        found.add(e);
                    }
                }
                // Category 0 (the print order's 添加规格, which asks once) is the whole catalogue in one answer.
                return ok(page(found, q.get("next_data"), "list", category == 0 ? found.size() : PRODUCT_PAGE));
            }
            case "api/product/search": {
                String keyword = q.getOrDefault("keyword", "");
                List<JsonElement> found = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("products")) {
                    if (!keyword.isEmpty() && str(e.getAsJsonObject(), "title").contains(keyword)) {
                        found.add(e);
                    }
                }
                return ok(page(found, "", "list"));
            }
            case "api/print/list": {
                JsonObject o = new JsonObject();
                o.add("list", withImages(seed.get("print_list").deepCopy()));
                return ok(o);
            }
            case "api/print/detail": {
                JsonElement d = seed.getAsJsonObject("print_detail").get(q.getOrDefault("tag", ""));
                if (d == null) {
                    return fail(404, "冲印商品不存在");
                }
                JsonObject o = withImages(d.deepCopy()).getAsJsonObject();
                o.add("express", seed.getAsJsonObject("order_price").get("print_express"));
                return ok(o);
            }
            case "api/order/price": {
                JsonObject price = seed.getAsJsonObject("order_price").deepCopy();
                price.addProperty("first_vip_order_free", firstPrintFree(user) ? 1 : 0);
                return ok(price);
            }
            case "api/city":
                return ok(cities(Integer.parseInt(q.getOrDefault("level", "0")), q.get("parent_code")));
            case "api/vip/products":
                return ok(withImages(seed.get("vip").deepCopy()));
            case "api/beauty/clothing":
                return ok(withImages(seed.get("clothing").deepCopy()));
            case "api/sms/login":
            case "api/sms/destroy": {
                String mobile = str(data, "mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return fail(1001, "请输入正确的手机号");
                }
                if (path.equals("api/sms/destroy") && (user == null || !mobile.equals(str(user, "mobile")))) {
                    return fail(1002, "手机号与当前账号不一致");
                }
                codes.put(mobile, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                return ok(new JsonObject());
            }
            case "api/login/sms": {
                String mobile = str(data, "mobile");
                if (!takeCode(mobile, str(data, "code"))) {
                    return fail(1003, "验证码错误");
                }
                return ok(session(userFor(mobile)));
            }
            case "api/login/password": {
                String account = str(data, "account");
                String password = passwords.get(account);
                if (password == null || !password.equals(str(data, "password"))) {
                    return fail(1004, "账号或密码错误");
                }
                return ok(session(usersByMobile.get(account)));
            }
            default:
                break;
        }
        // Everything below needs a session.
        if (user == null) {
            return fail(401, "请先登录");
        }
        String userId = str(user, "id");
        switch (path) {
            case "api/user/info":
                return ok(session(user));
            case "api/user/destroy": {
                String mobile = str(data, "mobile");
                if (!mobile.equals(str(user, "mobile")) || !takeCode(mobile, str(data, "code"))) {
                    return fail(1003, "验证码错误");
                }
                usersByMobile.remove(mobile);
                passwords.remove(mobile);
                tokens.values().removeIf(mobile::equals);
                orders.removeIf(o -> userId.equals(str(o, "user")));
                addresses.removeIf(a -> userId.equals(str(a, "user")));
                return ok(new JsonObject());
            }
            case "api/upload": {
                JsonArray images = new JsonArray();
                for (Part part : parts != null ? parts : new ArrayList<Part>()) {
                    if (part.fileName != null || "images[]".equals(part.name)) {
                        String id = "img" + (nextId++);
                        uploads.put(id, part.bytes);
                        JsonObject image = new JsonObject();
                        image.addProperty("image_id", id);
                        images.add(image);
                    }
                }
                if (images.size() == 0) {
                    return fail(1005, "请选择图片");
                }
                JsonObject o = new JsonObject();
                o.add("image_data", images);
                return ok(o);
            }
            case "api/order/create":
                return createOrder(user, data);
            case "api/order/pay": {
                JsonObject order = order(userId, data.get("order_id").getAsLong());
                if (order == null) {
                    return fail(404, "订单不存在");
                }
                order.addProperty("pay_type", str(data, "pay_type"));
                return ok(payable(order));
            }
            case "api/order/list": {
                int type = data.has("order_type") ? data.get("order_type").getAsInt() : 0;
                List<JsonElement> found = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i);
                    if (userId.equals(str(o, "user")) && (type == 0 || o.get("order_type").getAsInt() == type)) {
                        found.add(o);
                    }
                }
                JsonObject o = page(found, str(data, "next_data"), "list");
                o.add("notice", seed.get("order_notice"));
                return ok(o);
            }
            case "api/order/delete": {
                for (String id : str(data, "order_ids").replaceAll("[\\[\\]\" ]", "").split(",")) {
                    orders.removeIf(o -> userId.equals(str(o, "user")) && String.valueOf(o.get("order_id").getAsLong()).equals(id));
                }
                return ok(new JsonObject());
            }
            case "api/order/detail": {
                JsonObject order = order(userId, data.get("order_id").getAsLong());
                return order == null ? fail(404, "订单不存在") : ok(order);
            }
            case "api/address/list": {
                List<JsonElement> found = new ArrayList<>();
                for (JsonObject a : addresses) {
                    if (userId.equals(str(a, "user"))) {
                        found.add(a);
                    }
                }
                return ok(page(found, str(data, "next_data"), "list"));
            }
            case "api/address/update":
                return updateAddress(userId, data);
            case "api/address/delete": {
                long id = data.get("address_id").getAsLong();
                if (!addresses.removeIf(a -> userId.equals(str(a, "user")) && a.get("id").getAsLong() == id)) {
                    return fail(404, "地址不存在");
                }
                return ok(new JsonObject());
            }
            case "api/feedback/list": {
                List<JsonElement> found = new ArrayList<>();
                for (int i = feedback.size() - 1; i >= 0; i--) {
                    if (userId.equals(str(feedback.get(i), "user"))) {
                        found.add(feedback.get(i));
                    }
                }
                return ok(page(found, q.get("next_data"), "feedback"));
            }
            case "api/feedback/submit":
                return submitFeedback(user, parts);
            default:
                return fail(404, "no such route: " + path);
        }
    }

    // ---------------------------------------------------------------- users and sessions

    private static JsonObject userFor(String mobile) {
        return usersByMobile.computeIfAbsent(mobile, m -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", String.valueOf(nextId++));       // numeric: DTOUserAddress reads user_id as a long
            u.addProperty("mobile", m);
            u.addProperty("name", "用户" + m.substring(Math.max(0, m.length() - 4)));
            u.addProperty("avatar", baseUrl + "files/avatar.png");
            u.addProperty("is_vip", 0);
            u.addProperty("vip_time", "");
            return u;
        });
    }

    private static JsonObject session(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), str(user, "mobile"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token.toString());
        o.add("user", user);
        return o;
    }

    private static JsonObject userOf(String token) {
        String mobile = token != null ? tokens.get(token) : null;
        return mobile != null ? usersByMobile.get(mobile) : null;
    }

    /** A code is good once, for the phone it was issued to. */
    private static boolean takeCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    // ---------------------------------------------------------------- orders

    /** A VIP's first print order is free; users here stay non-VIP, so nobody gets it. */
    private static boolean firstPrintFree(JsonObject user) {
        if (user == null || user.get("is_vip").getAsInt() != 1) {
            return false;
        }
        for (JsonObject o : orders) {
            if (str(user, "id").equals(str(o, "user")) && o.get("order_type").getAsInt() == 2) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject createOrder(JsonObject user, JsonObject data) {
        JsonObject price = seed.getAsJsonObject("order_price");
        boolean firstFree = firstPrintFree(user);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", nextId++);
        order.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + nextId);
        order.addProperty("user", str(user, "id"));
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        order.addProperty("pay_type", str(data, "pay_type"));
        order.addProperty("order_status", 0);
        order.addProperty("pay_status", 3);                  // 3: waiting for payment
        order.addProperty("ship_status", 0);
        order.addProperty("download_image_status", 0);
        float total;
        JsonArray items = new JsonArray();
        if (data.has("product_id")) {
            JsonObject vip = null;
            for (JsonElement e : seed.getAsJsonObject("vip").getAsJsonArray("product")) {
                if (e.getAsJsonObject().get("id").getAsLong() == data.get("product_id").getAsLong()) {
                    vip = e.getAsJsonObject();
                }
            }
            if (vip == null) {
                return fail(404, "会员商品不存在");
            }
            total = Float.parseFloat(str(vip, "present_price"));
            order.addProperty("order_type", 3);
            order.addProperty("product_tag", "vip");
            order.addProperty("order_describe", str(vip, "name"));
        } else {
            int type = data.has("order_type") ? data.get("order_type").getAsInt() : 1;
            JsonArray photos = data.has("photo_data") ? data.getAsJsonArray("photo_data") : new JsonArray();
            if (photos.size() == 0) {
                return fail(1006, "请选择照片");
            }
            total = 0;
            boolean firstRow = true;
            for (JsonElement e : photos) {
                JsonObject p = e.getAsJsonObject();
                int count = p.has("count") ? p.get("count").getAsInt() : 1;
                JsonObject product = p.has("item_id") ? product(p.get("item_id").getAsLong()) : null;
                JsonObject tool = toolPrice(str(data, "order_print_tag"));
                JsonObject option = lifePrint(str(data, "order_print_tag")) && p.has("item_id") ? countOption(p.get("item_id").getAsLong()) : null;
                if (type == 1) {                                // a tool's price, else the electronic photo price
                    boolean vip = user.get("is_vip").getAsInt() == 1;
                    total += tool != null ? tool.get(vip ? "vip_tool_price" : "tool_price").getAsFloat()
                            : price.get(vip ? "photo_vip_price" : "photos").getAsFloat();
                } else if (option != null) {                    // life-photo prints: the count option's price per copy
                    total += option.get("price").getAsFloat() * count;
                } else {                                        // the first copy of the first row at the first-print price
                    float add = price.get("add_printing").getAsFloat();
                    float first = firstFree ? 0 : price.get("first_printing_price").getAsFloat();
                    total += firstRow ? first + add * Math.max(0, count - 1) : add * count;
                }
                firstRow = false;
                JsonObject item = new JsonObject();
                item.addProperty("title", product != null ? str(product, "title") : str(data, "order_print_tag"));
                item.addProperty("desc", count + "份");
                for (String key : new String[]{"stamping_width", "stamping_height", "print_layout"}) {
                    item.add(key, p.has(key) ? p.get(key) : product != null ? product.get(key) : null);
                }
                item.add("pixel_min_size", p.has("pixel_width") ? p.get("pixel_width") : null);
                item.add("pixel_max_size", p.has("pixel_height") ? p.get("pixel_height") : null);
                JsonArray images = new JsonArray();
                for (String id : str(p, "image_id") != null ? str(p, "image_id").split(",") : new String[0]) {
                    JsonObject image = new JsonObject();
                    image.addProperty("thumb_image", baseUrl + "files/upload/" + id);
                    image.addProperty("original_image", baseUrl + "files/upload/" + id);
                    images.add(image);
                }
                item.add("item_image_arr", images);
                items.add(item);
            }
            if (type == 2) {
                for (JsonElement e : price.getAsJsonArray("print_express")) {
                    if (e.getAsJsonObject().get("express_tag").getAsString().equals(str(data, "express"))) {
                        total += e.getAsJsonObject().get("express_price").getAsFloat();
                    }
                }
                JsonObject address = null;
                for (JsonObject a : addresses) {
                    if (data.has("address_id") && a.get("id").getAsLong() == data.get("address_id").getAsLong()) {
                        address = a.deepCopy();
                    }
                }
                if (address == null) {
                    return fail(1007, "请选择收货地址");
                }
                order.add("order_address", address);
            }
            order.addProperty("order_type", type);
            order.addProperty("product_tag", str(data, "order_print_tag"));
            order.addProperty("order_describe", type == 1 ? "电子证件照" : "冲印订单");
        }
        if (user.get("is_vip").getAsInt() == 1 && !data.has("product_id")) {
            total *= price.get("member_discount").getAsFloat();
        }
        order.addProperty("pay_total_price", Math.round(total * 100) / 100f);
        order.add("order_item", items);
        orders.add(order);
        return ok(payable(order));
    }

    /** The answer to create/pay: payment opens for a price above 0; the payment parameters are placeholders. */
    private static JsonObject payable(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("order_id", order.get("order_id"));
        o.add("type", order.get("pay_type"));
        o.addProperty("is_open_pay", order.get("pay_total_price").getAsFloat() > 0 ? 1 : 0);
        JsonObject payment = new JsonObject();
        payment.add("order_no", order.get("order_no"));
        payment.addProperty("prepayid", "stub-prepay-" + order.get("order_id").getAsLong());
        payment.addProperty("noncestr", Long.toHexString(random.nextLong()));
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("param", "order_no=" + order.get("order_no").getAsString());
        o.add("payment", payment);
        return o;
    }

    private static JsonObject order(String userId, long orderId) {
        for (JsonObject o : orders) {
            if (userId.equals(str(o, "user")) && o.get("order_id").getAsLong() == orderId) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- addresses, cities, feedback

    private static JsonObject updateAddress(String userId, JsonObject data) {
        for (String key : new String[]{"receive_name", "mobile", "province", "city", "region", "detail_address"}) {
            if (str(data, key) == null || str(data, key).isEmpty()) {
                return fail(1008, "请完善地址信息");
            }
        }
        JsonObject address = null;
        if (data.has("address_id")) {
            for (JsonObject a : addresses) {
                if (userId.equals(str(a, "user")) && a.get("id").getAsLong() == data.get("address_id").getAsLong()) {
                    address = a;
                }
            }
            if (address == null) {
                return fail(404, "地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("id", nextId++);
            address.addProperty("user", userId);
            address.addProperty("default_status", 0);
            addresses.add(address);
        }
        for (String key : new String[]{"receive_name", "mobile", "province", "city", "region", "detail_address"}) {
            address.add(key, data.get(key));
        }
        address.addProperty("user_id", userId);
        if (data.has("default_status")) {
            int isDefault = data.get("default_status").getAsInt();
            if (isDefault == 1) {
                for (JsonObject a : addresses) {
                    if (userId.equals(str(a, "user"))) {
                        a.addProperty("default_status", 0);
                    }
                }
            }
            address.addProperty("default_status", isDefault);
        }
        JsonObject o = new JsonObject();
        o.add("address_info", address);
        return ok(o);
    }

    private static JsonObject cities(int level, String parentCode) {
        JsonArray areas = seed.getAsJsonArray("cities");
        JsonArray found = level == 0 ? areas : new JsonArray();
        if (level > 0) {
            List<JsonArray> layer = new ArrayList<>();
            layer.add(areas);
            for (int l = 1; l <= level; l++) {
                List<JsonArray> next = new ArrayList<>();
                for (JsonArray list : layer) {
                    for (JsonElement e : list) {
                        JsonObject a = e.getAsJsonObject();
                        if (a.has("children")) {
                            next.add(a.getAsJsonArray("children"));
                            if (l == level && str(a, "code").equals(parentCode)) {
                                found = a.getAsJsonArray("children");
                            }
                        }
                    }
                }
                layer = next;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : found) {
            JsonObject a = new JsonObject();
            a.add("code", e.getAsJsonObject().get("code"));
            a.add("name", e.getAsJsonObject().get("name"));
            list.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("city_list", list);
        return o;
    }

    private static JsonObject submitFeedback(JsonObject user, List<Part> parts) {
        JsonObject params = null;
        JsonArray images = new JsonArray();
        for (Part part : parts != null ? parts : new ArrayList<Part>()) {
            if (part.fileName == null && params == null) {
                params = JsonParser.parseString(new String(part.bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if ("feedback_images[]".equals(part.name)) {
                String id = "img" + (nextId++);
                uploads.put(id, part.bytes);
                images.add(baseUrl + "files/upload/" + id);
            }
        }
        if (params == null || str(params, "content") == null || str(params, "content").trim().isEmpty()) {
            return fail(1009, "请填写反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("user", str(user, "id"));
        f.add("content", params.get("content"));
        f.addProperty("author", str(user, "name"));
        f.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        f.add("image_urls", images);
        feedback.add(f);
        return ok(new JsonObject());
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject product(long id) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject toolPrice(String tag) {
        for (JsonElement e : seed.getAsJsonObject("order_price").getAsJsonArray("tool_price_arr")) {
            if (str(e.getAsJsonObject(), "tool_tag").equals(tag)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A print order whose tag is a print item's (life photos): its rows name a count option by item_id. */
    private static boolean lifePrint(String tag) {
        for (Map.Entry<String, JsonElement> detail : seed.getAsJsonObject("print_detail").entrySet()) {
            if (str(detail.getValue().getAsJsonObject(), "print_tag").equals(tag)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject countOption(long id) {
        for (Map.Entry<String, JsonElement> detail : seed.getAsJsonObject("print_detail").entrySet()) {
            for (JsonElement size : detail.getValue().getAsJsonObject().getAsJsonArray("size_array")) {
                for (JsonElement c : size.getAsJsonObject().getAsJsonArray("count_list")) {
                    if (c.getAsJsonObject().get("id").getAsLong() == id) {
                        return c.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject page(List<JsonElement> all, String nextData, String key) {
        return page(all, nextData, key, PAGE);
    }

    /** One page of a list: next_data is the offset of the next page, "" on the last one. */
    private static JsonObject page(List<JsonElement> all, String nextData, String key, int size) {
        int from = nextData == null || nextData.isEmpty() ? 0 : Integer.parseInt(nextData);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonElement e : all.subList(Math.min(from, to), to)) {
            list.add(e);
        }
        JsonObject o = new JsonObject();
        o.add(key, list);
        o.addProperty("next_data", to < all.size() ? String.valueOf(to) : "");
        o.addProperty("is_last", to < all.size() ? 0 : 1);
        return o;
    }

    /** Image names in the seed (keys ending in image/img/background/url, and image_url) become placeholder URLs. */
    private static JsonElement withImages(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                withImages(c);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                String k = entry.getKey();
                if (entry.getValue().isJsonPrimitive()
                        && (k.endsWith("image") || k.endsWith("img") || k.endsWith("url") || k.startsWith("background"))) {
                    entry.setValue(new Gson().toJsonTree(baseUrl + "files/" + entry.getValue().getAsString() + ".png"));
                } else {
                    withImages(entry.getValue());
                }
            }
        }
        return e;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static synchronized byte[] uploadBytes(String id) {
        byte[] bytes = uploads.get(id);
        return bytes != null ? bytes : placeholder(id);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 64x64 PNG of one colour taken from the name, so different pictures look different. */
    static byte[] placeholder(String name) {
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 64; y++) {
                    z.write(0);
                    for (int x = 0; x < 64; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 64, 0, 0, 0, 64, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---------------------------------------------------------------- multipart

    private static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    private static List<Part> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, b, 0);
        while (at >= 0) {
            int start = at + b.length;                          // the boundary line's CRLF, then the part's headers
            int next = indexOf(body, b, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(headers, "name");
            part.fileName = attribute(headers, "filename");
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
