/*
 * Backend stand-in (not part of the app): a small local HTTP server that takes the place of the
 * app's remote backend for runs and tests on this machine. See stubs/backend/README.md.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. It keeps records in memory (seeded from data/tables/*.json beside it) and
 * answers every path from what the path and the request say:
 * <ul>
 * <li>a path is "module/table/verb[/value]"; the table is the segment before the verb;</li>
 * <li>query/list/search verbs return the matching rows (rows, total; paged by firstIndex and
 * pageSize); find/get/check verbs, and lookups by a key ("queryBySn", "table/find/12"), also put
 * the first match in data (no match: result false);</li>
 * <li>add/apply/reg verbs store the sent fields under a new sn (data = sn), save stores or
 * replaces, mod/update changes the matching records, del removes them, upload keeps the files
 * and returns their address;</li>
 * <li>data/routes.json names the paths whose table, keys or operation the path does not say, and
 * the few special operations: password and code login, sending codes, logout, leaving an
 * organisation (on one's own account: account removal), registration, password reset with a code
 * and password change, the version check and the organisation's head-photo switch.</li>
 * </ul>
 * Every reply is the envelope the app's beans read: result, code (0 = success), msg, data, rows,
 * total. Text "${BASE}" in stored values is sent as this server's address as the client reached
 * it, so stored picture addresses follow the port the server runs on.
 *
 * <p>Start: {@code java backend.BackendServer [port] [dataDir]} (port 8088 by default), or in a
 * test: {@code BackendServer s = new BackendServer(); int port = s.start(0); ... s.stop();}
 */
public final class BackendServer {

    /**
     * Key of the send-code sign, the same as the app's (utils.HelpUtil.getCodeSign):
     * sign = md5(mobile + timestamp + key), 32 lower-case hex digits.
     */
    static final String CODE_SIGN_KEY = "anpeibao@sms#code";

    /** Validity of a sent SMS code. */
    static final long CODE_VALID_MILLIS = 5L * 60 * 1000;

    static final int OK = 0;
    static final int FAIL = 1;

    private static final Pattern VERB = Pattern.compile(
            "^(query|list|search|count|find|get|check|info|add|insert|reg|apply|create|save|mod|update|edit|set|del|delete|remove|upload)([A-Z0-9_].*)?$");

    private final File dataDir;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<Route>();
    /** mobile -> last code sent to it. */
    private final Map<String, SentCode> codes = new HashMap<String, SentCode>();
    /** onlineId -> userId of each open session. */
    private final Map<String, String> sessions = new LinkedHashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private File uploadDir;
    private HttpServer server;
    private ExecutorService executor;
    private int port = -1;
    private boolean verbose;

