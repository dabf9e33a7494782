package cn.garbevel.klsapp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend, for the start command and the tests; loopback only.
 * The app POSTs a JSON object to each path and reads {"ret":1,"msg":"","data":...} on success
 * or {"ret":0,"msg":"..."} on refusal. Every answer is computed from the live state, which is
 * loaded from stubs/server/klsserver.json (relative to the working directory).
 */
public final class KlsServer {
    private static final Path DATA = Paths.get("stubs/server/klsserver.json");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Integer> hits = new HashMap<>();
    private JsonObject state;

    private KlsServer(HttpServer http, ExecutorService pool) throws IOException {
        this.http = http;
        this.pool = pool;
        this.state = load();
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads the data file and starts serving. */
    public static KlsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "kls-server");
            t.setDaemon(true);
            return t;
        });
        KlsServer server = new KlsServer(http, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reloads the state from the data file and clears the hit counts. */
    public synchronized void reset() {
        try {
            state = load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        hits.clear();
    }

    /** The live state; changes take effect on the next request. */
    public JsonObject state() {
        return state;
    }

    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    private static JsonObject load() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DATA), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject body = readBody(ex.getRequestBody());
            String type = "application/json; charset=utf-8";
            byte[] out;
            synchronized (this) {
                hits.merge(path, 1, Integer::sum);
                if (path.startsWith("/apk/")) {
                    Path apk = Paths.get(state.getAsJsonObject("upgrade").get("apk").getAsString());
                    type = "application/vnd.android.package-archive";
                    out = Files.isRegularFile(apk) ? Files.readAllBytes(apk) : null;
                } else {
                    JsonObject reply = answer(path, body);
                    out = reply == null ? null : reply.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Computes the reply for a path, or null for an unknown path. */
    private JsonObject answer(String path, JsonObject body) {
        JsonObject wallet = state.getAsJsonObject("wallet");
        int reviewFrom = state.get("review_from").getAsInt();
        JsonObject data = new JsonObject();
        switch (path) {
            case "/v1/config/all":
                return ok(state.get("config"));
            case "/kls/sys/upgrade": {
                JsonObject up = state.getAsJsonObject("upgrade");
                int latest = up.get("version_code").getAsInt();
                boolean newer = latest > num(body, "version_code");
                data.addProperty("upgrade", newer);
                if (newer) {
                    data.add("force_upgrade", up.get("force"));
                    data.add("title", up.get("title"));
                    data.add("detail", up.get("detail"));
                    data.addProperty("url", "http://localhost:" + port() + "/apk/klsapp-" + latest + ".apk");
                }
                return ok(data);
            }
            case "/kls/user/login":
            case "/kls/user/mid":
                return ok(state.get("account"));
            case "/kls/withdraw/home/v2":
                data.add("account_wallet", wallet);
                for (String k : new String[] {"login_times", "ad_video_num", "next_level_advideo_num",
                        "packet_withdraw_items", "ingot_withdraw_items"}) {
                    data.add(k, state.get(k));
                }
                return ok(data);
            case "/kls/withdraw": {
                int id = num(body, "withdraw_item_id");
                JsonObject item = null;
                for (String list : new String[] {"packet_withdraw_items", "ingot_withdraw_items"}) {
                    for (JsonElement e : state.getAsJsonArray(list)) {
                        if (e.getAsJsonObject().get("withdraw_item_id").getAsInt() == id) {
                            item = e.getAsJsonObject();
                        }
                    }
                }
                if (item == null) {
                    return refuse("提现项不存在");
                }
                int left = item.get("left_withdraw_times").getAsInt();
                int amount = item.get("amount").getAsInt();
                String currency = item.get("currency_type").getAsString();
                String coinKey = currency + "_coin";
                if (left <= 0) {
                    return refuse("今日提现次数已用完");
                }
                if (wallet.get(coinKey).getAsInt() < amount) {
                    return refuse("余额不足");
                }
                wallet.addProperty(coinKey, wallet.get(coinKey).getAsInt() - amount);
                item.addProperty("left_withdraw_times", left - 1);
                return withdrawn(id, amount, currency, amount >= reviewFrom);
            }
            case "/kls/withdraw/v2": {
                int balance = wallet.get("ingot_coin").getAsInt();
                int min = state.get("ingot_min").getAsInt();
                if (balance < min) {
                    return refuse("元宝不足" + min + "，暂不能提现");
                }
                wallet.addProperty("ingot_coin", 0);
                return withdrawn(0, balance, "ingot", balance >= reviewFrom);
            }
            case "/kls/withdraw/detail": {
                JsonArray records = state.getAsJsonArray("records");
                JsonArray newestFirst = new JsonArray();
                for (int i = records.size() - 1; i >= 0; i--) {
                    newestFirst.add(records.get(i));
                }
                return ok(newestFirst);
            }
            case "/kls/task/change/gromore":
                data.add("gromore_ad_id", state.getAsJsonObject("ad").get("reward_id"));
                return ok(data);
            case "/kls/finish/watch/ad": {
                int count = state.get("ad_video_num").getAsInt() + 1;
                state.addProperty("ad_video_num", count);
                data.add("show_ad", state.getAsJsonObject("ad").get("show_insert"));
                data.addProperty("ad_video_num", count);
                return ok(data);
            }
            case "/kls/task/insert/statistics": {
                JsonObject report = new JsonObject();
                report.add("ad_id", body.get("ad_id"));
                report.add("ecpm", body.get("ecpm"));
                JsonArray reports = state.getAsJsonArray("insert_reports");
                reports.add(report);
                data.addProperty("count", reports.size());
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** Appends a withdrawal record and answers {"coin","review"}. */
    private JsonObject withdrawn(int id, int amount, String currency, boolean review) {
        JsonObject rec = new JsonObject();
        rec.addProperty("withdraw_item_id", id);
        rec.addProperty("amount", amount);
        rec.addProperty("currency_type", currency);
        rec.addProperty("review", review);
        rec.addProperty("create_time", System.currentTimeMillis());
        state.getAsJsonArray("records").add(rec);
        JsonObject data = new JsonObject();
        data.addProperty("coin", amount);
        data.addProperty("review", review);
        return ok(data);
    }

    private static int num(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", 1);
        r.addProperty("msg", "");
        r.add("data", data);
        return r;
    }

    private static JsonObject refuse(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", 0);
        r.addProperty("msg", msg);
        return r;
    }
}
