// Stand-in for the app's backend, socket.io part: subscriptions to the app's topics (acked with {"code":0}),
// pushes on them, a periodic odds change, and the virtual-football rounds (virtualgame_sim, agg_tour_info, bets).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.eclipse.jetty.websocket.server.WebSocketHandler;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

final class Topics {
    static final String[] EVENTS = {"user_inbox", "t_msg", "sport_global_topic_v2", "sport_query_live_topic_v2",
            "sport_pls_topic_v2", "sport_match_market_topic_v2", "sport_new_live_match_topic_v2", "virtualgame_sim"};

    private final StandInServer server;
    private final EngineIoServer engineIo = new EngineIoServer();
    /** socket -> event -> subscribed groups */
    private final Map<SocketIoSocket, Map<String, Set<String>>> subs = new ConcurrentHashMap<>();
    /** tourInfoId -> {tourNo, round, stage, stageStart} */
    private final Map<String, JsonObject> tours = new LinkedHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Random random = new Random(7);
    /** while true the timer leaves the rounds alone: a test steps them (nextRoundStage) */
    private volatile boolean roundsHeld;

    Topics(StandInServer server) {
        this.server = server;
        new SocketIoServer(engineIo).namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            subs.put(socket, new ConcurrentHashMap<>());
            socket.on("disconnect", a -> subs.remove(socket));
            for (String event : EVENTS) socket.on(event, a -> subscribe(socket, event, a));
        });
        long now = System.currentTimeMillis();
        for (JsonElement l : vf().getAsJsonArray("leagues")) {
            JsonObject tour = new JsonObject();
            tour.addProperty("tourNo", 1);
            tour.addProperty("round", 1);
            tour.addProperty("stage", 0);
            tour.addProperty("stageStart", now);
            tours.put(l.getAsJsonObject().get("tourInfoId").getAsString(), tour);
        }
    }

    WebSocketHandler webSocketHandler() {
        return new WebSocketHandler() {
            @Override
            public void configure(WebSocketServletFactory factory) {
                factory.setCreator((req, resp) -> new JettyWebSocketHandler(engineIo));
            }
        };
    }

    void startTimers() {
        long odds = server.data.get("oddsChangeSeconds").getAsLong();
        timer.scheduleAtFixedRate(this::changeOdds, odds, odds, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(() -> advanceRounds(false), 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
        engineIo.shutdown();
    }

    /** CommonBaseRequest / CommonBaseRemoveRequest: removeGroups ("all" = every group) first, then groups; comma lists. */
    private void subscribe(SocketIoSocket socket, String event, Object[] args) {
        Map<String, Set<String>> bySocket = subs.get(socket);
        if (bySocket != null && args.length > 0 && args[0] != null && args[0].toString().startsWith("{")) {
            JsonObject req = JsonParser.parseString(args[0].toString()).getAsJsonObject();
            Set<String> groups = bySocket.computeIfAbsent(event, e -> ConcurrentHashMap.newKeySet());
            String remove = StandInServer.str(req, "removeGroups"), add = StandInServer.str(req, "groups");
            if ("all".equals(remove)) groups.clear();
            else if (remove != null) for (String g : remove.split(",")) groups.remove(g);
            if (add != null) for (String g : add.split(",")) if (!g.isEmpty()) groups.add(g);
        }
        Object last = args.length > 0 ? args[args.length - 1] : null;
        if (last instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
            ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) last).sendAcknowledgement("{\"code\":0,\"msg\":\"success\"}");
        }
    }

    /** group null: every socket subscribed to the topic. */
    synchronized void push(String topic, String group, String json) {
        for (Map.Entry<SocketIoSocket, Map<String, Set<String>>> e : subs.entrySet()) {
            Set<String> groups = e.getValue().get(topic);
            if (groups != null && !groups.isEmpty() && (group == null || groups.contains(group))) e.getKey().send(topic, json);
        }
    }

    java.util.Set<String> groups(String topic) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (Map<String, Set<String>> bySocket : subs.values()) out.addAll(bySocket.getOrDefault(topic, java.util.Collections.emptySet()));
        return out;
    }

    int connections() {
        return subs.size();
    }

    synchronized void dropConnections() {
        for (SocketIoSocket socket : subs.keySet()) socket.disconnect(true);
    }

    // ---------------------------------------------------------------- odds

    /** Moves one odd of a random match, then pushes the match (WebSocketFootballResponseBean) on its topics. */
    private void changeOdds() {
        try {
            JsonObject block;
            String matchId;
            boolean live;
            synchronized (server) {
                JsonArray matches = server.data.getAsJsonArray("matches");
                JsonObject match = matches.get(random.nextInt(matches.size())).getAsJsonObject();
                JsonArray markets = match.getAsJsonArray("markets");
                JsonArray odds = markets.get(random.nextInt(markets.size())).getAsJsonObject().getAsJsonArray("odds");
                JsonObject odd = odds.get(random.nextInt(odds.size())).getAsJsonObject();
                double value = Math.max(1.01, odd.get("odds").getAsDouble() + (random.nextInt(21) - 10) / 100.0);
                odd.addProperty("odds", Math.round(value * 100) / 100.0);
                matchId = match.get("matchId").getAsString();
                live = match.get("live").getAsBoolean();
                block = new JsonObject();
                for (String k : new String[]{"tournamentId", "tournamentName", "sportId", "sportName"}) block.add(k, match.get(k));
                block.addProperty("name", StandInServer.str(match, "sportName"));
                block.addProperty("matchCount", 1);
                JsonArray list = new JsonArray();
                list.add(match.deepCopy());
                block.add("matchList", list);
                block.add("marketRecommends", server.recommends(StandInServer.str(match, "sportId")));
            }
            String json = message("sb_pls2#" + matchId, block);
            push("sport_pls_topic_v2", matchId, json);
            push("sport_match_market_topic_v2", matchId, json);
            if (live) push("sport_query_live_topic_v2", "liveSports", json);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** {"id","iuct","time","data":[block]} as the app's topic beans read. */
    static String message(String id, JsonObject block) {
        long now = System.currentTimeMillis();
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id + "#" + now);
        msg.addProperty("iuct", now);
        msg.addProperty("time", now);
        JsonArray data = new JsonArray();
        data.add(block);
        msg.add("data", data);
        return msg.toString();
    }

    // ---------------------------------------------------------------- virtual football

    private JsonObject vf() {
        return server.data.getAsJsonObject("vfootball");
    }

    private JsonArray stages() {
        return vf().getAsJsonArray("stages");
    }

    /** Steps each league through its stages (bet, live, settle), then to the next round; pushes each change on virtualgame_sim. */
    private void advanceRounds(boolean byTest) {
        if (roundsHeld != byTest) return;
        try {
            long now = System.currentTimeMillis();
            synchronized (server) {
                for (Map.Entry<String, JsonObject> e : tours.entrySet()) {
                    JsonObject t = e.getValue();
                    int stage = t.get("stage").getAsInt();
                    if (!byTest && now - t.get("stageStart").getAsLong() < seconds(stage) * 1000L) continue;
                    stage = (stage + 1) % stages().size();
                    if (stage == 0) {
                        int round = t.get("round").getAsInt() + 1;
                        if (round > vf().get("roundMax").getAsInt()) {
                            round = 1;
                            t.addProperty("tourNo", t.get("tourNo").getAsInt() + 1);
                        }
                        t.addProperty("round", round);
                    }
                    t.addProperty("stage", stage);
                    t.addProperty("stageStart", now);
                    push("virtualgame_sim", e.getKey(), simMessage(e.getKey(), t));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private int seconds(int stage) {
        return stages().get(stage).getAsJsonObject().get("seconds").getAsInt();
    }

    private String stageName(JsonObject t) {
        return stages().get(t.get("stage").getAsInt()).getAsJsonObject().get("stage").getAsString();
    }

    /** WebSocketVFootballResponse{data{duration,round,stage,start,tourId,tourNo,tourStageId},id,time} */
    private String simMessage(String tourId, JsonObject t) {
        JsonObject data = new JsonObject();
        data.addProperty("duration", seconds(t.get("stage").getAsInt()));
        data.addProperty("round", t.get("round").getAsInt());
        data.addProperty("stage", stageName(t));
        data.addProperty("start", t.get("stageStart").getAsLong());
        data.addProperty("tourId", tourId);
        data.addProperty("tourNo", t.get("tourNo").getAsString());
        data.addProperty("tourStageId", tourId + "-" + t.get("tourNo").getAsString() + "-" + t.get("round").getAsInt());
        JsonObject msg = new JsonObject();
        msg.add("data", data);
        msg.addProperty("id", "vg#" + data.get("tourStageId").getAsString() + "#" + stageName(t));
        msg.addProperty("time", System.currentTimeMillis());
        return msg.toString();
    }

    /** LeagueBean{EPL,SPL,IPL}: for each asked tour, a LeagueMatchList with num rounds from the current one. */
    JsonObject leagues(JsonArray aggTours) {
        JsonObject out = new JsonObject();
        for (JsonElement a : aggTours == null ? new JsonArray() : aggTours) {
            String id = StandInServer.str(a.getAsJsonObject(), "tourInfoId");
            JsonObject t = tours.get(id);
            if (t == null) continue;
            int num = Math.max(1, a.getAsJsonObject().has("num") ? a.getAsJsonObject().get("num").getAsInt() : 1);
            String start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(t.get("stageStart").getAsLong()));
            JsonObject list = new JsonObject();
            list.addProperty("duration", seconds(t.get("stage").getAsInt()));
            list.addProperty("epoch", System.currentTimeMillis() / 1000);
            list.addProperty("responseSystemTime", System.currentTimeMillis());
            list.addProperty("round", t.get("round").getAsInt());
            list.addProperty("roundMax", vf().get("roundMax").getAsInt());
            list.addProperty("roundStage", stageName(t));
            list.addProperty("roundStageStartTime", start);
            list.addProperty("status", "open");
            list.addProperty("timeStart", start);
            list.addProperty("tourId", id);
            list.addProperty("tourInfoId", id);
            list.addProperty("tourNo", t.get("tourNo").getAsString());
            for (JsonElement l : vf().getAsJsonArray("leagues")) {
                if (id.equals(StandInServer.str(l.getAsJsonObject(), "tourInfoId"))) list.add("tourName", l.getAsJsonObject().get("tourName"));
            }
            JsonArray rounds = new JsonArray();
            for (int r = t.get("round").getAsInt(); r < t.get("round").getAsInt() + num && r <= vf().get("roundMax").getAsInt(); r++) {
                addRound(rounds, id, t, r, r == t.get("round").getAsInt() ? stageName(t) : "pre_bet");
            }
            list.add("roundOfMatches", rounds);
            out.add(id, list);
        }
        return out;
    }

    /** The round's fixtures: the teams paired by a rotation per round, each with a 1x2 market. */
    private void addRound(JsonArray out, String tourId, JsonObject t, int round, String stage) {
        JsonArray teams = vf().getAsJsonArray("teams");
        int n = teams.size();
        for (int i = 0; i < n / 2; i++) {
            int home = (i + round) % n, away = (n - 1 - i + round) % n;
            String matchId = "vf:" + tourId + ":" + t.get("tourNo").getAsString() + ":" + round + ":" + i;
            JsonObject m = new JsonObject();
            m.addProperty("matchId", matchId);
            m.addProperty("matchName", teams.get(home).getAsString() + " vs " + teams.get(away).getAsString());
            m.addProperty("homeName", teams.get(home).getAsString());
            m.addProperty("awayName", teams.get(away).getAsString());
            m.addProperty("homeTeamId", tourId + "-t" + home);
            m.addProperty("awayTeamId", tourId + "-t" + away);
            m.addProperty("hrank", home + 1);
            m.addProperty("arank", away + 1);
            m.addProperty("maxRank", n);
            m.addProperty("round", round);
            m.addProperty("roundStage", stage);
            m.addProperty("status", stage);
            m.addProperty("tourId", tourId);
            m.addProperty("tourInfoId", tourId);
            m.addProperty("tourStageId", tourId + "-" + t.get("tourNo").getAsString() + "-" + round);
            JsonObject market = new JsonObject();
            market.addProperty("marketId", 1);
            market.addProperty("name", "1x2");
            market.addProperty("specifiers", "{}");
            JsonArray outcomes = new JsonArray();
            String[] names = {"Home", "Draw", "Away"};
            double base = 1.5 + Math.abs(matchId.hashCode() % 150) / 100.0;
            double[] odds = {base, 3.2, Math.round((base * 1.6) * 100) / 100.0};
            for (int o = 0; o < 3; o++) {
                JsonObject outcome = new JsonObject();
                outcome.addProperty("id", String.valueOf(o + 1));
                outcome.addProperty("name", names[o]);
                outcome.addProperty("odds", odds[o]);
                outcome.addProperty("active", true);
                outcomes.add(outcome);
            }
            market.add("outcomes", outcomes);
            JsonArray markets = new JsonArray();
            markets.add(market);
            for (String line : new String[]{"1.5", "2.5", "3.5"}) markets.add(market(18, "Total", "{\"total\":\"" + line + "\"}", new String[]{"12", "13"}, new String[]{"Over", "Under"}, 1.9, 1.8));
            markets.add(market(10, "Double Chance", "{}", new String[]{"9", "10", "11"}, new String[]{"1X", "12", "X2"}, 1.3, 1.25, 1.6));
            m.add("markets", markets);
            if ("live".equals(stage) || "settle".equals(stage)) { // the replay: a goal at a third and at two thirds of the live stage
                int live = seconds(1), h = 0, a = 0;
                JsonArray lines = new JsonArray();
                for (int g = 1; g <= 2; g++) {
                    if (((matchId.hashCode() >> g) & 1) == 0) h++; else a++;
                    JsonObject line = new JsonObject();
                    line.addProperty("time", Math.max(1, g * live / 3));
                    line.addProperty("home", h);
                    line.addProperty("away", a);
                    lines.add(line);
                }
                m.addProperty("timelines", lines.toString());
                m.addProperty("homeScore", h);
                m.addProperty("awayScore", a);
            }
            out.add(m);
        }
    }

    /** A further market of a round's match (Total with its line, Double Chance). */
    private static JsonObject market(int marketId, String name, String specifiers, String[] ids, String[] names, double... odds) {
        JsonObject market = new JsonObject();
        market.addProperty("marketId", marketId);
        market.addProperty("name", name);
        market.addProperty("specifiers", specifiers);
        JsonArray outcomes = new JsonArray();
        for (int o = 0; o < ids.length; o++) {
            JsonObject outcome = new JsonObject();
            outcome.addProperty("id", ids[o]);
            outcome.addProperty("name", names[o]);
            outcome.addProperty("odds", odds[o]);
            outcome.addProperty("active", true);
            outcomes.add(outcome);
        }
        market.add("outcomes", outcomes);
        return market;
    }

    /** Held, the timer no longer steps the rounds; nextRoundStage() does, now. */
    void holdRounds(boolean held) {
        roundsHeld = held;
    }

    /** Steps every league to its next stage now (pushed); returns that stage of the first league. Only while held. */
    String nextRoundStage() {
        advanceRounds(true);
        synchronized (server) {
            return stageName(tours.values().iterator().next());
        }
    }

    /** Lets tests shorten the rounds: seconds of the bet, live and settle stages. */
    synchronized void setStageSeconds(int... seconds) {
        synchronized (server) {
            for (int i = 0; i < seconds.length && i < stages().size(); i++) stages().get(i).getAsJsonObject().addProperty("seconds", seconds[i]);
        }
    }

    /** virtualgame/api/bet: takes the stakes from the balance (25052 when it falls short) and keeps the selections. */
    JsonObject bet(JsonObject user, JsonObject in) {
        JsonArray selections = in.has("selections") ? in.getAsJsonArray("selections") : new JsonArray();
        String tourId = StandInServer.str(in, "tourId");
        int stake = 0;
        for (JsonElement s : selections) stake += s.getAsJsonObject().has("stakeTotal") ? s.getAsJsonObject().get("stakeTotal").getAsInt() : 0;
        double balance = user.get("balance").getAsDouble();
        if (selections.isEmpty() || stake <= 0) return StandInServer.envelope(400, "No stake", null);
        if (stake > balance) return StandInServer.envelope(StandInServer.INSUFFICIENT_BALANCE, "Balance insufficient", null);
        user.addProperty("balance", balance - stake);
        JsonObject t = tours.get(tourId);
        for (JsonElement s : selections) {
            JsonObject bet = s.getAsJsonObject().deepCopy();
            bet.addProperty("stakeAmount", bet.has("stakeTotal") ? bet.get("stakeTotal").getAsInt() : 0);
            bet.addProperty("type", StandInServer.str(in, "type"));
            bet.addProperty("tourId", tourId);
            if (t != null) bet.addProperty("round", t.get("round").getAsInt());
            user.getAsJsonArray("bets").add(bet);
        }
        JsonObject result = new JsonObject();
        result.addProperty("mainAmount", stake);
        result.addProperty("bonusAmount", 0);
        return StandInServer.ok(result);
    }

    /** virtualgame/api/mybets {round, tourId}: the user's kept bets of that tour (and round, if given). */
    JsonArray myBets(JsonObject user, JsonObject in) {
        JsonArray out = new JsonArray();
        String tourId = StandInServer.str(in, "tourId");
        for (JsonElement b : user.getAsJsonArray("bets")) {
            JsonObject bet = b.getAsJsonObject();
            if (tourId != null && !tourId.equals(StandInServer.str(bet, "tourId"))) continue;
            if (in.has("round") && bet.has("round") && in.get("round").getAsInt() != bet.get("round").getAsInt()) continue;
            out.add(bet);
        }
        return out;
    }
}
