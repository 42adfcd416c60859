// Stand-in for the app's backend: its REST API, its socket.io topics (Topics) and the IP-info lookup,
// served on 127.0.0.1 from stubs/server/data.json and from what the app sends. Started by tests and the start command.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.HandlerList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    /** Codes the app reads: ApiResponse (0 success, 20018 login error), SubmitBetErrorLambda (25052 balance). */
    public static final int OK = 0, LOGIN_ERROR = 20018, INSUFFICIENT_BALANCE = 25052;
    /** Codes of this stand-in (the app has none of its own for these). */
    public static final int SIGN_ERROR = 10001, ALREADY_SIGNED_IN = 30001, NOT_FOUND = 404;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    /** User-Token -> user: balance, bets, cart, sign-ins and read messages live here. */
    final Map<String, JsonObject> users = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private String country;
    private Server jetty;
    private Topics topics;

    public StandInServer() throws IOException {
        this(new File(System.getProperty("standin.data", "stubs/server/data.json")));
    }

    public StandInServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            user.add("bets", new JsonArray());
            user.add("signIns", new JsonArray());
            user.add("read", new JsonArray());
            user.add("coupons", new JsonArray());
            users.put(user.get("token").getAsString(), user);
        }
        country = data.get("ipCountry").getAsString();
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public synchronized StandInServer start(int port) throws Exception {
        jetty = new Server(new InetSocketAddress("127.0.0.1", port));
        topics = new Topics(this);
        ContextHandler socketIo = new ContextHandler("/socket.io");
        socketIo.setAllowNullPathInfo(true);
        socketIo.setHandler(topics.webSocketHandler());
        jetty.setHandler(new HandlerList(socketIo, new AbstractHandler() {
            @Override
            public void handle(String target, Request base, HttpServletRequest req, HttpServletResponse resp) throws IOException {
                base.setHandled(true);
                answer(target.substring(1), req, resp);
            }
        }));
        jetty.start();
        topics.startTimers();
        return this;
    }

    public synchronized void stop() throws Exception {
        if (topics != null) topics.stop();
        if (jetty != null) jetty.stop();
        jetty = null;
    }

    public int port() {
        return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    /** Base URL of the REST API, the socket.io server and the IP-info lookup, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Sends json on topic to every socket subscribed to it (any group). */
    public void push(String topic, String json) {
        topics.push(topic, null, json);
    }

    /** Sends json on topic to the sockets subscribed to that group (a match id, "EPL", "all", a player code ...). */
    public void push(String topic, String group, String json) {
        topics.push(topic, group, json);
    }

    /** The groups the app's sockets are subscribed to on topic. */
    public java.util.Set<String> subscriptions(String topic) {
        return topics.groups(topic);
    }

    /** How many socket.io connections the server holds now. */
    public int connections() {
        return topics.connections();
    }

    /** Closes every socket.io connection from the server side (the app then reconnects). */
    public void dropConnections() {
        topics.dropConnections();
    }

    /** Points the app here: sets the system properties the businessinterface BuildConfig reads (before that class loads). */
    public StandInServer pointAppHere() {
        System.setProperty("ilot.api.url", url());
        System.setProperty("ilot.websocket.url", "http://127.0.0.1:" + port());
        System.setProperty("ilot.ipinfo.url", url());
        System.setProperty("ilot.web.url", "http://127.0.0.1:" + port());
        System.setProperty("ilot.notification.url", url() + "casino");
        System.setProperty("ilot.test.image.url", url() + "test-image.png");
        System.setProperty("ilot.chat.url", url() + "chat/api");
        return this;
    }

    /** Virtual-football round lengths in seconds (bet, live, settle); tests shorten them. */
    public void setRoundSeconds(int bet, int live, int settle) {
        topics.setStageSeconds(bet, live, settle);
    }

    /** Held (true), the rounds stand still until a test steps them with nextRoundStage(); false gives them back to the timer. */
    public void holdRounds(boolean held) {
        topics.holdRounds(held);
    }

    /** While held: steps every league to its next stage now (bet, live, settle, then the next round's bet) and pushes it; returns the new stage. */
    public String nextRoundStage() {
        return topics.nextRoundStage();
    }

    /** Country the IP-info lookup answers. */
    public void setCountry(String country) {
        this.country = country;
    }

    /** Every request answered so far: path, method, the Country-Code, User-Token and Sign headers, and the signed fields. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    /** The state kept for a user token (balance, bets, cart, signIns, read), or null. */
    public JsonObject user(String token) {
        return users.get(token);
    }

    // ---------------------------------------------------------------- HTTP

    void answer(String path, HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = parseForm(req.getQueryString());
        if (path.equals("test-image.png")) { // TestActivity's sample image (ilot.test.image.url): a 1x1 PNG
            resp.setContentType("image/png");
            resp.getOutputStream().write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            return;
        }
        if (path.equals("json")) { // IpInfoService: GET json -> IpInfo{ip,country}
            JsonObject ip = new JsonObject();
            ip.addProperty("ip", req.getRemoteAddr());
            ip.addProperty("country", country);
            write(resp, 200, ip);
            return;
        }
        Map<String, String> fields = signedFields(req.getMethod(), req.getContentType(), query, body);
        JsonObject seen = new JsonObject();
        seen.addProperty("path", path);
        seen.addProperty("method", req.getMethod());
        for (String h : new String[]{"Country-Code", "User-Token", "Sign"}) seen.addProperty(h, req.getHeader(h));
        seen.add("fields", gson.toJsonTree(fields));
        synchronized (this) {
            requests.add(seen);
        }
        if (!sign(fields).equals(req.getHeader("Sign"))) {
            write(resp, 200, envelope(SIGN_ERROR, "Sign error", null));
            return;
        }
        JsonObject in = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        query.forEach(in::addProperty);
        JsonObject user = users.get(req.getHeader("User-Token"));
        if (path.contains("/api/") && user == null) {
            write(resp, 200, envelope(LOGIN_ERROR, "Please log in", null));
            return;
        }
        JsonObject out;
        synchronized (this) {
            out = route(path, req.getMethod(), in, user);
        }
        write(resp, out == null ? 404 : 200, out == null ? envelope(NOT_FOUND, "No such endpoint: " + path, null) : out);
    }

    private JsonObject route(String path, String method, JsonObject in, JsonObject user) {
        switch (path) {
            case "notice/un/bananerPage/v2": return ok(byModule(data.getAsJsonArray("banners"), in));
            case "notice/un/promotionPage": return ok(byModule(data.getAsJsonArray("promotions"), in));
            case "notice/un/packageComp": return ok(filter(data.getAsJsonArray("packages"), "componentName", in.get("packageName")));
            case "notice/un/businessMsgPage": return ok(businessMsgs(in, user));
            case "notice/api/businessMsgRead": user.getAsJsonArray("read").add(str(in, "msgId")); return ok(null);
            case "notice/api/bulletWin": user.addProperty("bulletWin", str(in, "msgIds")); return ok(null);
            case "notice/api/trigger": return ok(null);
            case "user/api/bindMobileDevice": user.addProperty("deviceToken", str(in, "deviceToken")); return ok(new JsonPrimitive("success"));
            case "sbt/api/cart": return "GET".equals(method) ? ok(cart(user)) : saveCart(user, in);
            case "sbt/un/t/cfg/v2": return ok(data.get("betConfig"));
            case "ssim/un/odds/config": return ok(data.get("oddsConfig"));
            case "coupon/api/queryCoupon": return ok(coupons(user));
            case "casino/api/portrait/games": return ok(data.get("portraitGames"));
            case "casino/api/game/play": return ok(gamePlay(str(in, "gameId")));
            case "game/un/gamePlayUrl": return ok(new JsonPrimitive(data.get("gameUrlBase").getAsString() + str(in, "gameId")));
            case "funds/api/queryAccountInfo": return ok(balance(user));
            case "coupon/signIn/api/signIn": return signIn(user);
            case "coupon/api/getUnpopDiscount": return ok(unpopDiscount(user));
            case "sbu/un/m/live/sports": return ok(sports(true));
            case "sbu/un/m/pre/sports": return ok(sports(false));
            case "sbu/un/m/featured/v2": return ok(featured(str(in, "marketId")));
            case "sbu/un/m/popular/highlights": return ok(sportBlock(str(in, "sportId"), "hot", null));
            case "sbu/un/m/popular/live": return ok(sportBlock(str(in, "sportId"), "live", null));
            case "sbu/un/m/popular/upcoming": return ok(sportBlock(str(in, "sportId"), "upcoming", null));
            case "sbu/un/m/tournaments/recommends": return ok(filter(data.getAsJsonArray("tournaments"), "sportId", in.get("sportId")));
            case "sbu/un/m/pre/matches": return ok(preMatches(in));
            case "virtualgame/un/agg_tour_info": return ok(topics.leagues(in.getAsJsonArray("aggTours")));
            case "virtualgame/api/bet": return topics.bet(user, in);
            case "virtualgame/api/mybets": return ok(topics.myBets(user, in));
            default: return null;
        }
    }

    private JsonArray businessMsgs(JsonObject in, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonElement mcs = in.get("mcs");
        for (JsonElement e : mcs == null || mcs.getAsJsonArray().isEmpty() ? data.getAsJsonArray("businessMsgs")
                : filter(data.getAsJsonArray("businessMsgs"), "msgCode", mcs)) {
            if (user == null || !user.getAsJsonArray("read").contains(e.getAsJsonObject().get("msgId"))
                    && !e.getAsJsonObject().has("loggedOut")) out.add(e); // loggedOut: only for requests without a user
        }
        return out;
    }

    /** The saved cart; each item gets the match and market of its selection (oddsId = an outcome's sid), as GetShoppingCartBean reads them. */
    private JsonObject cart(JsonObject user) {
        if (user.has("cart")) {
            JsonObject cart = user.getAsJsonObject("cart").deepCopy();
            if (cart.has("items")) for (JsonElement item : cart.getAsJsonArray("items")) addSelection(item.getAsJsonObject());
            return cart;
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("type", "single");
        cart.addProperty("stakeUnit", 0);
        cart.add("items", new JsonArray());
        return cart;
    }

    private void addSelection(JsonObject item) {
        for (JsonElement m : data.getAsJsonArray("matches")) {
            for (JsonElement market : m.getAsJsonObject().getAsJsonArray("markets")) {
                for (JsonElement odd : market.getAsJsonObject().getAsJsonArray("odds")) {
                    if (!str(odd.getAsJsonObject(), "sid").equals(str(item, "oddsId"))) continue;
                    JsonObject match = m.getAsJsonObject().deepCopy();
                    match.remove("markets");
                    item.add("match", match);
                    item.add("market", market.deepCopy());
                }
            }
        }
    }

    private JsonObject saveCart(JsonObject user, JsonObject in) {
        JsonObject cart = in.deepCopy(); // ShoppingCartRequestBean as sent, less SignInterceptor's common fields
        for (String k : new String[]{"platform", "platformModel", "timestamp", "deviceSoftVersion", "deviceCode", "virtualKey"}) cart.remove(k);
        user.add("cart", cart);
        return ok(null);
    }

    private JsonObject coupons(JsonObject user) {
        JsonObject out = new JsonObject();
        JsonArray coupons = data.getAsJsonArray("coupons").deepCopy();
        coupons.addAll(user.getAsJsonArray("coupons"));
        out.add("coupons", coupons);
        out.add("expireCoupons", data.get("expireCoupons"));
        return out;
    }

    /** Portrait-game ids answer PortraitGamesItemBean{url}; other ids (the home skip message) the bare url. */
    private JsonElement gamePlay(String gameId) {
        String url = data.get("gameUrlBase").getAsString() + gameId;
        for (JsonElement g : data.getAsJsonArray("portraitGames")) {
            if (gameId.equals(str(g.getAsJsonObject(), "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("url", url);
                return item;
            }
        }
        return new JsonPrimitive(url);
    }

    JsonObject balance(JsonObject user) {
        double main = user.get("balance").getAsDouble(), bonus = user.get("bonusBalance").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("balance", money(main));
        out.addProperty("bonusBalance", money(bonus));
        out.addProperty("withdrawableBalance", money(main));
        out.addProperty("rbalance", money(0)); // the app shows withdrawableBalance + rbalance
        out.addProperty("totalBalance", money(main + bonus));
        return out;
    }

    /** One claim a day; the coupon goes to the user's coupons. */
    private JsonObject signIn(JsonObject user) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray days = user.getAsJsonArray("signIns");
        for (JsonElement d : days) {
            if (d.getAsJsonObject().get("day").getAsString().equals(today)) {
                return envelope(ALREADY_SIGNED_IN, "You have already signed in today", null);
            }
        }
        JsonObject day = new JsonObject();
        day.addProperty("day", today);
        day.addProperty("time", System.currentTimeMillis());
        days.add(day);
        JsonObject award = data.getAsJsonObject("signInCoupon").deepCopy();
        award.addProperty("playerCode", user.get("playerCode").getAsInt());
        award.addProperty("playerAccount", str(user, "account"));
        // the coupon times in the format the app parses; it runs until the end of the next day
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        long now = System.currentTimeMillis();
        award.addProperty("sysyemTime", time.format(new Date(now)));
        award.addProperty("expireBeginTime", time.format(new Date(now)));
        award.addProperty("expireEndTime", time.format(new Date(now + 24 * 3600_000L)));
        award.addProperty("urange", "universal");
        award.addProperty("urangeCode", "1");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponCode", str(award, "couponCode"));
        coupon.addProperty("faceValue", award.get("couponValue").getAsString());
        coupon.addProperty("status", 1);
        coupon.addProperty("expireBeginTime", str(award, "expireBeginTime"));
        coupon.addProperty("expireEndTime", str(award, "expireEndTime"));
        user.getAsJsonArray("coupons").add(coupon);
        JsonArray out = new JsonArray();
        out.add(award);
        return ok(out);
    }

    private JsonObject unpopDiscount(JsonObject user) {
        JsonObject out = data.getAsJsonObject("unpopDiscount").deepCopy();
        JsonObject cfg = data.getAsJsonObject("signInCfg").deepCopy();
        JsonArray days = user.getAsJsonArray("signIns");
        String now = String.valueOf(System.currentTimeMillis());
        cfg.addProperty("playerCode", user.get("playerCode").getAsInt());
        cfg.addProperty("playerAccount", str(user, "account"));
        cfg.addProperty("signinDays", days.size());
        cfg.addProperty("systemDate", now);
        cfg.addProperty("firstTime", days.isEmpty() ? now : days.get(0).getAsJsonObject().get("time").getAsString());
        if (!days.isEmpty()) cfg.addProperty("recentlyDate", days.get(days.size() - 1).getAsJsonObject().get("time").getAsString());
        out.add("signInCfgResp", cfg);
        return out;
    }

    // ---------------------------------------------------------------- sports

    private JsonArray sports(boolean live) {
        JsonArray out = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("sports")) {
            JsonObject sport = s.getAsJsonObject().deepCopy();
            sport.addProperty("matchCount", matches(str(sport, "sportId"), live ? "live" : "upcoming", null).size());
            out.add(sport);
        }
        return out;
    }

    /** kind: hot, live or upcoming; tid narrows to a tournament. */
    JsonArray matches(String sportId, String kind, String tid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            boolean live = m.get("live").getAsBoolean();
            boolean take = kind.equals("hot") ? m.get("hot").getAsBoolean() : kind.equals("live") == live;
            if (take && (sportId == null || sportId.equals(str(m, "sportId"))) && (tid == null || tid.equals(str(m, "tournamentId")))) out.add(m);
        }
        return out;
    }

    /** A LiveFootBallBean: one sport (or tournament) with its matches and recommended markets. */
    JsonObject sportBlock(String sportId, String kind, String tid) {
        JsonObject block = new JsonObject();
        for (JsonElement s : data.getAsJsonArray("sports")) {
            if (str(s.getAsJsonObject(), "sportId").equals(sportId)) {
                block.addProperty("name", str(s.getAsJsonObject(), "name"));
                block.addProperty("sportName", str(s.getAsJsonObject(), "sportName"));
            }
        }
        JsonArray list = matches(sportId, kind, tid);
        block.addProperty("sportId", sportId);
        block.addProperty("matchCount", list.size());
        block.add("matchList", list);
        block.add("marketRecommends", recommends(sportId));
        return block;
    }

    /** The sport's recommended markets, as the data file gives them per sport (none for a sport it lacks). */
    JsonArray recommends(String sportId) {
        JsonElement list = data.getAsJsonObject("marketRecommends").get(sportId);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    private JsonArray featured(String marketId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : matches(null, "hot", null)) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.add("markets", filter(m.getAsJsonArray("markets"), "marketId", new JsonPrimitive(marketId)));
            out.add(m);
        }
        return out;
    }

    /** ListLiveFootBallBean{list}: the sport's upcoming matches (of tid unless blank), one page. */
    private JsonObject preMatches(JsonObject in) {
        String tid = str(in, "tid");
        JsonObject block = sportBlock(str(in, "sportId"), "upcoming", tid == null || tid.isEmpty() ? null : tid);
        JsonArray all = block.getAsJsonArray("matchList"), page = new JsonArray();
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 20, num = in.has("pageNum") ? in.get("pageNum").getAsInt() : 1;
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) page.add(all.get(i));
        block.add("matchList", page);
        block.addProperty("matchCount", page.size());
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        if (!page.isEmpty()) list.add(block);
        out.add("list", list);
        return out;
    }

    // ---------------------------------------------------------------- sign and helpers

    /** The fields SignInterceptor signs: the GET query, a form body, or a JSON body's top-level values (empty arrays left out). */
    static Map<String, String> signedFields(String method, String contentType, Map<String, String> query, String body) {
        if ("GET".equals(method)) return query;
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) return parseForm(body);
        Map<String, String> fields = new HashMap<>();
        try {
            JSONObject json = new JSONObject(body.isEmpty() ? "{}" : body);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                if (!(value instanceof JSONArray) || ((JSONArray) value).length() != 0) fields.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            // not a JSON object: the app signs no fields then
        }
        return fields;
    }

    /** As SignInterceptor.makeSign: sorted key=value pairs without empty values, joined by '&', MD5 in lower-case hex, then SignEncoder. */
    static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        StringBuilder md5 = new StringBuilder();
        try {
            if (sb.length() > 0) {
                for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                    md5.append(String.format("%02x", b));
                }
            }
            return app.sign.SignEncoder.encode(md5.toString());
        } catch (Exception e) {
            return "";
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Items whose field equals the value, or is one of the values when it is an array. */
    static JsonArray filter(JsonArray items, String field, JsonElement values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (values == null || v == null) continue;
            boolean hit = values.isJsonArray() ? values.getAsJsonArray().contains(v) || values.getAsJsonArray().contains(new JsonPrimitive(v.getAsString()))
                    : values.getAsString().equals(v.getAsString());
            if (hit) out.add(e);
        }
        return out;
    }

    private static JsonArray byModule(JsonArray items, JsonObject in) {
        return filter(items, "moduleCode", in.has("moduleCodeList") ? in.get("moduleCodeList") : in.get("moduleCode"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** The ApiResponse envelope: args, code, msg, data, lid, r, socre. */
    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("args", new JsonObject());
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", data);
        out.addProperty("lid", "");
        out.addProperty("r", code == OK);
        out.addProperty("socre", 0);
        return out;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    private void write(HttpServletResponse resp, int status, JsonObject out) throws IOException {
        resp.setStatus(status);
        resp.setContentType("application/json;charset=UTF-8");
        resp.getOutputStream().write(gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the stand-in alone: args [port] (default 0); prints its URL. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
