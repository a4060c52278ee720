// Stand-in for the app's game server (ApiService) and the ID-check service (ApiService2).
// A small local HTTP server that keeps its own state: users by login code, the app config
// from app-config.json, cash exchanges, ad reports and events.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameServer {

    public static final String DEFAULT_CONFIG = "stubs/gameserver/app-config.json";
    /** Cash exchanges a user may make per day; the next one gets code 4000. */
    public static final int DAILY_EXCHANGE_LIMIT = 3;

    private static final List<String> API_PATHS = List.of("/api/user/getUserInfo", "/api/user/getCashExchangeList",
            "/api/user/cashExchange", "/api/ad/adReport", "/api/user/onUserEvent");
    private static final String[] SOURCE_NAMES = {"每日签到提现", "普通提现", "专享提现", "现金任务", "限时任务"};
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CHARS = "10X98765432";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String url;
    private final long version;
    private final JsonElement appConfig;

    private final Map<String, Map<String, String>> usersByCode = new HashMap<>();
    private final Map<String, Map<String, String>> usersByToken = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> exchanges = new HashMap<>();
    private final List<Map<String, String>> adReports = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private int nextUserId = 10001;

    private GameServer(int port, String configPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        // ${server} in the file stands for this server's address, so page and file links work on any port.
        String text = new String(Files.readAllBytes(Paths.get(configPath)), StandardCharsets.UTF_8)
                .replace("${server}", url);
        JsonObject file = JsonParser.parseString(text).getAsJsonObject();
        version = file.get("version").getAsLong();
        appConfig = file.get("appConfig");
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static GameServer start(int port) throws IOException {
        return start(port, DEFAULT_CONFIG);
    }

    public static GameServer start(int port, String configPath) throws IOException {
        return new GameServer(port, configPath);
    }

    /** Base address, e.g. http://127.0.0.1:18099 */
    public String url() {
        return url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized List<Map<String, String>> adReports() {
        return new ArrayList<>(adReports);
    }

    /** Each event: userid, eventID, map (Map<String,String>). */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    /** A user's exchanges, newest first: money, status, sourceType, sourceName, ctime. */
    public synchronized List<Map<String, Object>> exchanges(String userid) {
        List<Map<String, Object>> list = new ArrayList<>(exchanges.getOrDefault(userid, Collections.emptyList()));
        Collections.reverse(list);
        return list;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            switch (path) {
                case "/app/user/login":
                    reply(ex, login(first(form(ex), "code")));
                    return;
                case "/app/config/getAppConfigs":
                    reply(ex, envelope(200, "success", appConfig));
                    return;
                case "/idcard/VerifyIdcardv2": {
                    Map<String, List<String>> q = parse(ex.getRequestURI().getRawQuery());
                    reply(ex, verifyIdcard(first(q, "cardNo"), first(q, "realName")));
                    return;
                }
                default:
                    break;
            }
            if (API_PATHS.contains(path)) {
                Map<String, String> user = user(ex.getRequestHeaders().getFirst("token"));
                if (user == null) {
                    reply(ex, envelope(401, "token无效，请重新登录", null));
                    return;
                }
                switch (path) {
                    case "/api/user/getUserInfo":
                        reply(ex, envelope(200, "success", user));
                        return;
                    case "/api/user/getCashExchangeList":
                        reply(ex, envelope(200, "success", exchanges(user.get("userid"))));
                        return;
                    case "/api/user/cashExchange": {
                        Map<String, List<String>> f = form(ex);
                        reply(ex, cashExchange(user.get("userid"), first(f, "amount"), first(f, "sourceType")));
                        return;
                    }
                    case "/api/ad/adReport":
                        adReport(user.get("userid"), form(ex));
                        reply(ex, envelope(200, "success", "ok"));
                        return;
                    case "/api/user/onUserEvent":
                        onUserEvent(user.get("userid"), body(ex));
                        reply(ex, envelope(200, "success", "ok"));
                        return;
                }
            }
            if (path.startsWith("/h5/") && h5Page(ex, path.substring(4))) {
                return;
            }
            if (path.startsWith("/files/") && file(ex, path.substring(7))) {
                return;
            }
            send(ex, 404, "application/json; charset=utf-8", gson.toJson(envelope(404, "not found", null)));
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> login(String code) {
        if (code == null || code.isEmpty()) {
            return envelope(400, "code不能为空", null);
        }
        Map<String, String> user = usersByCode.get(code);
        if (user == null) {
            String userid = String.valueOf(nextUserId++);
            user = new LinkedHashMap<>();
            user.put("userid", userid);
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            user.put("username", "玩家" + userid);
            user.put("headimgurl", url + "/files/avatar.png");
            user.put("openid", "openid_" + userid);
            user.put("unionid", "unionid_" + userid);
            user.put("userType", "0");
            user.put("userMedal", "0");
            user.put("userMedalName", "青铜");
            user.put("signStatus", "0");
            user.put("totalCoin", "0");
            user.put("status", "1");
            usersByCode.put(code, user);
            usersByToken.put(user.get("token"), user);
        } else {
            user.put("userType", "1");
        }
        return envelope(200, "success", new LinkedHashMap<>(user));
    }

    private synchronized Map<String, String> user(String token) {
        Map<String, String> user = token == null ? null : usersByToken.get(token);
        return user == null ? null : new LinkedHashMap<>(user);
    }

    private synchronized Map<String, Object> cashExchange(String userid, String amount, String sourceType) {
        if (amount == null || !amount.matches("[1-9][0-9]{0,17}")) {
            return envelope(400, "提现金额无效", null);
        }
        if (sourceType == null || !sourceType.matches("[0-4]")) {
            return envelope(400, "提现类型无效", null);
        }
        List<Map<String, Object>> list = exchanges.computeIfAbsent(userid, k -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        long todayCount = list.stream()
                .filter(e -> Instant.ofEpochMilli(Long.parseLong((String) e.get("ctime")))
                        .atZone(ZoneId.systemDefault()).toLocalDate().equals(today))
                .count();
        if (todayCount >= DAILY_EXCHANGE_LIMIT) {
            return envelope(4000, "今日提现次数已用尽，请明日再来~", null);
        }
        int type = Integer.parseInt(sourceType);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("money", Long.parseLong(amount));
        record.put("status", 1);
        record.put("sourceType", type);
        record.put("sourceName", SOURCE_NAMES[type]);
        record.put("ctime", String.valueOf(System.currentTimeMillis()));
        list.add(record);
        return envelope(200, "success", "ok");
    }

    private synchronized void adReport(String userid, Map<String, List<String>> form) {
        Map<String, String> report = new LinkedHashMap<>();
        report.put("userid", userid);
        for (Map.Entry<String, List<String>> e : form.entrySet()) {
            report.put(e.getKey(), String.join(",", e.getValue()));
        }
        adReports.add(report);
    }

    private synchronized void onUserEvent(String userid, String json) {
        Map<String, Object> body = gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("userid", userid);
        event.put("eventID", body == null ? null : body.get("eventID"));
        Map<String, String> map = new LinkedHashMap<>();
        Object m = body == null ? null : body.get("map");
        if (m instanceof Map) {
            ((Map<?, ?>) m).forEach((k, v) -> map.put(String.valueOf(k), v == null ? null : String.valueOf(v)));
        }
        event.put("map", map);
        events.add(event);
    }

    private Map<String, Object> verifyIdcard(String cardNo, String realName) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isok", realName != null && !realName.trim().isEmpty() && idCheckDigitOk(cardNo));
        data.put("realname", realName);
        return envelope(200, "success", data);
    }

    /** GB 11643: 17 digits, then the ISO 7064 MOD 11-2 check character. */
    static boolean idCheckDigitOk(String id) {
        if (id == null || id.length() != 18 || !id.substring(0, 17).matches("[0-9]{17}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CHARS.charAt(sum % 11);
    }

    /** A tiny page for each h5 entry of the config, by h5type: /h5/<type>.html */
    private boolean h5Page(HttpExchange ex, String name) throws IOException {
        for (JsonElement e : appConfig.getAsJsonObject().getAsJsonObject("confinfos").getAsJsonArray("h5s")) {
            JsonObject h5 = e.getAsJsonObject();
            if (name.equals(h5.get("h5type").getAsString() + ".html")) {
                String title = h5.get("h5name").getAsString();
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + title + "</title></head><body><h1>" + title + "</h1><p>" + title + "页面</p></body></html>");
                return true;
            }
        }
        return false;
    }

    /** Placeholder downloads the config links to: images (*.png) and app packages (*.apk). */
    private boolean file(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".png")) {
            // a 1x1 PNG
            byte[] png = java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP438DwHwAGgAJ/EEwb4QAAAABJRU5ErkJggg==");
            send(ex, 200, "image/png", png);
            return true;
        }
        if (name.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive",
                    ("placeholder package " + name).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private Map<String, Object> envelope(long code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("version", version);
        return m;
    }

    private void reply(HttpExchange ex, Map<String, Object> envelope) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, List<String>> form(HttpExchange ex) throws IOException {
        return parse(body(ex));
    }

    /** application/x-www-form-urlencoded or a query string; a repeated key keeps every value. */
    private static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static String first(Map<String, List<String>> m, String key) {
        List<String> v = m.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** args: port [config path]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        GameServer server = start(port, args.length > 1 ? args[1] : DEFAULT_CONFIG);
        System.out.println("Game server stand-in listening on " + server.url());
    }
}