    /** Uses the data folder named by -Dbackend.dataDir, else stubs/backend/data found upward. */
    public BackendServer() {
        this(defaultDataDir());
    }

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        BackendServer s = args.length > 1 ? new BackendServer(new File(args[1])) : new BackendServer();
        s.verbose = true;
        int actual = s.start(port);
        System.out.println("[backend] stand-in listening on http://localhost:" + actual + "/ (data: "
                + s.dataDir.getAbsolutePath() + ")");
    }

    /**
     * Loads the seed data and starts listening on port (0 picks a free port). Returns the port in
     * use. Each start begins from the seed again.
     */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started on port " + this.port);
        }
        synchronized (store) {
            store.clear();
            codes.clear();
            sessions.clear();
            store.load(new File(dataDir, "tables"));
            loadRoutes(new File(dataDir, "routes.json"));
        }
        uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    /** Stops listening and drops the uploaded files. */
    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        deleteTree(uploadDir);
    }

    public int getPort() {
        return port;
    }

    /** The address the app's AppInterfaceConfig.BASE_URL should hold, ending with "/". */
    public String getBaseUrl() {
        return "http://localhost:" + port + "/";
    }

    /** The store, for tests that check what a request changed. */
    public Store store() {
        return store;
    }

    /** The last code sent to mobile by the send-code path, or null (the SMS the user would get). */
    public String lastCode(String mobile) {
        synchronized (store) {
            SentCode c = codes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange exchange) throws IOException {
        try {
            RequestData request = RequestData.parse(exchange);
            if (request.path.startsWith("files/")) {
                serveFile(exchange, request.path.substring("files/".length()));
                return;
            }
            JSONObject reply;
            synchronized (store) {
                reply = dispatch(request);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "localhost:" + port : host) + "/";
            String json = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                    .replace("${BASE}", base);
            if (verbose) {
                System.out.println("[backend] " + request.method + " /" + request.path + " " + request.params
                        + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } catch (RuntimeException e) {
            byte[] bytes = JSON.toJSONString(fail(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        }
    }

    JSONObject dispatch(RequestData request) {
        Map<String, String> params = new LinkedHashMap<String, String>(request.params);
        Route route = resolve(request.path, params);
        if (route == null) {
            return fail(404, "未知接口: " + request.path);
        }
        String op = route.op;
        if ("query".equals(op)) {
            return query(route, params, route.single);
        } else if ("find".equals(op)) {
            return query(route, params, true);
        } else if ("add".equals(op)) {
            return add(route, params);
        } else if ("save".equals(op)) {
            return save(route, params);
        } else if ("mod".equals(op)) {
            if (route.field != null && !request.files.isEmpty()) { // a sent file kept as by upload, its address as route.field
                params.put(route.field, upload(route, params, request.files).getString("data"));
            }
            return mod(route, params);
        } else if ("del".equals(op)) {
            return del(route, params);
        } else if ("upload".equals(op)) {
            return upload(route, params, request.files);
        } else if ("modBatch".equals(op)) {
            return modBatch(route, params);
        } else if ("login".equals(op)) {
            return login(params);
        } else if ("loginByCode".equals(op)) {
            return loginByCode(params);
        } else if ("sendCode".equals(op)) {
            return sendCode(params);
        } else if ("logout".equals(op)) {
            return logout(params);
        } else if ("quit".equals(op)) {
            return quit(params);
        } else if ("register".equals(op)) {
            return register(params);
        } else if ("forgetPwd".equals(op)) {
            return forgetPwd(params);
        } else if ("modifyPwd".equals(op)) {
            return modifyPwd(params);
        } else if ("version".equals(op)) {
            return version(route);
        } else if ("orgExtraMark".equals(op)) {
            return orgExtraMark(params);
        } else if ("groups".equals(op) || "first".equals(op)) {
            return groupsOrFirst(route, params);
        } else if ("stats".equals(op)) {
            return stats(route, params);
        } else if ("rank".equals(op) || "holeStat".equals(op)) {
            return "rank".equals(op) ? rank(route, params) : holeStat(route, params);
        } else if (op.startsWith("veh") || "driveLog".equals(op) || "unloadExam".equals(op)) {
            return vehicleChecks(op, route, params);
        } else if ("registerIndv".equals(op)) {
            return registerIndv(params);
        } else if ("billState".equals(op)) {
            return billState(route, params);
        } else if ("checkRecords".equals(op)) {
            return checkRecords(route, params);
        } else if ("newsRead".equals(op) || "newsComments".equals(op)) { // a news item read, its comments
            return "newsRead".equals(op) ? newsRead(route, params) : newsComments(route, params);
        } else if ("addMark".equals(op)) { // an audit result marks its notice
            return addMark(route, params);
        } else if ("psyFinish".equals(op)) {
            return psyFinish(params);
        } else if ("paperFinish".equals(op)) {
            return paperFinish(route, params, request.files);
        } else if ("compareFace".equals(op)) {
            return compareFace(params);
        } else if ("addFrom".equals(op)) {
            return addFrom(route, params);
        } else if ("meetUpload".equals(op)) { // an attendee's signature or photo
            return meetUpload(route, params, request.files);
        } else if ("named".equals(op) || "inArea".equals(op)) {
            return "named".equals(op) ? named(route, params) : inArea(route, params);
        } else if ("addWith".equals(op)) {
            return addWith(route, params);
        } else if ("findWith".equals(op)) {
            return findWith(route, params);
        } else if ("group".equals(op)) {
            return group(route, params);
        } else if ("tree".equals(op)) {
            return tree(route, params);
        } else if ("repairItems".equals(op)) {
            return repairItems(route, params);
        } else if ("addOffline".equals(op)) {
            return addOffline(route, params);
        } else if ("signIn".equals(op)) {
            return signIn(route, params);
        } else if ("paperApply".equals(op)) { // a new try of a paper
            return paperApply(route, params);
        } else if ("vtApply".equals(op)) { // course study: a violation training with its type's courses
            return vtApply(route, params);
        } else if ("savePhotos".equals(op) || "photosOf".equals(op)) { // course study: a course record's photos, a route's
            return "savePhotos".equals(op) ? savePhotos(route, params) : photosOf(route, params);
        } else if ("itemGroups".equals(op)) { // a three-check record's items by category
            return itemGroups(route, params);
        } else if ("regeo".equals(op) || "weather".equals(op)) { // weather: the map web API's replies
            return "regeo".equals(op) ? regeo(route, params) : weather(route, params);
        } else if ("userRepair".equals(op)) { // vehicle repair records
            return userRepair(route, params);
        } else if ("addFromForm".equals(op) || "delImg".equals(op) || "examSubmit".equals(op)) {
            return sectionCheck(op, route, params);
        } else if ("values".equals(op)) { // distinct values of a field
            return values(route, params);
        } else if ("planWithUser".equals(op)) { // plans with the user's record
            return planWithUser(route, params);
        } else if (op.startsWith("dayStat")) { // daily inspection statistics
            return dayStat(op, params);
        } else if ("mtCost".equals(op) || "vipMonth".equals(op)) {
            return specifiedChecks(op, params);
        } else if ("learnAudit".equals(op)) { // the learning audit's list, narrowed by its two filters
            return learnAudit(route, params);
        } else if ("topicOrder".equals(op) || "questionnaire".equals(op)) { // thematic learning
            return "topicOrder".equals(op) ? topicOrder(route, params) : questionnaire(params);
        } else if ("topicStudy".equals(op)) { // thematic learning: a topic's course studied
            return topicStudy(route, params);
        } else if ("modWith".equals(op) || "itemHazard".equals(op)) { // hidden dangers: a hazard and its rectifications
            return "modWith".equals(op) ? modWith(route, params) : itemHazard(route, params);
        } else if ("review".equals(op)) { // hidden dangers: a rectification's review
            return review(route, params);
        }
        return fail(404, "未知操作: " + op);
    }

    /**
     * The route of a path: an entry of routes.json whose pattern matches (its {name} segments are
     * added to params), else the operation and table read from the path itself.
     */
    Route resolve(String path, Map<String, String> params) {
        String[] segs = path.split("/");
        for (Route r : routes) {
            Map<String, String> bound = r.match(segs);
            if (bound != null) {
                Route copy = r.copy();
                for (Map.Entry<String, String> e : bound.entrySet()) {
                    params.put(e.getKey(), e.getValue());
                    copy.pathKeys.add(e.getKey());
                }
                if (copy.table == null) {
                    copy.table = inferTable(copy.patternSegs);
                }
                return copy;
            }
        }
        if (path.isEmpty()) {
            return null;
        }
        Route r = new Route();
        int verbAt = -1;
        for (int i = segs.length - 1; i >= 0; i--) {
            if (VERB.matcher(segs[i]).matches()) {
                verbAt = i;
                break;
            }
        }
        if (verbAt >= 0) {
            String verb = segs[verbAt];
            r.op = opOf(verb);
            r.table = verbAt > 0 ? segs[verbAt - 1] : verb;
            if (verbAt + 1 < segs.length) {
                String key = byKey(verb);
                params.put(key == null ? "sn" : key, segs[verbAt + 1]);
                r.pathKeys.add(key == null ? "sn" : key);
            }
            r.byKey = byKey(verb);
            // A lookup by a key ("queryBySn", "find/12") also answers the record itself in data.
            r.single = r.byKey != null || !r.pathKeys.isEmpty();
        } else if (segs.length >= 2 && segs[segs.length - 1].matches("^-?\\d+$")) {
            // table/123: the record with that sn.
            r.op = "find";
            r.table = segs[segs.length - 2];
            params.put("sn", segs[segs.length - 1]);
            r.pathKeys.add("sn");
        } else {
            r.op = "find";
            r.table = segs.length >= 2 ? segs[segs.length - 2] : segs[0];
        }
        return r;
    }

    /**
     * The table of a route pattern: the segment before its last verb segment; without a verb, the
     * last fixed segment before a trailing {name}, else the segment before the last one.
     */
    private static String inferTable(String[] pattern) {
        for (int i = pattern.length - 1; i > 0; i--) {
            if (!pattern[i].startsWith("{") && VERB.matcher(pattern[i]).matches()) {
                return pattern[i - 1];
            }
        }
        int last = pattern.length - 1;
        if (last > 0 && pattern[last].startsWith("{")) {
            return pattern[last - 1];
        }
        return last > 0 ? pattern[last - 1] : pattern[0];
    }

    private static String opOf(String verb) {
        Matcher m = VERB.matcher(verb);
        m.matches();
        String v = m.group(1);
        if ("query".equals(v) || "list".equals(v) || "search".equals(v) || "count".equals(v)) {
            return "query";
        }
        if ("find".equals(v) || "get".equals(v) || "check".equals(v) || "info".equals(v)) {
            return "find";
        }
        if ("save".equals(v)) {
            return "save";
        }
        if ("mod".equals(v) || "update".equals(v) || "edit".equals(v) || "set".equals(v)) {
            return "mod";
        }
        if ("del".equals(v) || "delete".equals(v) || "remove".equals(v)) {
            return "del";
        }
        if ("upload".equals(v)) {
            return "upload";
        }
        return "add";
    }

    /** "findByUlSn" names the key ulSn; a verb without "By" names none. */
    private static String byKey(String verb) {
        int i = verb.lastIndexOf("By");
        if (i < 0 || i + 2 >= verb.length()) {
            return null;
        }
        String rest = verb.substring(i + 2).replaceAll("[^A-Za-z0-9].*$", "");
        if (rest.isEmpty()) {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    // ------------------------------------------------------------------ generic operations

    private JSONObject query(Route route, Map<String, String> params, boolean single) {
        Map<String, String> filter = new LinkedHashMap<String, String>(params);
        if (route.param != null && "0".equals(trim(params.get(route.param)))) {
            filter.remove(route.param); // 0 of the route's param asks for any value (all hazard levels)
        }
        for (Map.Entry<String, Object> e : route.where.entrySet()) {
            String v = String.valueOf(e.getValue()); // "$name": the sent parameter name, when sent
            if (!v.startsWith("$") || !Store.isBlank(params.get(v.substring(1)))) {
                filter.put(e.getKey(), v.startsWith("$") ? params.get(v.substring(1)) : v);
            }
        }
        List<JSONObject> all = new ArrayList<JSONObject>();
        // A value taken from the path must name a field the record has.
        Map<String, String> pathValues = pick(params, route.pathKeys);
        for (JSONObject row : store.select(route.table, filter)) {
            if (pathValues.isEmpty() || Store.matchesExactly(row, pathValues)) {
                all.add(row);
            }
        }
        List<JSONObject> page = Store.page(all, params);
        JSONArray rows = new JSONArray();
        for (JSONObject row : page) {
            rows.add(view(route, row));
        }
        boolean withData = single;
        JSONObject reply;
        if (withData && all.isEmpty() && "orEmpty".equals(route.shape)) {
            // A lookup whose caller reads an empty record as "not found".
            reply = ok();
            reply.put("data", new JSONObject());
        } else if (withData && all.isEmpty()) { // a numeric shape is the code of this reply
            reply = fail(route.shape != null && route.shape.matches("\\d+") ? Integer.parseInt(route.shape) : FAIL, "暂无数据");
        } else {
            reply = ok();
        }
        if (withData && !all.isEmpty()) {
            // shape "value": data is the record's field route.field alone (a topic's description).
            reply.put("data", "value".equals(route.shape) ? all.get(0).get(route.field) : view(route, all.get(0)));
        } else if ("count".equals(route.shape)) { // how many match, as data
            reply.put("data", all.size());
        }
        reply.put("rows", rows);
        reply.put("total", all.size());
        return reply;
    }

    /**
     * A row as a query answers it. A route with from: the row also takes the fields keys of the from
     * row of its field; a query route's set: the counts of the rows whose field is the row's sn, as
     * "stats" counts them (a meeting's attendees, and those who attended).
     */
    private JSONObject view(Route route, JSONObject row) {
        JSONObject view = Store.publicView(row);
        for (JSONObject src : route.from == null ? Collections.<JSONObject>emptyList()
                : matching(route.from, Collections.singletonMap(route.field, row.getString(route.field)))) {
            for (String k : route.keys) {
                view.put(k, src.get(k));
            }
        }
        for (Map.Entry<String, Object> e : route.from == null ? route.set.entrySet() : Collections.<Map.Entry<String, Object>>emptySet()) {
            view.put(e.getKey(), count(String.valueOf(e.getValue()), Collections.singletonMap(route.field, row.getString("sn")), null, 0));
        }
        return view;
    }

    private JSONObject add(Route route, Map<String, String> params) {
        JSONObject record = newRecord(route.table, params);
        for (Map.Entry<String, Object> e : route.set.entrySet()) { // "$name": the sent value of name
            String v = String.valueOf(e.getValue());
            record.put(e.getKey(), v.startsWith("$") ? record.get(v.substring(1)) : setValue(e.getValue()));
        }
        if (route.field != null) {
            record.put(route.field, record.get("sn"));
        }
        store.table(route.table).add(record);
        JSONObject reply = ok();
        reply.put("data", "record".equals(route.shape) ? Store.publicView(record) : record.get("sn"));
        return reply;
    }

    private JSONObject newRecord(String table, Map<String, String> params) {
        JSONObject record = new JSONObject(true);
        record.put("sn", store.nextSn(table));
        for (Map.Entry<String, String> e : params.entrySet()) {
            if ("sn".equals(e.getKey()) || "timestamp".equals(e.getKey()) || "sign".equals(e.getKey())
                    || e.getValue() == null || "null".equals(e.getValue())) {
                continue;
            }
            record.put(e.getKey(), Store.storedValue(e.getValue()));
        }
        if (!record.containsKey("creationDate")) {
            record.put("creationDate", System.currentTimeMillis());
        }
        return record;
    }

    private JSONObject save(Route route, Map<String, String> params) {
        List<String> keys = keysOf(route, params);
        Map<String, String> keyValues = pick(params, keys);
        if (!keyValues.isEmpty()) {
            List<JSONObject> found = matching(route.table, keyValues);
            if (found.isEmpty() && route.from != null) {
                found = matching(route.from, keyValues);
            }
            if (!found.isEmpty()) {
                for (JSONObject row : found) {
                    apply(row, params, keys, route);
                }
                JSONObject reply = ok();
                reply.put("data", "record".equals(route.shape) ? Store.publicView(found.get(0)) : found.get(0).get("sn"));
                return reply;
            }
        }
        return add(route, params);
    }

    private JSONObject mod(Route route, Map<String, String> params) {
        List<String> keys = keysOf(route, params);
        Map<String, String> keyValues = pick(params, keys);
        if (keyValues.isEmpty()) {
            return fail(FAIL, "缺少记录编号");
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject row : matching(route.table, keyValues)) {
            if (matchesWhere(row, route.where)) {
                found.add(row);
            }
        }
        if (found.isEmpty() && route.where.isEmpty()) {
            return fail(FAIL, "记录不存在");
        }
        for (JSONObject row : found) {
            apply(row, params, keys, route);
        }
        JSONObject reply = ok();
        reply.put("data", found.size());
        return reply;
    }

    private JSONObject del(Route route, Map<String, String> params) {
        List<String> keys = keysOf(route, params);
        Map<String, String> keyValues = pick(params, keys);
        if (keyValues.isEmpty()) {
            // No key named: every sent value must match.
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!Store.isBlank(e.getValue())) {
                    keyValues.put(e.getKey(), e.getValue());
                }
            }
        }
        if (keyValues.isEmpty()) {
            return fail(FAIL, "缺少记录编号");
        }
        int removed = store.removeWhere(route.table, keyValues);
        if (removed == 0) {
            return fail(FAIL, "记录不存在");
        }
        JSONObject reply = ok();
        reply.put("data", removed);
        return reply;
    }

    /** Each element of the JSON array in route.param changes the record with its sn. */
    private JSONObject modBatch(Route route, Map<String, String> params) {
        String text = params.get(route.param == null ? "data" : route.param);
        JSONArray items;
        try {
            items = JSON.parseArray(text);
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) {
            return fail(FAIL, "没有要保存的内容");
        }
        int changed = 0;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            Object sn = item.get("sn");
            if (sn == null) {
                continue;
            }
            Map<String, String> key = Collections.singletonMap("sn", String.valueOf(sn));
            for (JSONObject row : matching(route.table, key)) {
                for (Map.Entry<String, Object> e : item.entrySet()) {
                    if (!"sn".equals(e.getKey())) {
                        row.put(e.getKey(), e.getValue());
                    }
                }
                changed++;
            }
        }
        JSONObject reply = ok();
        reply.put("data", changed);
        return reply;
    }

    /**
     * Keeps the files under the upload folder and answers their address in data (the first file's).
     * A route with a param takes that text field as a Base64 picture when no file part was sent
     * (e.g. the camera screens' headImgStr). A route with table, keys and field also writes that
     * address into the matching record, e.g. the user's photoUrl for a head photo.
     */
    private JSONObject upload(Route route, Map<String, String> params, List<RequestData.UploadedFile> files) {
        if (files.isEmpty() && route.param != null && !Store.isBlank(params.get(route.param))) {
            String text = params.get(route.param).trim();
            // "data:image/jpeg;base64,..." as well as the bare Base64 text.
            if (text.startsWith("data:") && text.indexOf(',') > 0) {
                text = text.substring(text.indexOf(',') + 1);
            }
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                return fail(FAIL, "图片数据无效");
            }
            if (bytes.length == 0) {
                return fail(FAIL, "图片数据无效");
            }
            files = new ArrayList<RequestData.UploadedFile>(files);
            boolean png = bytes.length > 4 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            files.add(new RequestData.UploadedFile(route.param, route.param + (png ? ".png" : ".jpg"),
                    png ? "image/png" : "image/jpeg", bytes));
            // The picture is kept as a file, not copied into the upload record.
            params = new LinkedHashMap<String, String>(params);
            params.remove(route.param);
        }
        if (files.isEmpty()) {
            return fail(FAIL, "未收到文件");
        }
        JSONArray urls = new JSONArray();
        for (RequestData.UploadedFile f : files) {
            String ext = extensionOf(f.fileName, f.contentType);
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            try {
                Files.write(new File(uploadDir, name).toPath(), f.bytes);
            } catch (IOException e) {
                return fail(FAIL, "文件保存失败");
            }
            String url = "${BASE}files/" + name;
            urls.add(url);
            JSONObject record = newRecord("upload", params);
            record.put("field", f.field);
            record.put("fileName", f.fileName);
            record.put("size", f.bytes.length);
            record.put("url", url);
            record.put("path", route.sourcePath);
            store.table("upload").add(record);
        }
        if (route.field != null && !route.keys.isEmpty()) {
            Map<String, String> keyValues = pick(params, route.keys);
            if (!keyValues.isEmpty()) {
                for (JSONObject row : matching(route.table, keyValues)) {
                    row.put(route.field, urls.get(0));
                    if (route.stamp != null) {
                        row.put(route.stamp, System.currentTimeMillis());
                    }
                }
            }
        }
        JSONObject reply = ok();
        reply.put("data", urls.get(0));
        reply.put("rows", urls);
        reply.put("total", urls.size());
        return reply;
    }

    /**
     * The key fields of a change: the route's keys, else the value in the path, else sn, else the
     * field a "ByX" verb names, else every sent xxxSn field, else every sent xxxId field.
     */
    private List<String> keysOf(Route route, Map<String, String> params) {
        if (!route.keys.isEmpty()) {
            return route.keys;
        }
        if (!route.pathKeys.isEmpty()) {
            return route.pathKeys;
        }
        List<String> keys = new ArrayList<String>();
        if (!Store.isBlank(params.get("sn"))) {
            keys.add("sn");
            return keys;
        }
        if (route.byKey != null && !Store.isBlank(params.get(route.byKey))) {
            keys.add(route.byKey);
            return keys;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().endsWith("Sn") && !Store.isBlank(e.getValue())) {
                keys.add(e.getKey());
            }
        }
        if (!keys.isEmpty()) {
            return keys;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().endsWith("Id") && !Store.isBlank(e.getValue())) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }

    private static Map<String, String> pick(Map<String, String> params, List<String> keys) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (String k : keys) {
            String v = params.get(k);
            if (!Store.isBlank(v)) {
                out.put(k, v);
            }
        }
        return out;
    }

    private List<JSONObject> matching(String table, Map<String, String> keyValues) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : store.table(table)) {
            if (Store.matchesExactly(row, keyValues)) {
                out.add(row);
            }
        }
        return out;
    }

    private static boolean matchesWhere(JSONObject row, Map<String, Object> where) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            if (!Store.sameValue(row.get(e.getKey()), String.valueOf(e.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /** Writes the sent values (all but the keys, paging and signing) and the route's set values. */
    private void apply(JSONObject row, Map<String, String> params, List<String> keys, Route route) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            String name = e.getKey();
            if (keys.contains(name) || Store.CONTROL_PARAMS.contains(name) || e.getValue() == null
                    || "null".equals(e.getValue())) {
                continue;
            }
            row.put(name, Store.storedValue(e.getValue()));
        }
        for (Map.Entry<String, Object> e : route.set.entrySet()) {
            row.put(e.getKey(), setValue(e.getValue()));
        }
        row.put("updateDate", System.currentTimeMillis());
    }

    private static Object setValue(Object v) {
        if (v instanceof String) {
            Long t = Store.relativeTime((String) v);
            if (t != null) {
                return t;
            }
        }
        return v;
    }

    // ------------------------------------------------------------------ special operations

    /** Password login: userAccount is the phone number, ID number or account name. */
    private JSONObject login(Map<String, String> params) {
        String account = trim(params.get("userAccount"));
        String pwd = params.get("userPwd");
        if (account.isEmpty()) {
            return fail(FAIL, "请输入手机号或身份证号");
        }
        JSONObject user = findUserByAccount(account);
        if (user == null) {
            return fail(FAIL, "账号不存在");
        }
        if (pwd == null || !pwd.equals(user.getString("userPwd"))) {
            return fail(FAIL, "密码错误");
        }
        return loggedIn(user);
    }

    /** Code login: the code must be the last one sent to that phone for login, and still valid. */
    private JSONObject loginByCode(Map<String, String> params) {
        String mobile = trim(params.get("userMobile"));
        String code = trim(params.get("code"));
        JSONObject user = findUserByAccount(mobile);
        if (user == null || !mobile.equals(user.getString("userMobile"))) {
            return fail(FAIL, "该手机号未注册");
        }
        if (!takeCode(mobile, code, SentCode.LOGIN)) {
            return fail(FAIL, "验证码错误或已过期");
        }
        return loggedIn(user);
    }

    /**
     * Sends a 6-digit code: the sign must be codeSign(mobile, timestamp); codeType 6 (login) and 7
     * (password reset) need a registered phone, 5 (registration) an unregistered one. The code is
     * kept for lastCode(mobile) and printed, as the SMS would be.
     */
    private JSONObject sendCode(Map<String, String> params) {
        String mobile = trim(params.get("userMobile"));
        if (!mobile.matches("^1\\d{10}$")) {
            return fail(FAIL, "手机号格式不正确");
        }
        String timestamp = params.get("timestamp");
        String sign = params.get("sign");
        if (Store.isBlank(timestamp) || Store.isBlank(sign)
                || !codeSign(mobile, timestamp.trim()).equalsIgnoreCase(sign.trim())) {
            return fail(FAIL, "签名错误");
        }
        int codeType = Store.number(params.get("codeType")) == null ? 0 : Store.number(params.get("codeType")).intValue();
        JSONObject user = findUserByAccount(mobile);
        boolean registered = user != null && mobile.equals(user.getString("userMobile"));
        if ((codeType == SentCode.LOGIN || codeType == SentCode.RESET) && !registered) {
            return fail(FAIL, "该手机号未注册");
        }
        if (codeType == SentCode.REGISTER && registered) {
            return fail(FAIL, "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        long now = System.currentTimeMillis();
        codes.put(mobile, new SentCode(code, codeType, now));
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        JSONObject data = new JSONObject(true);
        data.put("userMobile", mobile);
        data.put("codeType", codeType);
        data.put("sendDate", now);
        JSONObject reply = ok("验证码已发送");
        reply.put("data", data);
        return reply;
    }

    private JSONObject logout(Map<String, String> params) {
        String userId = trim(params.get("userId"));
        int closed = 0;
        Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().equals(userId)) {
                it.remove();
                closed++;
            }
        }
        JSONObject reply = ok("已退出登录");
        reply.put("data", closed);
        return reply;
    }

    /**
     * Sets the mark of a user's membership (2 left, 1 restored). When the operator is the user
     * (opUserId == userId) and the mark is 2, the account is removed: the user record, all its
     * memberships and sessions go, so the account can no longer log in.
     */
    private JSONObject quit(Map<String, String> params) {
        String orgId = trim(params.get("orgId"));
        String userId = trim(params.get("userId"));
        String opUserId = trim(params.get("opUserId"));
        BigDecimal mark = Store.number(params.get("mark"));
        if (userId.isEmpty() || mark == null) {
            return fail(FAIL, "缺少参数");
        }
        Map<String, String> key = new LinkedHashMap<String, String>();
        key.put("userId", userId);
        if (!orgId.isEmpty()) {
            key.put("orgId", orgId);
        }
        List<JSONObject> memberships = matching("userOrg", key);
        boolean self = userId.equals(opUserId);
        if (memberships.isEmpty() && !(self && findUser(userId) != null)) {
            return fail(FAIL, "该人员不在本单位");
        }
        for (JSONObject m : memberships) {
            m.put("mark", mark.intValue());
            m.put("updateDate", System.currentTimeMillis());
        }
        if (self && mark.intValue() == 2) {
            store.removeWhere("user", Collections.singletonMap("userId", userId));
            store.removeWhere("userOrg", Collections.singletonMap("userId", userId));
            sessions.values().removeAll(Collections.singleton(userId));
        }
        JSONObject reply = ok();
        reply.put("data", userId);
        return reply;
    }

    /**
     * Registration with a code sent for type 5: stores the user, the organisation when orgId is
     * empty (pending review, orgMark 2), and the membership.
     */
    private JSONObject register(Map<String, String> params) {
        String mobile = trim(params.get("userMobile"));
        JSONObject refused = registrationRefused(params, mobile);
        if (refused != null) {
            return refused;
        }
        String orgId = trim(params.get("orgId"));
        JSONObject org = null;
        if (!orgId.isEmpty()) {
            List<JSONObject> orgs = matching("org", Collections.singletonMap("orgId", orgId));
            if (orgs.isEmpty()) {
                return fail(FAIL, "单位不存在");
            }
            org = orgs.get(0);
        } else {
            if (Store.isBlank(params.get("orgName"))) {
                return fail(FAIL, "请输入单位名称");
            }
            org = new JSONObject(true);
            org.put("sn", store.nextSn("org"));
            orgId = "O" + (20000 + store.table("org").size() + 1);
            while (!matching("org", Collections.singletonMap("orgId", orgId)).isEmpty()) {
                orgId = orgId + "1";
            }
            org.put("orgId", orgId);
            org.put("orgName", params.get("orgName"));
            org.put("orgShortName", params.get("orgShortName"));
            org.put("orgType", Store.storedValue(params.get("orgType")));
            org.put("adId", params.get("adId"));
            org.put("ftId", Store.storedValue(params.get("ddId")));
            org.put("mark", 2);
            org.put("creationDate", System.currentTimeMillis());
            store.table("org").add(org);
        }
        JSONObject user = newUser(params, mobile);
        String userId = user.getString("userId");
        user.put("regDate", System.currentTimeMillis());
        store.table("user").add(user);

        JSONObject membership = new JSONObject(true);
        membership.put("sn", store.nextSn("userOrg"));
        membership.put("uoSn", membership.get("sn"));
        membership.put("userId", userId);
        membership.put("userName", user.get("userName"));
        membership.put("userMobile", mobile);
        membership.put("orgId", orgId);
        membership.put("orgName", org.get("orgName"));
        membership.put("adId", org.get("adId"));
        membership.put("ftId", org.get("ftId"));
        membership.put("mark", 1);
        membership.put("orgMark", org.get("mark"));
        membership.put("userMark", 2);
        store.table("userOrg").add(membership);

        JSONObject reply = ok("注册成功");
        reply.put("data", Store.publicView(user));
        return reply;
    }

    /**
     * Password reset with a code sent for type 7: the code must be the last one sent to that phone
     * for a reset, and still valid; it is used up and userPwd becomes the new password.
     */
    private JSONObject forgetPwd(Map<String, String> params) {
        String mobile = trim(params.get("userMobile"));
        String pwd = params.get("userPwd");
        JSONObject user = findUserByAccount(mobile);
        if (user == null || !mobile.equals(user.getString("userMobile"))) {
            return fail(FAIL, "该手机号未注册");
        }
        if (Store.isBlank(pwd)) {
            return fail(FAIL, "请输入新密码");
        }
        if (!takeCode(mobile, trim(params.get("code")), SentCode.RESET)) {
            return fail(FAIL, "验证码错误或已过期");
        }
        user.put("userPwd", pwd);
        user.put("updateDate", System.currentTimeMillis());
        JSONObject reply = ok("密码重置成功");
        reply.put("data", user.getString("userId"));
        return reply;
    }

    /** Password change: oldPwd must be the user's password; newPwd replaces it. */
    private JSONObject modifyPwd(Map<String, String> params) {
        JSONObject user = findUser(trim(params.get("userId")));
        String newPwd = params.get("newPwd");
        if (user == null) {
            return fail(FAIL, "用户不存在");
        }
        if (Store.isBlank(newPwd)) {
            return fail(FAIL, "请输入新密码");
        }
        String oldPwd = params.get("oldPwd");
        if (oldPwd == null || !oldPwd.equals(user.getString("userPwd"))) {
            return fail(FAIL, "原密码错误");
        }
        user.put("userPwd", newPwd);
        user.put("updateDate", System.currentTimeMillis());
        JSONObject reply = ok("密码修改成功");
        reply.put("data", user.getString("userId"));
        return reply;
    }

    /** The newest app version (highest androidversion), sent as top-level fields. */
    private JSONObject version(Route route) {
        JSONObject newest = null;
        for (JSONObject row : store.table(route.table == null ? "appVersion" : route.table)) {
            BigDecimal v = Store.number(row.get("androidversion"));
            if (v == null) {
                continue;
            }
            if (newest == null || v.compareTo(Store.number(newest.get("androidversion"))) > 0) {
                newest = row;
            }
        }
        if (newest == null) {
            return fail(FAIL, "暂无版本信息");
        }
        JSONObject reply = Store.publicView(newest);
        reply.putAll(ok());
        return reply;
    }

    /**
     * Whether the user may change the head photo: the mobileFuMark of the orgExtraFunction record
     * of the user's first organisation that has one, as text ("0" hides the function). With no
     * such record the function is not switched off, so "1".
     */
    private JSONObject orgExtraMark(Map<String, String> params) {
        String userId = trim(params.get("userId"));
        String mark = "1";
        outer:
        for (JSONObject m : matching("userOrg", Collections.singletonMap("userId", userId))) {
            for (JSONObject f : matching("orgExtraFunction", Collections.singletonMap("orgId", m.getString("orgId")))) {
                if (f.get("mobileFuMark") != null) {
                    mark = String.valueOf(f.get("mobileFuMark"));
                    break outer;
                }
            }
        }
        JSONObject reply = ok();
        reply.put("data", mark);
        return reply;
    }

    private JSONObject loggedIn(JSONObject user) {
        String onlineId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(onlineId, user.getString("userId"));
        JSONObject data = Store.publicView(user);
        JSONArray orgs = new JSONArray();
        for (JSONObject m : matching("userOrg", Collections.singletonMap("userId", user.getString("userId")))) {
            orgs.add(Store.publicView(m));
        }
        data.put("cur_userOrg", orgs);
        data.put("onlineId", onlineId);
        Object previous = user.get("lastLoginDate");
        data.put("lastLoginDate", previous == null ? System.currentTimeMillis() : previous);
        user.put("lastLoginDate", System.currentTimeMillis());
        JSONObject reply = ok("登录成功");
        reply.put("data", data);
        return reply;
    }

    private JSONObject findUserByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (JSONObject u : store.table("user")) {
            if (account.equals(u.getString("userMobile")) || account.equalsIgnoreCase(String.valueOf(u.get("idcNo")))
                    || account.equals(u.getString("userAccount"))) {
                return u;
            }
        }
        return null;
    }

    private JSONObject findUser(String userId) {
        List<JSONObject> found = matching("user", Collections.singletonMap("userId", userId));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The sign the app sends with a send-code request for mobile and timestamp (seconds). */
    static String codeSign(String mobile, String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((mobile + timestamp + CODE_SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when code is the valid code last sent to mobile for that use; it is then used up. */
    private boolean takeCode(String mobile, String code, int codeType) {
        SentCode sent = codes.get(mobile);
        if (sent == null || sent.codeType != codeType || code.isEmpty() || !sent.code.equals(code)
                || System.currentTimeMillis() - sent.sentAt > CODE_VALID_MILLIS) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    // ------------------------------------------------------------------ envelope and files

    static JSONObject ok() {
        return ok("操作成功");
    }

    static JSONObject ok(String msg) {
        JSONObject r = new JSONObject(true);
        r.put("result", true);
        r.put("code", OK);
        r.put("msg", msg);
        return r;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("result", false);
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File f = null;
        if (!name.contains("..") && !name.contains("/") && !name.isEmpty()) {
            File uploaded = new File(uploadDir, name);
            File seeded = new File(new File(dataDir, "files"), name);
            f = uploaded.isFile() ? uploaded : seeded.isFile() ? seeded : null;
        }
        if (f == null) {
            byte[] msg = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, msg.length);
            exchange.getResponseBody().write(msg);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        exchange.getResponseHeaders().set("Content-Type", contentTypeOf(name));
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String contentTypeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String extensionOf(String fileName, String contentType) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && dot > fileName.length() - 7) {
                String ext = fileName.substring(dot).toLowerCase();
                if (ext.matches("^\\.[a-z0-9]+$")) {
                    return ext;
                }
            }
        }
        if (contentType != null && contentType.contains("png")) {
            return ".png";
        }
        return ".jpg";
    }

    private void loadRoutes(File file) throws IOException {
        routes.clear();
        if (!file.isFile()) {
            return;
        }
        JSONArray array = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = JSON.parseObject(array.getJSONObject(i).toJSONString(), Feature.OrderedField);
            Route r = new Route();
            r.sourcePath = o.getString("path");
            r.patternSegs = r.sourcePath.split("/");
            r.op = o.getString("op");
            r.table = o.getString("table");
            r.shape = o.getString("shape");
            r.field = o.getString("field");
            r.stamp = o.getString("stamp");
            r.param = o.getString("param");
            r.from = o.getString("from");
            if (o.getJSONArray("keys") != null) {
                for (Object k : o.getJSONArray("keys")) {
                    r.keys.add(String.valueOf(k));
                }
            }
            if (o.getJSONObject("set") != null) {
                r.set.putAll(o.getJSONObject("set"));
            }
            if (o.getJSONObject("where") != null) {
                r.where.putAll(o.getJSONObject("where"));
            }
            routes.add(r);
        }
    }

    private static File defaultDataDir() {
        String configured = System.getProperty("backend.dataDir");
        if (configured != null && !configured.isEmpty()) {
            return new File(configured);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/backend/data");
            if (candidate.isDirectory()) {
                return candidate;
            }
            dir = dir.getParentFile();
        }
        return new File("stubs/backend/data");
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static void deleteTree(File f) {
        if (f == null) {
            return;
        }
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /**
     * "groups": rows holds one list per table named in route.table (comma-separated), each the
     * rows that match the request, e.g. an owner's commendations, rewards, tasks... of a year.
     * "first": as a query, with the first match in data, or no data (still a success) when none.
     */
    private JSONObject groupsOrFirst(Route route, Map<String, String> params) {
        if ("first".equals(route.op)) {
            JSONObject reply = query(route, params, false);
            JSONArray rows = reply.getJSONArray("rows");
            reply.put("data", rows.isEmpty() ? null : rows.get(0));
            return reply;
        }
        JSONArray groups = new JSONArray();
        int total = 0;
        for (String table : route.table.split(",")) {
            Route one = route.copy();
            one.table = table.trim();
            JSONArray rows = query(one, params, false).getJSONArray("rows");
            total += rows.size();
            groups.add(rows);
        }
        JSONObject reply = ok();
        reply.put("rows", groups);
        reply.put("total", total);
        return reply;
    }

    /**
     * "stats": counts of the stored rows that match the request, one a name of route.set, whose
     * value says what to count: "table", "table?field=value" or "table#field" (distinct values of
     * field; several conditions joined by "&"). Without route.field the counts are data; with it
     * (a "yyyy-MM-dd" text field) rows holds them month by month and data the year's total of the
     * first name; with shape "month" (an epoch-millisecond field) data counts this month's rows.
     */
    private JSONObject stats(Route route, Map<String, String> params) {
        JSONObject reply = ok();
        if (route.field == null || "month".equals(route.shape)) {
            JSONObject data = new JSONObject(true);
            for (Map.Entry<String, Object> e : route.set.entrySet()) {
                data.put(e.getKey(), count(String.valueOf(e.getValue()), params, route.field, 0));
            }
            reply.put("data", data);
            return reply;
        }
        JSONArray rows = new JSONArray();
        int total = 0;
        for (int month = 1; month <= 12; month++) {
            JSONObject row = new JSONObject(true);
            row.put("month", month);
            boolean first = true;
            for (Map.Entry<String, Object> e : route.set.entrySet()) {
                int n = count(String.valueOf(e.getValue()), params, route.field, month);
                row.put(e.getKey(), n);
                total += first ? n : 0;
                first = false;
            }
            rows.add(row);
        }
        reply.put("data", total);
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    private int count(String spec, Map<String, String> params, String dateField, int month) {
        String table = spec.split("[?#]")[0];
        Map<String, String> filter = new LinkedHashMap<String, String>(params);
        if (spec.contains("?")) {
            for (String condition : spec.substring(spec.indexOf('?') + 1).split("&")) {
                String[] kv = condition.split("=");
                filter.put(kv[0], kv[1]);
            }
        }
        Set<Object> distinct = new HashSet<Object>();
        int n = 0;
        Calendar now = Calendar.getInstance();
        for (JSONObject row : store.select(table, filter)) {
            String date = dateField == null ? null : row.getString(dateField);
            if (dateField != null && month == 0) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(row.getLongValue(dateField));
                if (at.get(Calendar.YEAR) != now.get(Calendar.YEAR) || at.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
                    continue;
                }
            } else if (dateField != null && (date == null || date.length() < 7 || !date.substring(5, 7).equals(String.format("%02d", month)))) {
                continue;
            }
            if (spec.contains("#")) {
                distinct.add(row.get(spec.substring(spec.indexOf('#') + 1)));
            } else {
                n++;
            }
        }
        return spec.contains("#") ? distinct.size() : n;
    }

    /**
     * "rank": the matching rows sorted by the number field route.field, descending unless the
     * request's "order" is "asc", then paged.
     */
    private JSONObject rank(Route route, Map<String, String> params) {
        Map<String, String> filter = new LinkedHashMap<String, String>(params);
        filter.remove("firstIndex");
        filter.remove("pageSize");
        final boolean asc = "asc".equalsIgnoreCase(params.get("order"));
        final String field = route.field;
        List<JSONObject> all = new ArrayList<JSONObject>(store.select(route.table, filter));
        Collections.sort(all, new java.util.Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = Double.compare(a.getDoubleValue(field), b.getDoubleValue(field));
                return asc ? c : -c;
            }
        });
        return paged(all, params);
    }

    /** The reply of a list: the page of all that params ask for in rows, and how many in total. */
    private static JSONObject paged(List<JSONObject> all, Map<String, String> params) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : Store.page(all, params)) {
            rows.add(Store.publicView(row));
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", all.size());
        return reply;
    }

    /**
     * "holeStat": the loophole statistics of the matching day records (statDate, firm/driver/vehicle
     * counts firmStatNo..., warnings firmLW1... and alarms firmLW2...): per day the sums, as
     * infoStatLW1Rec (warnings) and infoStatLW2Rec (alarms), and the last day's sums as last....
     */
    private JSONObject holeStat(Route route, Map<String, String> params) {
        java.util.TreeMap<String, JSONObject> days = new java.util.TreeMap<String, JSONObject>();
        String[] kinds = {"firmStatNo", "driverStatNo", "vehStatNo", "firmLW1", "driverLW1", "vehLW1", "firmLW2", "driverLW2", "vehLW2"};
        for (JSONObject row : store.select(route.table, params)) {
            Long millis = Store.millis(row.get("statDate"));
            String day = millis == null ? String.valueOf(row.get("statDate")) : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(millis));
            JSONObject sum = days.get(day);
            if (sum == null) {
                sum = new JSONObject(true);
                days.put(day, sum);
            }
            for (String k : kinds) {
                sum.put(k, sum.getIntValue(k) + row.getIntValue(k));
            }
        }
        JSONArray lw1 = new JSONArray();
        JSONArray lw2 = new JSONArray();
        for (Map.Entry<String, JSONObject> e : days.entrySet()) {
            JSONObject s = e.getValue();
            for (int type = 1; type <= 2; type++) {
                JSONObject rec = new JSONObject(true);
                rec.put("statYmd", e.getKey());
                rec.put("lwNo", s.getIntValue("firmLW" + type) + s.getIntValue("driverLW" + type) + s.getIntValue("vehLW" + type));
                rec.put("driverStatNo", s.getIntValue("driverStatNo"));
                rec.put("firmStatNo", s.getIntValue("firmStatNo"));
                rec.put("vehStatNo", s.getIntValue("vehStatNo"));
                (type == 1 ? lw1 : lw2).add(rec);
            }
        }
        JSONObject data = new JSONObject(true);
        JSONObject last = days.isEmpty() ? new JSONObject() : days.lastEntry().getValue();
        String[] names = {"LastFirmStatNo", "LastDriverStatNo", "LastVehStatNo", "LastFirmLW1", "LastDriverLW1", "LastVehLW1", "LastFirmLW2", "LastDriverLW2", "LastVehLW2"};
        for (int i = 0; i < kinds.length; i++) {
            data.put("l" + names[i].substring(1), last.getIntValue(kinds[i]));
        }
        data.put("infoStatLW1Rec", lw1);
        data.put("infoStatLW2Rec", lw2);
        JSONObject reply = ok();
        reply.put("data", data);
        return reply;
    }

    /** What to do for a path: an entry of routes.json, or what the path itself says. */
    static final class Route {
        String sourcePath;
        String[] patternSegs = new String[0];
        String op;
        String table;
        String shape;
        String field;
        String stamp;
        String param;
        /**
         * addFrom: the table whose rows the new records copy fields from; query: whose rows' fields
         * the rows take; save: where a key the table lacks is looked for.
         */
        String from;
        String byKey;
        /** A query that also answers the first match in data. */
        boolean single;
        final List<String> keys = new ArrayList<String>();
        final List<String> pathKeys = new ArrayList<String>();
        final Map<String, Object> set = new LinkedHashMap<String, Object>();
        final Map<String, Object> where = new LinkedHashMap<String, Object>();

        /** The {name} values of segs when this pattern matches them, else null. */
        Map<String, String> match(String[] segs) {
            if (segs.length != patternSegs.length) {
                return null;
            }
            Map<String, String> bound = new LinkedHashMap<String, String>();
            for (int i = 0; i < segs.length; i++) {
                String p = patternSegs[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    // A verb segment ("add", "query") is a path word, never a value: a/b/{sn}
                    // does not take a/b/add, which the path itself then explains.
                    if (VERB.matcher(segs[i]).matches()) {
                        return null;
                    }
                    bound.put(p.substring(1, p.length() - 1), segs[i]);
                } else if (!p.equals(segs[i])) {
                    return null;
                }
            }
            return bound;
        }

        Route copy() {
            Route r = new Route();
            r.sourcePath = sourcePath;
            r.patternSegs = patternSegs;
            r.op = op;
            r.table = table;
            r.shape = shape;
            r.field = field;
            r.stamp = stamp;
            r.param = param;
            r.from = from;
            r.byKey = byKey;
            r.single = single;
            r.keys.addAll(keys);
            r.set.putAll(set);
            r.where.putAll(where);
            return r;
        }
    }

    /** A code sent by SMS: 5 for registration, 6 for login, 7 for a password reset. */
    static final class SentCode {
        static final int REGISTER = 5;
        static final int LOGIN = 6;
        static final int RESET = 7;
        final String code;
        final int codeType;
        final long sentAt;

        SentCode(String code, int codeType, long sentAt) {
            this.code = code;
            this.codeType = codeType;
            this.sentAt = sentAt;
        }
    }

    /**
     * vehSign: a signature on a vehicle three-check record (sn); oprFlag 4 is the examiner's
     * (examerSignPicUrl, examerUserId), any other the checker's (signPicUrl). vehMiddle: the note
     * (comments) of record sn; oprFlag 1, the in-trip submit, also marks that stage done
     * (eTimeMark2 1), any other (3, the after-trip comment) keeps the comment alone.
     * driveLog: a logbook record (sn) with its drivers (userLExamUser rows of uleSn) in userLExamUsers
     * and its check items (userLExamItem rows of uleSn, grouped by examItemType) in userLExamItemDto.
     * unloadExam: an unloading record (sn) takes round examNo's three photos (firstPhotoUrl1…,
     * firstExam = now; a submission with signPicUrl stamps no round), and the vehicle and address.
     * vehAdd: a new trip three-check record with the names of its ids (op named: the driver's
     * userName) and a copy of its organisation's check items (table route.from) as unmarked items of
     * table route.param. vehSure: stage eTimeMark of record sn is done (eTimeMarkN 1) and keeps the
     * values sent (not the blank ones) as eTimeN; vehStage: the record as stage eTime shows it (those
     * values over the record's).
     */
    private JSONObject vehicleChecks(String op, Route route, Map<String, String> params) {
        if ("vehAdd".equals(op)) {
            JSONObject reply = named(route, params);
            for (JSONObject item : store.select(route.from, Collections.singletonMap("orgId", trim(params.get("orgId"))))) {
                JSONObject copy = Store.publicView(item);
                copy.put("sn", store.nextSn(route.param));
                copy.put("uvteSn", reply.get("data"));
                copy.put("passMark", 0);
                store.table(route.param).add(copy);
            }
            return reply;
        }
        List<JSONObject> rows = matching(route.table, Collections.singletonMap("sn", trim(params.get("sn"))));
        if (rows.isEmpty()) {
            return fail(FAIL, "记录不存在");
        }
        JSONObject row = rows.get(0);
        JSONObject reply = ok();
        if ("unloadExam".equals(op)) {
            String[] rounds = {"first", "second", "third", "fourth", "fifth"};
            int n = Integer.parseInt(trim(params.get("examNo")));
            for (String f : new String[] {"vId", "vId2", "plateNo", "examAddress", "signPicUrl"}) {
                if (!Store.isBlank(params.get(f))) {
                    row.put(f, params.get(f));
                }
            }
            for (int i = 1; i <= 3 && n >= 1 && n <= 5; i++) {
                row.put(rounds[n - 1] + "PhotoUrl" + i, params.get("photoUrl" + i));
            }
            if (n >= 1 && n <= 5 && Store.isBlank(params.get("signPicUrl"))) {
                row.put(rounds[n - 1] + "Exam", System.currentTimeMillis());
            }
            reply.put("data", 1);
            return reply;
        }
        if ("vehSure".equals(op)) {
            String stage = trim(params.remove("eTimeMark"));
            JSONObject sent = new JSONObject(true);
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!"sn".equals(e.getKey()) && !Store.isBlank(e.getValue())) {
                    sent.put(e.getKey(), Store.storedValue(e.getValue()));
                }
            }
            row.put("eTime" + stage, sent);
            row.put("eTimeMark" + stage, 1);
            row.put("updateDate", System.currentTimeMillis());
            reply.put("data", 1);
            return reply;
        }
        if ("vehStage".equals(op)) {
            JSONObject data = Store.publicView(row);
            JSONObject stage = row.getJSONObject("eTime" + trim(params.get("eTime")));
            if (stage != null) {
                data.putAll(stage);
            }
            reply.put("data", data);
            return reply;
        }
        if ("vehMiddle".equals(op)) {
            row.put("comments", params.get("comments"));
            if ("1".equals(trim(params.get("oprFlag")))) {
                row.put("eTimeMark2", 1);
            }
            row.put("updateDate", System.currentTimeMillis());
            reply.put("data", 1);
            return reply;
        }
        if ("vehSign".equals(op)) {
            boolean examiner = "4".equals(trim(params.get("oprFlag")));
            row.put(examiner ? "examerSignPicUrl" : "signPicUrl", params.get("signPicUrl"));
            if (examiner) {
                row.put("examerUserId", params.get("userId"));
            }
            row.put("updateDate", System.currentTimeMillis());
            reply.put("data", 1);
            return reply;
        }
        JSONObject data = Store.publicView(row);
        JSONArray users = new JSONArray();
        for (JSONObject u : matching("userLExamUser", Collections.singletonMap("uleSn", String.valueOf(row.get("sn"))))) {
            users.add(Store.publicView(u));
        }
        data.put("userLExamUsers", users);
        Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>(); // items by examItemType
        for (JSONObject it : matching("userLExamItem", Collections.singletonMap("uleSn", String.valueOf(row.get("sn"))))) {
            String type = String.valueOf(it.get("examItemType"));
            if (!groups.containsKey(type)) {
                JSONObject g = new JSONObject();
                g.put("examItemType", type);
                g.put("itemList", new JSONArray());
                groups.put(type, g);
            }
            groups.get(type).getJSONArray("itemList").add(Store.publicView(it));
        }
        data.put("userLExamItemDto", new JSONArray(new ArrayList<Object>(groups.values())));
        reply.put("data", data);
        return reply;
    }

    /**
     * Individual registration: a user of no organisation, with a code sent for
     * type 5 to the unregistered phone; adId and ddId say the user's region and industry.
     */
    private JSONObject registerIndv(Map<String, String> params) {
        String mobile = trim(params.get("userMobile"));
        JSONObject refused = registrationRefused(params, mobile);
        if (refused != null) {
            return refused;
        }
        JSONObject user = newUser(params, mobile);
        user.put("adId", params.get("adId"));
        user.put("ftId", Store.storedValue(params.get("ddId")));
        user.put("regDate", System.currentTimeMillis());
        store.table("user").add(user);
        JSONObject reply = ok("注册成功");
        reply.put("data", Store.publicView(user));
        return reply;
    }

    /** Why a registration (shared by both kinds) is refused, or null. */
    private JSONObject registrationRefused(Map<String, String> params, String mobile) {
        if (!mobile.matches("^1\\d{10}$")) {
            return fail(FAIL, "手机号格式不正确");
        }
        if (Store.isBlank(params.get("userPwd"))) {
            return fail(FAIL, "请输入密码");
        }
        JSONObject existing = findUserByAccount(mobile);
        if (existing != null && mobile.equals(existing.getString("userMobile"))) {
            return fail(FAIL, "该手机号已注册");
        }
        if (!takeCode(mobile, trim(params.get("code")), SentCode.REGISTER)) {
            return fail(FAIL, "验证码错误或已过期");
        }
        return null;
    }

    /** A new user record of a registration, not yet stored. */
    private JSONObject newUser(Map<String, String> params, String mobile) {
        String userId = "U" + (10000 + store.table("user").size() + 1);
        while (findUser(userId) != null) {
            userId = userId + "1";
        }
        JSONObject user = new JSONObject(true);
        user.put("sn", store.nextSn("user"));
        user.put("userId", userId);
        user.put("userName", Store.isBlank(params.get("userName")) ? mobile : params.get("userName"));
        user.put("userAccount", mobile);
        user.put("userMobile", mobile);
        user.put("userPwd", params.get("userPwd"));
        user.put("sex", Store.isBlank(params.get("sex")) ? "M" : params.get("sex"));
        return user;
    }

    /**
     * The state of a bill (WeChat pay result): data 1 paid, 0 not paid (payMark of
     * the order sn); an unknown bill is refused.
     */
    private JSONObject billState(Route route, Map<String, String> params) {
        List<JSONObject> found = matching(route.table, Collections.singletonMap("sn", trim(params.get("sn"))));
        if (found.isEmpty()) {
            return fail(FAIL, "账单不存在");
        }
        Number paid = Store.number(found.get(0).get("payMark"));
        JSONObject reply = ok();
        reply.put("data", paid == null ? 0 : paid.intValue());
        return reply;
    }

    /**
     * The audit records of one item (notice audit): the records whose relSn is the
     * sn sent, newest first, each with the auditor's name and its date (checkDate, else when it
     * was stored).
     */
    private JSONObject checkRecords(Route route, Map<String, String> params) {
        List<JSONObject> found = new ArrayList<JSONObject>(matching(route.table, Collections.singletonMap("relSn", trim(params.get("sn")))));
        JSONArray rows = new JSONArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            JSONObject row = (JSONObject) Store.publicView(found.get(i));
            JSONObject auditor = findUser(row.getString("checkUserId"));
            row.put("checkUserName", auditor == null ? null : auditor.get("userName"));
            if (row.get("checkDate") == null) {
                row.put("checkDate", row.get("creationDate"));
            }
            rows.add(row);
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    /**
     * A news item read by userId: with the sn of the user's newsUserRead record of
     * it (stored at the first read) as unrSn and its likeMark, and the likes, dislikes and comments
     * counted from the records.
     */
    private JSONObject newsRead(Route route, Map<String, String> params) {
        JSONObject reply = query(route, params, true);
        JSONObject news = reply.getJSONObject("data");
        if (news == null) {
            return reply;
        }
        Map<String, String> key = new LinkedHashMap<String, String>();
        key.put("newsSn", news.getString("sn"));
        key.put("userId", trim(params.get("userId")));
        List<JSONObject> read = matching("newsUserRead", key);
        JSONObject mine = read.isEmpty() ? newRecord("newsUserRead", key) : read.get(0);
        if (read.isEmpty()) {
            mine.put("likeMark", 0);
            store.table("newsUserRead").add(mine);
        }
        news.put("unrSn", mine.get("sn"));
        news.put("likeMark", mine.get("likeMark"));
        key.remove("userId");
        news.put("likeNo", count("newsUserRead?likeMark=1", key, null, 0));
        news.put("dislikeNo", count("newsUserRead?likeMark=2", key, null, 0));
        news.put("cmtNo", count("newsComment", key, null, 0));
        return reply;
    }

    /** The matching comments, each with its author's userName and its replies' count as cmtNo. */
    private JSONObject newsComments(Route route, Map<String, String> params) {
        JSONObject reply = query(route, params, false);
        for (Object o : reply.getJSONArray("rows")) {
            JSONObject row = (JSONObject) o;
            JSONObject author = findUser(row.getString("userId"));
            row.put("userName", author == null ? null : author.get("userName"));
            row.put("cmtNo", matching(route.table, Collections.singletonMap("parentSn", row.getString("sn"))).size());
        }
        return reply;
    }

    /**
     * An add (an audit result) that also writes its route.keys fields into the
     * route.from record whose sn is the sent route.param (the audited notice's checkMark).
     */
    private JSONObject addMark(Route route, Map<String, String> params) {
        for (JSONObject row : matching(route.from, Collections.singletonMap("sn", trim(params.get(route.param))))) {
            for (String k : route.keys) {
                row.put(k, Store.storedValue(params.get(k)));
            }
        }
        return add(route, params);
    }

    /**
     * Finishes a psychometric evaluation: upeSn names the userPEval
     * record, answers is a JSON array of {qsn, userOption}. The score adds each chosen option's
     * points (scoreA…scoreF of the peQuestion row of the record's peId); the level is the peLevel
     * row of that peId whose minScore..maxScore holds the score.
     */
    private JSONObject psyFinish(Map<String, String> params) {
        List<JSONObject> found = matching("userPEval", Collections.singletonMap("sn", String.valueOf(params.get("upeSn"))));
        JSONArray answers;
        try {
            answers = JSON.parseArray(params.get("answers"));
        } catch (RuntimeException e) {
            answers = null;
        }
        if (found.isEmpty() || answers == null || answers.isEmpty()) {
            return fail(FAIL, found.isEmpty() ? "测评记录不存在" : "没有作答");
        }
        JSONObject record = found.get(0);
        Map<String, String> byType = Collections.singletonMap("peId", String.valueOf(record.get("peId")));
        Map<String, String> chosen = new LinkedHashMap<String, String>();
        for (int i = 0; i < answers.size(); i++) {
            chosen.put(String.valueOf(answers.getJSONObject(i).get("qsn")), answers.getJSONObject(i).getString("userOption"));
        }
        int score = 0;
        JSONArray questionList = new JSONArray();
        for (JSONObject q : matching("peQuestion", byType)) {
            String option = chosen.get(String.valueOf(q.get("sn")));
            JSONObject item = Store.copyOf(q);
            item.put("qsn", q.get("sn"));
            item.put("upeSn", record.get("sn"));
            item.put("userOption", option);
            questionList.add(item);
            for (int k = 0; option != null && k < option.length(); k++) {
                Integer points = q.getInteger("score" + option.charAt(k));
                score += points == null ? 0 : points;
            }
        }
        record.put("score", score);
        record.put("finishMark", 1);
        record.put("questionList", questionList);
        for (JSONObject level : matching("peLevel", byType)) {
            if (score >= level.getIntValue("minScore") && score <= level.getIntValue("maxScore")) {
                record.put("evalLevel", level.get("evalLevel"));
                record.put("evalLevelName", level.get("evalLevelName"));
            }
        }
        JSONObject reply = ok();
        reply.put("data", Store.publicView(record));
        return reply;
    }

    /**
     * Hands in a paper: sn names the userQp record. Each userQpQue row of
     * it is right when its userOption holds the same letters as rightOption; a right question
     * earns its qscore, else totalScore shared evenly. The paper gets the sum as score,
     * finishMark 1 and passMark (score at least passScore). An uploaded signature (psignImg) is kept
     * as by upload and its address stored in the paper's route.field (signPicUrl).
     */
    private JSONObject paperFinish(Route route, Map<String, String> params, List<RequestData.UploadedFile> files) {
        List<JSONObject> papers = matching("userQp", Collections.singletonMap("sn", String.valueOf(params.get("sn"))));
        if (papers.isEmpty()) {
            return fail(FAIL, "试卷不存在");
        }
        JSONObject paper = papers.get(0);
        if (!files.isEmpty()) {
            JSONObject sign = upload(route, params, files);
            if (!sign.getBooleanValue("result")) {
                return sign;
            }
            paper.put(route.field, sign.get("data"));
        }
        List<JSONObject> questions = matching("userQpQue", Collections.singletonMap("uqpSn", String.valueOf(paper.get("sn"))));
        int score = 0;
        for (JSONObject q : questions) {
            boolean right = letters(q.getString("rightOption")).equals(letters(q.getString("userOption")))
                    && !letters(q.getString("rightOption")).isEmpty();
            int points = q.containsKey("qscore") ? q.getIntValue("qscore")
                    : paper.getIntValue("totalScore") / Math.max(1, questions.size());
            q.put("rightMark", right ? 1 : 0);
            q.put("score", right ? points : 0);
            score += right ? points : 0;
        }
        paper.put("score", score);
        paper.put("finishMark", 1);
        paper.put("testNo", paper.getIntValue("testNo") + 1);
        paper.put("passMark", score >= paper.getIntValue("passScore") ? 1 : 0);
        paper.put("testEndDate", System.currentTimeMillis());
        JSONObject reply = ok();
        reply.put("data", Store.publicView(paper));
        return reply;
    }

    private static String letters(String option) {
        char[] chars = (option == null ? "" : option.replaceAll("[^A-Z]", "")).toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * A face comparison (app/compareFace: imgPath the new photo, headImg the stored
     * one). No faces are compared: it matches when a photo was sent and headImg is a stored
     * user's photo (same file name), and refuses when the user has no stored photo.
     */
    private JSONObject compareFace(Map<String, String> params) {
        String photo = params.get("imgPath");
        String head = params.get("headImg");
        if (Store.isBlank(photo)) {
            return fail(FAIL, "未收到人脸照片");
        }
        if (!Store.isBlank(head)) {
            String name = head.substring(head.lastIndexOf('/') + 1);
            for (JSONObject u : store.table("user")) {
                String stored = u.getString("photoUrl");
                if (!Store.isBlank(stored) && !name.isEmpty() && stored.endsWith("/" + name)) {
                    JSONObject reply = ok();
                    reply.put("data", photo);
                    return reply;
                }
            }
        }
        return fail(FAIL, "人脸比对失败：未找到您的头像照片，请先在“我的”中上传头像");
    }

    /**
     * addFrom (meeting attendees and organisations): one new record in
     * the route's table for each row of table "from" that matches the request (a parameter counts
     * only against a field that row has) and, with "param", whose "field" value is in that comma
     * list. Each record holds the request's other values, the row's fields named in "keys" and the
     * route's set values; a row already added with the same values is not added again. data is the
     * sn of the first record (new or already there), rows the records.
     */
    private JSONObject addFrom(Route route, Map<String, String> params) {
        Map<String, String> own = new LinkedHashMap<String, String>(params);
        java.util.Set<String> wanted = null;
        if (route.param != null) {
            wanted = new java.util.LinkedHashSet<String>();
            for (String v : String.valueOf(own.remove(route.param)).split(",")) {
                if (!v.trim().isEmpty()) {
                    wanted.add(v.trim());
                }
            }
        }
        JSONArray rows = new JSONArray();
        Object first = null;
        java.util.Set<String> seen = new java.util.HashSet<String>();
        for (JSONObject src : store.select(route.from, own)) {
            String value = String.valueOf(src.get(route.field));
            if ((wanted != null && !wanted.contains(value)) || !seen.add(value)) {
                continue;
            }
            Map<String, String> values = new LinkedHashMap<String, String>(own);
            values.put(route.field, value);
            for (String k : route.keys) {
                if (src.get(k) != null) {
                    values.put(k, String.valueOf(src.get(k)));
                }
            }
            Map<String, String> key = new LinkedHashMap<String, String>(own);
            key.put(route.field, value);
            List<JSONObject> found = matching(route.table, key);
            JSONObject record = found.isEmpty() ? newRecord(route.table, values) : found.get(0);
            if (found.isEmpty()) {
                record.putAll(route.set);
                store.table(route.table).add(record);
            }
            if (first == null) {
                first = record.get("sn");
            }
            rows.add(Store.publicView(record));
        }
        if (rows.isEmpty()) {
            return fail(FAIL, "没有可添加的记录");
        }
        JSONObject reply = ok();
        reply.put("data", first);
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    /**
     * An attendee's meeting signature or photo (app/meet/signForA, photoForA):
     * the file is kept as by upload and its address written into route.field of the attendee, the
     * route.table row sn = omuSn, else the row of omSn and userId, with the route's set values (an
     * attendance photo marks its attendee as attended); shape "path" answers data.path.
     */
    private JSONObject meetUpload(Route route, Map<String, String> params, List<RequestData.UploadedFile> files) {
        List<JSONObject> rows = matching(route.table, Collections.singletonMap("sn", trim(params.get("omuSn"))));
        if (rows.isEmpty()) {
            Map<String, String> key = new LinkedHashMap<String, String>();
            key.put("omSn", trim(params.get("omSn")));
            key.put("userId", trim(params.get("userId")));
            rows = matching(route.table, key);
        }
        JSONObject reply = rows.isEmpty() ? fail(FAIL, "参会记录不存在") : upload(route, params, files);
        if (reply.getBooleanValue("result")) {
            rows.get(0).put(route.field, reply.get("data"));
            rows.get(0).putAll(route.set);
            if ("path".equals(route.shape)) {
                reply.put("data", Collections.singletonMap("path", reply.get("data")));
            }
        }
        return reply;
    }

    /**
     * An add (route.param "save": a save) whose record also takes the names of
     * the ids sent: orgName of orgId (org), userName of userId (user), xName of another xId from
     * the data dictionary (dname of the dataDict row ddId), e.g. mtName of mtId. With "from" "user",
     * a request without userId is for the user of its userMobile, registered (no password) when
     * there is none. With "from" "userLoopholeReform" a new hazard gets its rectification (newReform),
     * with the sent expirationDate only when it is a date.
     */
    private JSONObject named(Route route, Map<String, String> params) {
        if ("user".equals(route.from) && Store.isBlank(params.get("userId"))) {
            JSONObject user = findUserByAccount(trim(params.get("userMobile")));
            if (user == null) {
                user = newUser(params, trim(params.get("userMobile")));
                user.put("idcNo", params.get("idcNo"));
                store.table("user").add(user);
            }
            params.put("userId", user.getString("userId"));
        }
        for (String id : new ArrayList<String>(params.keySet())) {
            String table = "orgId".equals(id) ? "org" : "userId".equals(id) ? "user" : "dataDict";
            String name = id.replaceAll("Id$", "Name");
            List<JSONObject> rows = !id.endsWith("Id") || Store.isBlank(params.get(id)) ? Collections.<JSONObject>emptyList()
                    : matching(table, Collections.singletonMap("dataDict".equals(table) ? "ddId" : id, params.get(id)));
            if (!rows.isEmpty()) {
                params.put(name, rows.get(0).getString("dataDict".equals(table) ? "dname" : name));
            }
        }
        JSONObject reply = "save".equals(route.param) ? save(route, params) : add(route, params);
        if ("userLoopholeReform".equals(route.from)) {
            for (JSONObject hazard : matching(route.table, Collections.singletonMap("sn", reply.getString("data")))) {
                newReform(route.from, hazard).put("expirationDate", Store.millis(params.get("expirationDate")));
            }
        }
        return reply;
    }

    /**
     * The organisations of an area (sys/org/queryList). The area code sent as
     * route.field holds the codes that begin with it less its trailing zeros (the province 620000
     * holds the city 620100); a sent ddId is the industry, the row's ftId; the rest as a query.
     */
    private JSONObject inArea(Route route, Map<String, String> params) {
        String area = trim(params.remove(route.field)).replaceAll("(00)+$", "");
        params.put("ftId", params.remove("ddId"));
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject row : store.select(route.table, params)) {
            if (String.valueOf(row.get(route.field)).startsWith(area)) {
                all.add(row);
            }
        }
        return paged(all, params);
    }

    /**
     * An add whose new record also takes the fields of the record of table
     * {@code route.field} named by the sent sn in {@code route.param} (a check record copies its
     * check point; a scanned paper its organisation's issue, orgQp) after the {@code route.set}
     * values; {@code route.stamp} names the field that repeats the new sn (e.g. riuSn); with
     * {@code route.from} (paperQue) the new paper also gets a copy of its paper's questions.
     */
    private JSONObject addWith(Route route, Map<String, String> params) {
        String from = params.get(route.param);
        List<JSONObject> source = from == null || from.isEmpty() ? Collections.<JSONObject>emptyList()
                : matching(route.field, Collections.singletonMap("sn", from));
        if (source.isEmpty()) {
            return fail(1, "记录不存在");
        }
        JSONObject record = newRecord(route.table, params);
        for (Map.Entry<String, Object> e : route.set.entrySet()) {
            record.put(e.getKey(), setValue(e.getValue()));
        }
        for (Map.Entry<String, Object> e : source.get(0).entrySet()) {
            if (!record.containsKey(e.getKey()) && !"creationDate".equals(e.getKey())) {
                record.put(e.getKey(), e.getValue());
            }
        }
        if (route.stamp != null) {
            record.put(route.stamp, record.get("sn"));
        }
        record.put("updateDate", record.get("creationDate"));
        store.table(route.table).add(record);
        if (route.from != null) {
            copyQuestions(route.from, record);
        }
        JSONObject reply = ok();
        reply.put("data", record.get("sn"));
        return reply;
    }

    /**
     * (hidden dangers) A mod whose changed records also write the sent value {@code route.param} into
     * field {@code route.stamp} of their linked rows of table {@code route.from}: the row whose sn is
     * the record's {@code route.field} (a rectification's hazard, ulSn), else the rows whose
     * {@code route.field} is the record's sn (a hazard's rectifications). A date text is stored as
     * epoch milliseconds. A hazard sent with its level (loopholeLevel) takes it as the level its lists
     * filter on (topMark); sent with its rectifier (rUserId), it and its rectification without a
     * rectifier take him and his name (rUserName); without rectifications, it gets one (newReform).
     */
    private JSONObject modWith(Route route, Map<String, String> params) {
        if (params.containsKey("loopholeLevel")) {
            params.put("topMark", params.get("loopholeLevel"));
        }
        JSONObject reply = mod(route, params);
        String value = params.get(route.param);
        for (JSONObject row : Store.isBlank(value) || !reply.getBooleanValue("result") ? Collections.<JSONObject>emptyList()
                : matching(route.table, pick(params, keysOf(route, params)))) {
            List<JSONObject> links = matching(route.from, row.containsKey(route.field) ? Collections.singletonMap("sn", row.getString(route.field))
                    : Collections.singletonMap(route.field, row.getString("sn")));
            JSONObject rectifier = row.containsKey(route.field) ? null : findUser(trim(params.get("rUserId")));
            if (rectifier != null) {
                row.put("rUserName", rectifier.get("userName"));
            }
            if (rectifier != null && links.isEmpty()) {
                links.add(newReform(route.from, row));
            }
            for (JSONObject linked : links) {
                if (rectifier != null && !linked.containsKey("rUserId")) {
                    linked.put("rUserId", rectifier.get("userId"));
                    linked.put("rUserName", rectifier.get("userName"));
                }
                Long millis = Store.millis(value);
                linked.put(route.stamp, millis != null ? millis : Store.storedValue(value));
            }
        }
        return reply;
    }

    /** (hidden dangers) A hazard's new rectification: not yet rectified, the hazard's user as mrUserId. */
    private JSONObject newReform(String table, JSONObject hazard) {
        JSONObject reform = newRecord(table, Collections.singletonMap("ulSn", hazard.getString("sn")));
        reform.put("reformMark", 0);
        reform.put("lastCMark", 0);
        reform.put("mrUserId", hazard.get("userId"));
        reform.put("mrUserName", hazard.get("userName"));
        store.table(table).add(reform);
        return reform;
    }

    /**
     * (hidden dangers) A check item's result, a mod of the item by sn. An item marked failed
     * (passMark 2) of a check of table {@code route.from} that matches {@code route.where} has its
     * hazard in table {@code route.field}, added unless there is one: its uleiSn and relSn the item's
     * sn, the fields {@code route.keys} of the item, else of the check, then the {@code route.set}
     * values; as op named, the names of its ids (the checker's userName). With delLope 1 (a passed
     * item whose hazard is dropped) the item's hazards go, with their rectifications and reviews.
     */
    private JSONObject itemHazard(Route route, Map<String, String> params) {
        Route item = new Route();
        item.table = route.table;
        JSONObject reply = mod(item, params);
        for (JSONObject hole : "1".equals(trim(params.get("delLope"))) && reply.getBooleanValue("result")
                ? matching(route.field, Collections.singletonMap("uleiSn", trim(params.get("sn")))) : Collections.<JSONObject>emptyList()) {
            for (JSONObject reform : matching("userLoopholeReform", Collections.singletonMap("ulSn", hole.getString("sn")))) {
                store.removeWhere("userLReformCheck", Collections.singletonMap("ulrSn", reform.getString("sn")));
            }
            store.removeWhere("userLoopholeReform", Collections.singletonMap("ulSn", hole.getString("sn")));
            store.removeWhere(route.field, Collections.singletonMap("sn", hole.getString("sn")));
        }
        Route hazard = new Route();
        hazard.table = route.field;
        hazard.set.putAll(route.set);
        for (JSONObject row : "2".equals(trim(params.get("passMark"))) ? matching(route.table, Collections.singletonMap("sn", trim(params.get("sn"))))
                : Collections.<JSONObject>emptyList()) {
            Map<String, String> values = new LinkedHashMap<String, String>();
            values.put("uleiSn", row.getString("sn"));
            values.put("examType", String.valueOf(route.set.get("examType")));
            for (JSONObject check : matching(route.from, Collections.singletonMap("sn", row.getString("uleSn")))) {
                if (matchesWhere(check, route.where) && matching(route.field, values).isEmpty()) {
                    values.put("relSn", row.getString("sn"));
                    for (String k : route.keys) {
                        Object v = row.containsKey(k) ? row.get(k) : check.get(k);
                        if (v != null) {
                            values.put(k, String.valueOf(v));
                        }
                    }
                    named(hazard, values);
                }
            }
        }
        return reply;
    }

    /**
     * (hidden dangers) A rectification's review, rows of userLReformCheck (ulrSn the rectification).
     * On a rectification (a modWith), one submitted (reformMark 1) waits for its review: a row of
     * checkMark 0 whose checkUserId is its mrUserId, unless one waits; its hazard's lastCMark is 0.
     * On table userLReformCheck, the verdict: the screen sends as ulrSn the sn of the review row it
     * read; the verdict is added for that row's rectification (checkUserId the reviewer userId), and
     * its checkMark becomes lastCMark (lastCDate now) of the rectification and of its hazard; failed
     * (2), the hazard awaits rectifying again (lastRMark 0) in its next rectification (newReform).
     */
    private JSONObject review(Route route, Map<String, String> params) {
        if (!"userLReformCheck".equals(route.table)) {
            JSONObject reply = modWith(route, params);
            for (JSONObject reform : "1".equals(trim(params.get("reformMark"))) && reply.getBooleanValue("result")
                    ? matching(route.table, Collections.singletonMap("sn", trim(params.get("sn")))) : Collections.<JSONObject>emptyList()) {
                Map<String, String> waiting = new LinkedHashMap<String, String>();
                waiting.put("ulrSn", reform.getString("sn"));
                waiting.put("checkMark", "0");
                if (matching("userLReformCheck", waiting).isEmpty()) {
                    waiting.put("checkUserId", reform.getString("mrUserId"));
                    store.table("userLReformCheck").add(newRecord("userLReformCheck", waiting));
                }
                for (JSONObject hazard : matching("userLoophole", Collections.singletonMap("sn", reform.getString("ulSn")))) {
                    hazard.put("lastCMark", 0);
                }
                examStateOf(reform.getString("ulSn"));
            }
            return reply;
        }
        List<JSONObject> read = matching(route.table, Collections.singletonMap("sn", trim(params.get("ulrSn"))));
        if (read.isEmpty()) {
            return fail(FAIL, "审核记录不存在");
        }
        params.put("ulrSn", read.get(0).getString("ulrSn"));
        params.put("checkUserId", params.get("userId"));
        List<JSONObject> reviewed = matching("userLoopholeReform", Collections.singletonMap("sn", params.get("ulrSn")));
        for (JSONObject reform : new ArrayList<JSONObject>(reviewed)) {
            reviewed.addAll(matching("userLoophole", Collections.singletonMap("sn", reform.getString("ulSn"))));
        }
        for (JSONObject row : reviewed) {
            row.put("lastCMark", Store.storedValue(trim(params.get("checkMark"))));
            row.put("lastCDate", System.currentTimeMillis());
        }
        for (JSONObject reform : matching("userLoopholeReform", Collections.singletonMap("sn", params.get("ulrSn")))) {
            for (JSONObject hazard : "2".equals(trim(params.get("checkMark")))
                    ? matching("userLoophole", Collections.singletonMap("sn", reform.getString("ulSn"))) : Collections.<JSONObject>emptyList()) {
                hazard.put("lastRMark", 0);
                newReform("userLoopholeReform", hazard);
            }
            examStateOf(reform.getString("ulSn"));
        }
        return add(route, params);
    }

    /**
     * (hidden dangers) The state (passMark) of a submitted or uploaded check: 6 with departureStatus
     * "6" (not out), else 1 unless one of its items (userLExamItem by uleSn) failed (passMark 2), else
     * the lowest of its failed items: 2, 3 once each of the item's hazards (userLoophole by uleiSn) is
     * rectified (lastRMark 1), 4 once each is passed (lastCMark 1).
     */
    private void examState(JSONObject check) {
        int state = 9; // the lowest state of its failed items, 9 while none failed
        for (JSONObject item : matching("userLExamItem", Collections.singletonMap("uleSn", check.getString("sn")))) {
            if (item.getIntValue("passMark") == 2) {
                List<JSONObject> hazards = matching("userLoophole", Collections.singletonMap("uleiSn", item.getString("sn")));
                state = Math.min(state, hazards.isEmpty() ? 2 : 4);
                for (JSONObject hazard : hazards) {
                    state = Math.min(state, hazard.getIntValue("lastCMark") == 1 ? 4 : hazard.getIntValue("lastRMark") == 1 ? 3 : 2);
                }
            }
        }
        check.put("passMark", "6".equals(check.getString("departureStatus")) ? 6 : state == 9 ? 1 : state);
    }

    /** (hidden dangers) The submitted check (passMark 2, 3) of hazard ulSn, by its item, takes its state again. */
    private void examStateOf(String ulSn) {
        for (JSONObject hazard : matching("userLoophole", Collections.singletonMap("sn", ulSn))) {
            for (JSONObject item : matching("userLExamItem", Collections.singletonMap("sn", hazard.getString("uleiSn")))) {
                for (JSONObject check : matching("userLoopholeExam", Collections.singletonMap("sn", item.getString("uleSn")))) {
                    if (check.getIntValue("passMark") == 2 || check.getIntValue("passMark") == 3) {
                        examState(check);
                    }
                }
            }
        }
    }

    /**
     * A find whose record also lists, in field {@code route.field}, the rows
     * of the child table named by {@code route.param} ("table.key") whose key is the record's sn
     * (a check record with the users taking part).
     */
    private JSONObject findWith(Route route, Map<String, String> params) {
        JSONObject reply = query(route, params, true);
        Object data = reply.get("data");
        if (data instanceof JSONObject) {
            String[] child = route.param.split("\\.");
            JSONArray list = new JSONArray();
            for (JSONObject row : matching(child[0], Collections.singletonMap(child[1], String.valueOf(((JSONObject) data).get("sn"))))) {
                list.add(Store.publicView(row));
            }
            ((JSONObject) data).put(route.field, list);
        }
        return reply;
    }

    /**
     * The matching rows of the table grouped by the route's field, as
     * data {value of the field: [rows]} (an organisation's dictionary items by first-level name).
     */
    private JSONObject group(Route route, Map<String, String> params) {
        JSONObject groups = new JSONObject(true);
        for (JSONObject row : store.select(route.table, params)) {
            String key = String.valueOf(row.get(route.field));
            if (!groups.containsKey(key)) {
                groups.put(key, new JSONArray());
            }
            groups.getJSONArray(key).add(Store.publicView(row));
        }
        JSONObject reply = ok();
        reply.put("data", groups);
        return reply;
    }

    /**
     * The matching top rows of the table (route field 0) as rows, each
     * with its children (rows whose field is its sn), recursively.
     */
    private JSONObject tree(Route route, Map<String, String> params) {
        Map<String, String> top = new LinkedHashMap<String, String>(params);
        top.put(route.field, "0");
        JSONArray rows = new JSONArray();
        for (JSONObject row : store.select(route.table, top)) {
            rows.add(withChildren(route, row));
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    private JSONObject withChildren(Route route, JSONObject row) {
        JSONObject node = Store.publicView(row);
        JSONArray children = new JSONArray();
        Map<String, String> under = Collections.singletonMap(route.field, String.valueOf(row.get("sn")));
        for (JSONObject child : store.select(route.table, under)) {
            children.add(withChildren(route, child));
        }
        node.put("children", children);
        return node;
    }

    /**
     * The repair items of category parSn (table, with oriSn = their sn and
     * no children) followed by its sub-categories (the route's field names their table), each with its items
     * in children.
     */
    private JSONObject repairItems(Route route, Map<String, String> params) {
        String orgId = trim(params.get("orgId"));
        String parSn = trim(params.get("parSn"));
        JSONArray rows = new JSONArray();
        rows.addAll(itemsUnder(route.table, orgId, parSn));
        Map<String, String> subs = new LinkedHashMap<String, String>();
        subs.put("orgId", orgId);
        subs.put("parentId", parSn);
        for (JSONObject sub : store.select(route.field, subs)) {
            JSONObject node = Store.publicView(sub);
            node.put("children", itemsUnder(route.table, orgId, String.valueOf(sub.get("sn"))));
            rows.add(node);
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    private JSONArray itemsUnder(String table, String orgId, String parSn) {
        Map<String, String> filter = new LinkedHashMap<String, String>();
        filter.put("orgId", orgId);
        filter.put("parSn", parSn);
        JSONArray items = new JSONArray();
        for (JSONObject item : store.select(table, filter)) {
            JSONObject view = Store.publicView(item);
            view.put("oriSn", String.valueOf(item.get("sn")));
            view.put("children", new JSONArray());
            items.add(view);
        }
        return items;
    }

    /**
     * Uploads a check made offline: stores the record, and each item of
     * {@code route.param} ("localId,examItemType,examItem,passMark;…") as a row of table
     * {@code route.field} keyed to it by uleSn; data.examItemSnStr pairs each local id with the
     * stored item's sn ("localId,sn;…").
     */
    private JSONObject addOffline(Route route, Map<String, String> params) {
        String items = params.remove(route.param);
        JSONObject record = newRecord(route.table, params);
        store.table(route.table).add(record);
        StringBuilder pairs = new StringBuilder();
        for (String item : items == null ? new String[0] : items.split(";")) {
            String[] f = item.split(",", -1);
            if (f.length < 4) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("sn", store.nextSn(route.field));
            row.put("uleSn", record.get("sn"));
            row.put("examItemType", f[1]);
            row.put("examItem", f[2]);
            row.put("passMark", Store.storedValue(f[3]));
            row.put("creationDate", record.get("creationDate"));
            store.table(route.field).add(row);
            pairs.append(pairs.length() == 0 ? "" : ";").append(f[0]).append(',').append(row.get("sn"));
        }
        examState(record);
        JSONObject data = new JSONObject(true);
        data.put("sn", record.get("sn"));
        data.put("examItemSnStr", pairs.toString());
        JSONObject reply = ok();
        reply.put("data", data);
        return reply;
    }

    /**
     * Daily sign-in of {@code userId}: a {@code route.table} row of today for the
     * user means signed. With {@code route.param} null data is 1 (signed) or 0; else a first sign-in
     * of the day adds a row of {@code route.param} points and adds them to user.userPoint, data =
     * {pointNo, curPointNo}; a second one is refused.
     */
    private JSONObject signIn(Route route, Map<String, String> params) {
        String userId = trim(params.get("userId"));
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        boolean signed = false;
        for (JSONObject row : store.table(route.table)) {
            if (userId.equals(row.getString("userId")) && row.getLongValue("creationDate") >= day.getTimeInMillis()) {
                signed = true;
            }
        }
        JSONObject reply = ok();
        if (route.param == null) {
            reply.put("data", signed ? 1 : 0);
            return reply;
        }
        if (signed) {
            return fail(1, "今日已签到");
        }
        int points = Integer.parseInt(route.param);
        JSONObject user = null;
        for (JSONObject row : store.table("user")) {
            if (userId.equals(row.getString("userId"))) {
                user = row;
            }
        }
        if (user == null) {
            return fail(1, "用户不存在");
        }
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("userId", userId);
        fields.put("pointNo", String.valueOf(points));
        fields.put("pointType", "签到");
        store.table(route.table).add(newRecord(route.table, fields));
        user.put("userPoint", user.getIntValue("userPoint") + points);
        JSONObject data = new JSONObject(true);
        data.put("pointNo", points);
        data.put("curPointNo", user.getIntValue("userPoint"));
        reply.put("data", data);
        return reply;
    }

    /**
     * The matching rows of route.table grouped by route.field, as rows of
     * {field: value, itemList: [rows]} in the order of their first row.
     */
    private JSONObject itemGroups(Route route, Map<String, String> params) {
        Map<String, JSONArray> groups = new LinkedHashMap<String, JSONArray>();
        for (JSONObject row : store.select(route.table, params)) {
            String key = String.valueOf(row.get(route.field));
            if (!groups.containsKey(key)) {
                groups.put(key, new JSONArray());
            }
            groups.get(key).add(Store.publicView(row));
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put(route.field, e.getKey());
            group.put("itemList", e.getValue());
            rows.add(group);
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    /**
     * Reverse geocoding for SeeWeatherActivity: the place row nearest to location ("lng,lat"),
     * answered in the map web API's shape (status, regeocode.addressComponent.adcode).
     */
    private JSONObject regeo(Route route, Map<String, String> params) {
        JSONObject reply = new JSONObject(true);
        String[] lngLat = String.valueOf(params.get("location")).split(",");
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        if (lngLat.length == 2) {
            for (JSONObject row : store.rows(route.table)) {
                double dx = row.getDoubleValue("lng") - Double.parseDouble(lngLat[0].trim());
                double dy = row.getDoubleValue("lat") - Double.parseDouble(lngLat[1].trim());
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = row;
                }
            }
        }
        reply.put("status", nearest == null ? "0" : "1");
        reply.put("info", nearest == null ? "INVALID_PARAMS" : "OK");
        if (nearest != null) {
            JSONObject address = new JSONObject(true);
            address.put("province", nearest.get("province"));
            address.put("city", nearest.get("city"));
            address.put("adcode", nearest.get("adcode"));
            JSONObject regeocode = new JSONObject(true);
            regeocode.put("formatted_address", "" + nearest.get("province") + nearest.get("city"));
            regeocode.put("addressComponent", address);
            reply.put("regeocode", regeocode);
        }
        return reply;
    }

    /**
     * Weather of the place whose adcode is city: its live row (lives), or with extensions=all its
     * forecast rows (field table, "day" = days from today) dated from today (forecasts.casts).
     */
    private JSONObject weather(Route route, Map<String, String> params) {
        JSONObject place = null;
        for (JSONObject row : store.rows(route.table)) {
            if (Store.sameValue(row.get("adcode"), params.get("city"))) {
                place = row;
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("status", place == null ? "0" : "1");
        reply.put("info", place == null ? "INVALID_PARAMS" : "OK");
        JSONArray list = new JSONArray();
        String reportTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        boolean forecast = "all".equals(params.get("extensions"));
        if (place != null && !forecast) {
            JSONObject live = Store.publicView(place);
            live.remove("lng");
            live.remove("lat");
            live.put("reporttime", reportTime);
            list.add(live);
        } else if (place != null) {
            List<JSONObject> casts = new ArrayList<JSONObject>();
            for (JSONObject row : store.rows(route.field)) {
                if (Store.sameValue(row.get("adcode"), params.get("city"))) {
                    casts.add(row);
                }
            }
            Collections.sort(casts, (x, y) -> x.getIntValue("day") - y.getIntValue("day"));
            JSONArray castRows = new JSONArray();
            for (JSONObject row : casts) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, row.getIntValue("day"));
                JSONObject cast = Store.publicView(row);
                cast.remove("adcode");
                cast.remove("day");
                cast.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
                cast.put("week", String.valueOf((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
                castRows.add(cast);
            }
            JSONObject block = new JSONObject(true);
            block.put("city", place.get("city"));
            block.put("adcode", place.get("adcode"));
            block.put("province", place.get("province"));
            block.put("reporttime", reportTime);
            block.put("casts", castRows);
            list.add(block);
        }
        reply.put("count", String.valueOf(list.size()));
        reply.put(forecast ? "forecasts" : "lives", list);
        return reply;
    }

    /**
     * Vehicle repair records, by route.param. "query": as a query,
     * a value -1 meaning any, a repairer's (repairMark 1) userId matching the record's
     * repairUserId; "add"/"mod": the record with the names of its driver (userId) and repairer
     * (repairUserId) from userOrg; "total": the record's totalHour and totalAmount summed
     * from its items' actualHour and actualAmount (data the record); "items": a record's items
     * (urSn), each with its repairers (rows of route.field whose uriSn is the item's sn) as uriuList;
     * "item": an item added to a record, with the names, hours and amount (also as its actual ones)
     * of the row of route.from that route.field names: a dictionary item, or a library item (its
     * category from orgVehDict, then its name); "share": a repairer of userOrg added to an item
     * (uriSn) as by addFrom, or without route.from the item (sn) changed as by mod, after which the
     * item's repairers share its actualHour and actualAmount evenly as indvHour and indvAmount, the
     * last one taking what rounding leaves; a mod shares only the value it sent, the other shares
     * staying as they are.
     */
    private JSONObject userRepair(Route route, Map<String, String> params) {
        if ("item".equals(route.param)) {
            List<JSONObject> picked = matching(route.from, Collections.singletonMap("sn", trim(params.get(route.field))));
            if (picked.isEmpty()) {
                return fail(FAIL, "维修项不存在");
            }
            JSONObject it = Store.copyOf(picked.get(0));
            if ("repairItem".equals(route.from)) {
                for (JSONObject c : matching("orgVehDict", Collections.singletonMap("sn", String.valueOf(it.get("parSn"))))) {
                    it.put("dataNameL1", c.get("dataName"));
                }
                it.put("dataNameL2", it.get("itemName"));
                it.put("quantity", it.get("repairHour"));
            }
            String[][] names = {{"repairItemL1", "dataNameL1"}, {"repairItemL2", "dataNameL2"}, {"repairItemL3", "dataNameL3"},
                    {"repairHour", "quantity"}, {"actualHour", "quantity"}, {"amount", "amount"}, {"actualAmount", "amount"}};
            for (String[] n : names) {
                if (it.get(n[1]) != null) {
                    params.put(n[0], String.valueOf(it.get(n[1])));
                }
            }
            return add(route, params);
        }
        if ("query".equals(route.param)) {
            params.values().removeIf("-1"::equals);
            if ("1".equals(params.get("repairMark")) && params.containsKey("userId")) {
                params.put("repairUserId", params.remove("userId"));
            }
            return query(route, params, false);
        }
        if ("items".equals(route.param)) {
            JSONObject reply = query(route, params, false);
            for (Object item : reply.getJSONArray("rows")) {
                JSONArray users = new JSONArray();
                for (JSONObject u : matching(route.field, Collections.singletonMap("uriSn", String.valueOf(((JSONObject) item).get("sn"))))) {
                    users.add(Store.publicView(u));
                }
                ((JSONObject) item).put("uriuList", users);
            }
            return reply;
        }
        if ("total".equals(route.param)) {
            List<JSONObject> found = matching(route.table, Collections.singletonMap("sn", String.valueOf(params.get("sn"))));
            if (found.isEmpty()) {
                return fail(FAIL, "记录不存在");
            }
            BigDecimal hour = BigDecimal.ZERO;
            BigDecimal amount = BigDecimal.ZERO;
            for (JSONObject item : matching(route.field, Collections.singletonMap("urSn", String.valueOf(params.get("sn"))))) {
                hour = hour.add(new BigDecimal(String.valueOf(item.get("actualHour") == null ? 0 : item.get("actualHour"))));
                amount = amount.add(new BigDecimal(String.valueOf(item.get("actualAmount") == null ? 0 : item.get("actualAmount"))));
            }
            found.get(0).put("totalHour", hour);
            found.get(0).put("totalAmount", amount);
            JSONObject reply = ok();
            reply.put("data", Store.publicView(found.get(0)));
            return reply;
        }
        if ("share".equals(route.param)) {
            Route join = route.copy();
            join.param = null;
            JSONObject reply = route.from != null ? addFrom(join, params) : mod(join, params);
            String uriSn = trim(params.get(route.from != null ? "uriSn" : "sn"));
            List<JSONObject> users = matching("userRepairItemUser", Collections.singletonMap("uriSn", uriSn));
            List<JSONObject> items = reply.getBooleanValue("result") && !users.isEmpty() ? matching("userRepairItem",
                    Collections.singletonMap("sn", uriSn)) : Collections.<JSONObject>emptyList();
            for (JSONObject item : items) {
                for (String[] f : new String[][] {{"actualHour", "indvHour"}, {"actualAmount", "indvAmount"}}) {
                    if (route.from == null && !params.containsKey(f[0])) {
                        continue;
                    }
                    BigDecimal total = new BigDecimal(String.valueOf(item.get(f[0]) == null ? 0 : item.get(f[0])));
                    BigDecimal each = total.divide(BigDecimal.valueOf(users.size()), 2, java.math.RoundingMode.DOWN);
                    for (int i = 0; i < users.size(); i++) {
                        users.get(i).put(f[1], i < users.size() - 1 ? each : total.subtract(each.multiply(BigDecimal.valueOf(i))));
                    }
                }
            }
            return reply;
        }
        for (String[] who : new String[][] {{"userId", "userName"}, {"repairUserId", "repairUserName"}}) {
            if (!Store.isBlank(params.get(who[0]))) {
                for (JSONObject u : matching("userOrg", Collections.singletonMap("userId", params.get(who[0])))) {
                    params.put(who[1], String.valueOf(u.get("userName")));
                }
            }
        }
        return "add".equals(route.param) ? add(route, params) : mod(route, params);
    }

    /**
     * A new try of a paper (daily, pre-job, violation training). The paper
     * is qpSn, else the one the plan record (userStc sn = utchSn) names; the new userQp record
     * takes the request's values, the paper's names and scores, finishMark 0, and a copy of each
     * paperQue question of the paper (userQpQue, unanswered). data: the new sn (shape "record":
     * the record).
     */
    private JSONObject paperApply(Route route, Map<String, String> params) {
        Map<String, String> values = new LinkedHashMap<String, String>(params);
        if (Store.isBlank(values.get("qpSn")) && !Store.isBlank(values.get("utchSn"))) {
            List<JSONObject> plans = matching("userStc", Collections.singletonMap("sn", values.get("utchSn")));
            if (!plans.isEmpty() && plans.get(0).get("qpSn") != null) {
                values.put("qpSn", plans.get(0).getString("qpSn"));
            }
        }
        List<JSONObject> papers = Store.isBlank(values.get("qpSn")) ? new ArrayList<JSONObject>()
                : matching("paper", Collections.singletonMap("qpSn", values.get("qpSn")));
        if (papers.isEmpty()) {
            return fail(FAIL, "试卷不存在");
        }
        JSONObject record = newRecord("userQp", values);
        for (String k : new String[]{"qptId", "qptName", "qpName", "totalScore", "passScore", "qpLength"}) {
            record.put(k, papers.get(0).get(k));
        }
        record.putAll(route.set);
        record.put("finishMark", 0);
        record.put("passMark", 0);
        record.put("score", 0);
        store.table("userQp").add(record);
        copyQuestions("paperQue", record);
        JSONObject reply = ok();
        reply.put("data", "record".equals(route.shape) ? Store.publicView(record) : record.get("sn"));
        return reply;
    }

    /** A copy of each question (table from) of the userQp record's paper qpSn as its userQpQue rows, unanswered. */
    private void copyQuestions(String from, JSONObject record) {
        int seq = 0;
        for (JSONObject q : matching(from, Collections.singletonMap("qpSn", String.valueOf(record.get("qpSn"))))) {
            JSONObject copy = new JSONObject(true);
            copy.putAll(q);
            copy.put("sn", store.nextSn("userQpQue"));
            copy.put("uqpSn", record.get("sn"));
            copy.put("qSn", q.get("sn"));
            copy.put("relSn", ++seq);
            copy.put("seqNo", seq);
            copy.put("userOption", "");
            copy.put("rightMark", 0);
            store.table("userQpQue").add(copy);
        }
    }

    /**
     * course study: a violation training saved by its key (route keys) or added, sent blanks left
     * out so a stored type and plate stay; a training with no courses yet gets a copy of the courses
     * of its type (vttCourse rows of its vttSn) as its class courses (userViolationTCourse), unstudied.
     */
    private JSONObject vtApply(Route route, Map<String, String> params) {
        Map<String, String> sent = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!Store.isBlank(e.getValue())) {
                sent.put(e.getKey(), e.getValue());
            }
        }
        JSONObject reply = route.keys.isEmpty() ? add(route, sent) : save(route, sent);
        JSONObject training = matching(route.table, Collections.singletonMap("sn", String.valueOf(reply.get("data")))).get(0);
        if (matching("userViolationTCourse", Collections.singletonMap("uvtSn", training.getString("sn"))).isEmpty()) {
            for (JSONObject course : matching("vttCourse", Collections.singletonMap("vttSn", training.getString("vttSn")))) {
                JSONObject row = new JSONObject(true);
                row.putAll(course);
                row.put("sn", store.nextSn("userViolationTCourse"));
                row.put("uvtSn", training.get("sn"));
                row.put("havedLength", 0);
                row.put("finishMark", 0);
                store.table("userViolationTCourse").add(row);
            }
        }
        return reply;
    }

    /**
     * course study: a course record saved as op save does it, whose photos, the JSON list
     * [{url, snapTime}] sent as route.param, become its rows of table route.field (route.stamp = its
     * sn) in place of those of an earlier save; an entry without a url is no photo. A photo uploaded
     * here is kept as its path (files/name), which the screens put after the base address.
     */
    private JSONObject savePhotos(Route route, Map<String, String> params) {
        JSONObject reply = save(route, params);
        Object saved = reply.get("data");
        String sn = String.valueOf(saved instanceof JSONObject ? ((JSONObject) saved).get("sn") : saved);
        store.removeWhere(route.field, Collections.singletonMap(route.stamp, sn));
        JSONArray photos = Store.isBlank(params.get(route.param)) ? new JSONArray() : JSON.parseArray(params.get(route.param));
        for (int i = 0; i < photos.size(); i++) {
            String url = photos.getJSONObject(i).getString("url");
            if (!Store.isBlank(url)) {
                JSONObject row = newRecord(route.field, Collections.singletonMap(route.stamp, sn));
                row.put("url", url.replaceFirst("^https?://[^/]+/(?=files/)", ""));
                row.put("snapTime", photos.getJSONObject(i).get("snapTime"));
                store.table(route.field).add(row);
            }
        }
        return reply;
    }

    /**
     * course study: the photos of a route, the rows of the table whose route.field (utcSn) is the
     * sn of a route.from row (a course) matching the request (its utchSn); a photo kept here as
     * its path is answered with the base address, as the route's grid loads it.
     */
    private JSONObject photosOf(Route route, Map<String, String> params) {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject course : store.select(route.from, params)) {
            for (JSONObject photo : matching(route.table, Collections.singletonMap(route.field, course.getString("sn")))) {
                JSONObject view = Store.publicView(photo);
                if (view.getString("url").startsWith("files/")) {
                    view.put("url", "${BASE}" + view.getString("url"));
                }
                all.add(view);
            }
        }
        return paged(all, params);
    }

    /**
     * addFromForm: a check record (route.set fields added) with a copy, in
     * table route.field, of the check items of the form whose sn is sent in route.param, each
     * unchecked (passMark 0), and the record takes the form's examTarget where it has one; form 0
     * (an offline check) gives the record alone. delImg: clears
     * photo number route.param (photoUrl1…3) of the record sn. examSubmit: a check submitted (a mod)
     * takes the name of its checked company (beeOrgName of beeOrgId, from org), of its people
     * (beeUserName of beeUserId, beeUserName2 of beeUserId2, from user) and its state.
     */
    private JSONObject sectionCheck(String op, Route route, Map<String, String> params) {
        JSONObject reply = ok();
        if ("examSubmit".equals(op)) {
            for (JSONObject org : matching("org", Collections.singletonMap("orgId", trim(params.get("beeOrgId"))))) {
                params.put("beeOrgName", org.getString("orgName"));
            }
            for (String n : new String[] {"", "2"}) {
                for (JSONObject user : matching("user", Collections.singletonMap("userId", trim(params.get("beeUserId" + n))))) {
                    params.put("beeUserName" + n, user.getString("userName"));
                }
            }
            reply = mod(route, params);
            for (JSONObject check : matching(route.table, Collections.singletonMap("sn", trim(params.get("sn"))))) {
                examState(check);
            }
            return reply;
        }
        if ("delImg".equals(op)) {
            List<JSONObject> rows = matching(route.table, Collections.singletonMap("sn", trim(params.get("sn"))));
            if (rows.isEmpty()) {
                return fail(FAIL, "记录不存在");
            }
            rows.get(0).put("photoUrl" + trim(params.get(route.param)), "");
            reply.put("data", 1);
            return reply;
        }
        List<JSONObject> items = matching("loopholeExamItem", Collections.singletonMap("lefSn", trim(params.get(route.param))));
        if (items.isEmpty() && !"0".equals(trim(params.get(route.param)))) {
            return fail(FAIL, "表单没有检查项");
        }
        JSONObject record = newRecord(route.table, params);
        for (Map.Entry<String, Object> e : route.set.entrySet()) {
            record.put(e.getKey(), setValue(e.getValue()));
        }
        for (JSONObject form : matching("loopholeExamForm", Collections.singletonMap("sn", trim(params.get(route.param))))) {
            if (form.containsKey("examTarget")) {
                record.put("examTarget", form.get("examTarget"));
            }
        }
        store.table(route.table).add(record);
        for (JSONObject item : items) {
            JSONObject row = new JSONObject(true);
            row.put("sn", store.nextSn(route.field));
            row.put("uleSn", record.get("sn"));
            row.put("examItemType", item.get("examItemType"));
            row.put("examItem", item.get("examItem"));
            row.put("passMark", 0);
            row.put("creationDate", record.get("creationDate"));
            store.table(route.field).add(row);
        }
        reply.put("data", record.get("sn"));
        return reply;
    }

    /**
     * Double prevention: the distinct values of route.field among the matching
     * rows of route.table, as a list of texts in rows; with shape "distinct", the first row of
     * each value instead.
     */
    private JSONObject values(Route route, Map<String, String> params) {
        Map<String, String> pathValues = pick(params, route.pathKeys);
        List<String> seen = new ArrayList<String>();
        JSONArray rows = new JSONArray();
        for (JSONObject row : store.select(route.table, params)) {
            Object value = row.get(route.field);
            if ((pathValues.isEmpty() || Store.matchesExactly(row, pathValues)) && value != null && !seen.contains(String.valueOf(value))) {
                seen.add(String.valueOf(value));
                rows.add("distinct".equals(route.shape) ? Store.publicView(row) : String.valueOf(value));
            }
        }
        JSONObject reply = ok();
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }

    /**
     * The plans of the table that match the request (userId aside), each
     * with the user's own record of it from the table named by route.field, whose field route.param
     * links the two (the plan's field of that name where it has one, e.g. a topic's stId, else its
     * sn): its sn as route.stamp (absent while not joined) and its fields named in route.keys
     * (a plan's finishMark, signPicUrl; a meeting's signPicUrl, photoUrl), or route.set while not
     * joined; with route.from, a topic's course also carries the user's record of that course;
     * paged.
     */
    private JSONObject planWithUser(Route route, Map<String, String> params) {
        Map<String, String> filter = new LinkedHashMap<String, String>(params);
        String userId = filter.remove("userId");
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject plan : store.select(route.table, filter)) {
            JSONObject row = (JSONObject) Store.publicView(plan);
            Map<String, String> key = new LinkedHashMap<String, String>();
            key.put(route.param, plan.getString(plan.containsKey(route.param) ? route.param : "sn"));
            key.put("userId", userId);
            List<JSONObject> mine = matching(route.field, key);
            JSONObject rec = mine.isEmpty() ? null : mine.get(0);
            row.put(route.stamp, rec == null ? null : rec.get("sn"));
            for (String k : route.keys) {
                if (rec != null) {
                    row.put(k, rec.get(k));
                }
            }
            if (rec == null) {
                row.putAll(route.set);
            }
            if (route.from != null) {
                // A topic's course: the user's record of it in route.from (sn, 0 while none;
                // readLength; mark, its finishMark: 1 learned).
                JSONObject study = rec == null ? null : studyOf(route.from, rec.getString("sn"), plan.getString("tcSn"));
                row.put("sn", study == null ? 0 : study.get("sn"));
                row.put("readLength", study == null ? 0 : study.get("readLength"));
                row.put("mark", study == null ? 0 : study.get("finishMark"));
            }
            all.add(row);
        }
        JSONObject reply = ok();
        reply.put("rows", new JSONArray(new ArrayList<Object>(Store.page(all, params))));
        reply.put("total", all.size());
        return reply;
    }

    /**
     * Daily inspection statistics of an organisation's vehicles (vehicleOrg) for a
     * day statYmd (yyyy-MM-dd), from that day's hazard checks (userLoopholeExam, examType 2, by vId
     * or vId2; a check's day is its examDate, else that of its creationDate): a vehicle is
     * examined (mark 1) with a record of passMark 1 to 4, not out (mark 2) with one of passMark 6,
     * else unexamined (mark 0). dayStatAdd counts them into the day's
     * statLHExam row (replacing an earlier count); dayStatQuery lists the rows from startYmd to
     * endYmd; dayStatVeh lists the day's vehicles of one mark (plate and driver by "contains").
     */
    private JSONObject dayStat(String op, Map<String, String> params) {
        String orgId = trim(params.get("orgId"));
        String examType = trim(params.get("examType"));
        JSONObject reply = ok();
        if ("dayStatQuery".equals(op)) {
            JSONArray rows = new JSONArray();
            for (JSONObject row : store.table("statLHExam")) {
                String ymd = row.getString("statYmd");
                if (orgId.equals(row.getString("orgId")) && examType.equals(row.getString("examType"))
                        && ymd.compareTo(trim(params.get("startYmd"))) >= 0 && ymd.compareTo(trim(params.get("endYmd"))) <= 0) {
                    rows.add(Store.publicView(row));
                }
            }
            reply.put("rows", rows);
            reply.put("total", rows.size());
            return reply;
        }
        String ymd = trim(params.get("statYmd"));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        JSONArray vehicles = new JSONArray();
        int[] counts = new int[3];
        for (JSONObject v : matching("vehicleOrg", Collections.singletonMap("orgId", orgId))) {
            String vid = v.getString("vid");
            int mark = 0;
            int sn = 0;
            for (JSONObject r : matching("userLoopholeExam", Collections.singletonMap("orgId", orgId))) {
                int pm = r.getIntValue("passMark");
                Long examDate = Store.millis(r.get("examDate"));
                if (r.getIntValue("examType") != 2 || !(vid.equals(r.getString("vId")) || vid.equals(r.getString("vId2")))
                        || !ymd.equals(day.format(new java.util.Date(examDate != null ? examDate : r.getLongValue("creationDate"))))) {
                    continue;
                }
                if (pm >= 1 && pm <= 4) {
                    mark = 1;
                    sn = r.getIntValue("sn");
                } else if (pm == 6 && mark == 0) {
                    mark = 2;
                    sn = r.getIntValue("sn");
                }
            }
            counts[mark]++;
            List<JSONObject> users = matching("user", Collections.singletonMap("userId", v.getString("userId")));
            JSONObject row = new JSONObject(true);
            row.put("sn", sn);
            row.put("vid", vid);
            row.put("plateNo", v.getString("plateNo"));
            row.put("userName", users.isEmpty() ? "" : users.get(0).getString("userName"));
            row.put("passMark", mark);
            row.put("statYmd", ymd);
            if (String.valueOf(mark).equals(trim(params.get("mark")))
                    && row.getString("plateNo").contains(trim(params.get("plateNo")))
                    && row.getString("userName").contains(trim(params.get("userName")))) {
                vehicles.add(row);
            }
        }
        if ("dayStatVeh".equals(op)) {
            reply.put("rows", vehicles);
            reply.put("total", vehicles.size());
            return reply;
        }
        Map<String, String> key = new LinkedHashMap<String, String>();
        key.put("orgId", orgId);
        key.put("statYmd", ymd);
        key.put("examType", examType);
        store.removeWhere("statLHExam", key);
        Map<String, String> fields = new LinkedHashMap<String, String>(key);
        fields.put("adId", trim(params.get("adId")));
        fields.put("vehNo", String.valueOf(counts[0] + counts[1] + counts[2]));
        fields.put("unExamVehNo", String.valueOf(counts[0]));
        fields.put("examVehNo", String.valueOf(counts[1]));
        fields.put("unOutVehNo", String.valueOf(counts[2]));
        JSONObject record = newRecord("statLHExam", fields);
        store.table("statLHExam").add(record);
        reply.put("data", record.get("sn"));
        return reply;
    }

    // ---- specified learning
    /**
     * mtCost: the enterprise's hours (firmAccount chNo) cover the study row utchSn (userStc chNo);
     * they are then taken off and the row is marked paid. vipMonth: a userVip record of userId in
     * orgId runs during the month setYm (yyyy-MM).
     */
    private JSONObject specifiedChecks(String op, Map<String, String> params) {
        if ("mtCost".equals(op)) {
            List<JSONObject> rows = matching("userStc", Collections.singletonMap("sn", trim(params.get("utchSn"))));
            List<JSONObject> accounts = rows.isEmpty() ? rows
                    : matching("firmAccount", Collections.singletonMap("orgId", rows.get(0).getString("orgId")));
            int need = rows.isEmpty() ? 0 : rows.get(0).getIntValue("chNo");
            if (accounts.isEmpty() || accounts.get(0).getIntValue("chNo") < need) {
                return fail(1, "企业学时不足");
            }
            accounts.get(0).put("chNo", accounts.get(0).getIntValue("chNo") - need);
            rows.get(0).put("payMark", 1);
            return ok();
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        try {
            from.setTime(new java.text.SimpleDateFormat("yyyy-MM").parse(trim(params.get("setYm"))));
        } catch (java.text.ParseException e) {
            return fail(1, "月份错误");
        }
        java.util.Calendar to = (java.util.Calendar) from.clone();
        to.add(java.util.Calendar.MONTH, 1);
        Map<String, String> key = new LinkedHashMap<String, String>();
        key.put("userId", trim(params.get("userId")));
        key.put("orgId", trim(params.get("orgId")));
        for (JSONObject vip : matching("userVip", key)) {
            if (vip.getLongValue("beginDate") < to.getTimeInMillis() && vip.getLongValue("endDate") >= from.getTimeInMillis()) {
                return ok();
            }
        }
        return fail(1, "不是会员");
    }

    /**
     * learnAudit: a query of the plans, narrowed by mark (-1 all, 1 finished: checkMark 1, 3 the
     * others) and topMark (0 not spot-checked, 1 passed, 2 failed: that spotCheckMark; 3 either).
     */
    private JSONObject learnAudit(Route route, Map<String, String> params) {
        String mark = trim(params.remove("mark")), top = trim(params.remove("topMark"));
        Map<String, String> paging = pick(params, java.util.Arrays.asList("firstIndex", "pageSize"));
        params.keySet().removeAll(paging.keySet());
        JSONObject reply = query(route, params, false);
        List<JSONObject> rows = reply.getJSONArray("rows").toJavaList(JSONObject.class);
        rows.removeIf(r -> !"-1".equals(mark) && "1".equals(mark) != (r.getIntValue("checkMark") == 1)
                || ("3".equals(top) ? r.getIntValue("spotCheckMark") == 0 : !top.equals(r.getString("spotCheckMark"))));
        reply.put("rows", Store.page(rows, paging));
        reply.put("total", rows.size());
        return reply;
    }

    // ---- thematic learning: joining a free topic, a topic's survey
    /**
     * topicOrder: an order (the add of the route, kept unpaid); one of price 0 (a free topic, which
     * the app opens at once) also joins the user to topic stId: a record of userId, orgId and stId
     * in table route.param (its sn is the topic's uschSn), unfinished and unpaid, unless one is there.
     */
    private JSONObject topicOrder(Route route, Map<String, String> params) {
        Map<String, String> key = pick(params, java.util.Arrays.asList("userId", "orgId", "stId"));
        String price = trim(params.get("price"));
        if (!price.isEmpty() && new BigDecimal(price).signum() == 0 && matching(route.param, key).isEmpty()) {
            JSONObject record = newRecord(route.param, key);
            record.put("finishMark", 0);
            record.put("payMark", 0);
            store.table(route.param).add(record);
        }
        return add(route, params);
    }

    /**
     * topicStudy (course/userStcHour/save): a study of course tcSn under the user's topic record
     * uschSn (table route.param) is saved on the user's record of that course in route.table (by
     * route.keys, uschSn and tcSn; the sent sn names that record, 0 before its first save):
     * readLength, finishMark (1 learned), photos. Once every course of the topic (route.from) is
     * learned, the topic record is finished (finishMark 1). data: the topic record.
     */
    private JSONObject topicStudy(Route route, Map<String, String> params) {
        List<JSONObject> topic = matching(route.param, Collections.singletonMap("sn", trim(params.get("uschSn"))));
        if (topic.isEmpty()) {
            return fail(FAIL, "记录不存在");
        }
        Map<String, String> sent = new LinkedHashMap<String, String>(params);
        sent.remove("sn");
        save(route, sent);
        JSONObject record = topic.get(0);
        boolean learned = true;
        for (JSONObject course : matching(route.from, Collections.singletonMap("stId", record.getString("stId")))) {
            JSONObject study = studyOf(route.table, record.getString("sn"), course.getString("tcSn"));
            learned &= study != null && study.getIntValue("finishMark") == 1;
        }
        if (learned && record.getIntValue("finishMark") == 0) {
            record.put("finishMark", 1);
        }
        JSONObject reply = ok();
        reply.put("data", Store.publicView(record));
        return reply;
    }

    /** The user's record of course tcSn under topic record uschSn in table, or null. */
    private JSONObject studyOf(String table, String uschSn, String tcSn) {
        Map<String, String> key = new LinkedHashMap<String, String>();
        key.put("uschSn", uschSn);
        key.put("tcSn", tcSn);
        List<JSONObject> found = matching(table, key);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * questionnaire: the user's copy of survey qnSn (userQuestionnaire, with its questionnaire's
     * title) in data and its questions (userQuestionnaireItem, uqnSn = its sn) in rows. The first
     * look makes the copy, with each questionnaireItem of the survey unanswered (qiSn = its sn).
     */
    private JSONObject questionnaire(Map<String, String> params) {
        Map<String, String> key = pick(params, java.util.Arrays.asList("userId", "qnSn"));
        List<JSONObject> mine = matching("userQuestionnaire", key);
        List<JSONObject> forms = matching("questionnaire", Collections.singletonMap("sn", trim(params.get("qnSn"))));
        if (mine.isEmpty() && forms.isEmpty()) {
            return fail(FAIL, "暂无数据");
        }
        JSONObject record = mine.isEmpty() ? newRecord("userQuestionnaire", params) : mine.get(0);
        if (mine.isEmpty()) {
            record.put("qnTitle", forms.get(0).get("qnTitle"));
            record.put("finishMark", 0);
            store.table("userQuestionnaire").add(record);
            for (JSONObject item : matching("questionnaireItem", Collections.singletonMap("qnSn", trim(params.get("qnSn"))))) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(item);
                copy.put("sn", store.nextSn("userQuestionnaireItem"));
                copy.put("qiSn", item.get("sn"));
                copy.put("uqnSn", record.get("sn"));
                copy.put("userOption", "");
                store.table("userQuestionnaireItem").add(copy);
            }
        }
        JSONArray rows = new JSONArray();
        for (JSONObject item : matching("userQuestionnaireItem", Collections.singletonMap("uqnSn", record.getString("sn")))) {
            rows.add(Store.publicView(item));
        }
        JSONObject reply = ok();
        reply.put("data", Store.publicView(record));
        reply.put("rows", rows);
        reply.put("total", rows.size());
        return reply;
    }
}
