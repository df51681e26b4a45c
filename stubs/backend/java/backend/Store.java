/*
 * Backend stand-in (not part of the app): a small local HTTP server that takes the place of the
 * app's remote backend for runs and tests on this machine. See stubs/backend/README.md.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory records: one list of JSON objects per table, seeded from data/tables/NAME.json
 * (a JSON array per file). Rows keep insertion order. Callers synchronise on the store.
 *
 * <p>Seed values of the form "now", "now-3d", "now+365d" (units s, m, h, d) become epoch
 * milliseconds at load time, so dates in the seed stay recent whatever day the server starts;
 * "thisYear" and "thisYear-1" become the current year and the one before; "today" becomes
 * today's date as yyyy-MM-dd text (a check's examDate).
 */
public final class Store {

    /** Request parameters that steer a query and are never compared with a field. */
    static final Set<String> CONTROL_PARAMS = new HashSet<String>(Arrays.asList(
            "firstIndex", "pageSize", "keyword", "keywords", "timestamp", "sign"));

    /** Fields never sent back to a client. */
    static final Set<String> SECRET_FIELDS = new HashSet<String>(Arrays.asList("userPwd"));

    private static final Pattern RELATIVE_TIME = Pattern.compile("^now(?:([+-])(\\d+)([smhd]))?$");
    private static final Pattern RANGE_BEGIN = Pattern.compile("^(?:begin|start)([A-Z]\\w*)$");
    private static final Pattern RANGE_END = Pattern.compile("^end([A-Z]\\w*)$");
    private static final Pattern PLAIN_INT = Pattern.compile("^-?(0|[1-9]\\d{0,8})$");
    private static final Pattern PLAIN_DECIMAL = Pattern.compile("^-?(0|[1-9]\\d{0,12})\\.\\d+$");

    private final Map<String, List<JSONObject>> tables = new TreeMap<String, List<JSONObject>>();

    /** Drops every table. */
    void clear() {
        tables.clear();
    }

    /** Loads every NAME.json file of tablesDir as table NAME; a missing folder loads nothing. */
    void load(File tablesDir) throws IOException {
        File[] files = tablesDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith(".json")) {
                continue;
            }
            String table = name.substring(0, name.length() - ".json".length());
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            JSONArray array = (JSONArray) JSON.parse(text, Feature.OrderedField);
            List<JSONObject> rows = table(table);
            for (int i = 0; i < array.size(); i++) {
                JSONObject row = array.getJSONObject(i);
                resolveRelativeTimes(row);
                rows.add(row);
            }
        }
    }

    /** The live rows of a table, created empty on first use. */
    List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Copies of a table's rows, for tests that check what the server holds. */
    public synchronized List<JSONObject> rows(String table) {
        List<JSONObject> copy = new ArrayList<JSONObject>();
        for (JSONObject row : table(table)) {
            copy.add(copyOf(row));
        }
        return copy;
    }

    /** Names of the tables that hold at least one row or were touched. */
    public synchronized Set<String> tableNames() {
        return Collections.unmodifiableSet(new HashSet<String>(tables.keySet()));
    }

    /** Course records, whose photos share userTcPhoto by sn (utcSn): their sns are one run. */
    static final List<String> COURSE_RECORDS = Arrays.asList("userTc", "userCustomTc", "userAtc", "userRiskCourse");

    /** Next free "sn" of a table: one above the highest numeric sn (of every COURSE_RECORDS table for one of them), at least 1. */
    int nextSn(String table) {
        long max = 0;
        for (String t : COURSE_RECORDS.contains(table) ? COURSE_RECORDS : Collections.singletonList(table)) {
            for (JSONObject row : table(t)) {
                BigDecimal sn = number(row.get("sn"));
                if (sn != null && sn.longValue() > max) {
                    max = sn.longValue();
                }
            }
        }
        return (int) (max + 1);
    }

    /**
     * Rows of a table that match the request parameters. A parameter is compared only with a
     * field the row has: fields ending in Name or Title match when they contain the value (case
     * ignored), others when equal (numbers by value, so "1" equals 1). keyword/keywords match any
     * text field that contains them. beginX/startX and endX bound field x (beginDate, endDate,
     * startTime, endTime bound creationDate), for epoch-millisecond or date-text values. Empty
     * values and "null" are ignored, as are the paging and signing parameters.
     */
    List<JSONObject> select(String table, Map<String, String> params) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : table(table)) {
            if (matches(row, params)) {
                out.add(row);
            }
        }
        return out;
    }

    static boolean matches(JSONObject row, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            String name = e.getKey();
            String value = e.getValue();
            if (isBlank(value) || "firstIndex".equals(name) || "pageSize".equals(name)
                    || "timestamp".equals(name) || "sign".equals(name)) {
                continue;
            }
            if ("keyword".equals(name) || "keywords".equals(name)) {
                if (!anyTextContains(row, value)) {
                    return false;
                }
                continue;
            }
            if (row.containsKey(name)) {
                Object field = row.get(name);
                boolean ok = name.endsWith("Name") || name.endsWith("Title")
                        ? field != null && String.valueOf(field).toLowerCase().contains(value.toLowerCase())
                        : sameValue(field, value);
                if (!ok) {
                    return false;
                }
                continue;
            }
            Matcher begin = RANGE_BEGIN.matcher(name);
            Matcher end = RANGE_END.matcher(name);
            String field = null;
            boolean lower = false;
            if (begin.matches()) {
                field = rangeField(begin.group(1));
                lower = true;
            } else if (end.matches()) {
                field = rangeField(end.group(1));
            }
            if (field != null && row.containsKey(field)) {
                Long bound = millis(value);
                Long actual = millis(row.get(field));
                if (bound == null || actual == null) {
                    continue;
                }
                // A date-only upper bound covers its whole day, one to the second its whole second.
                if (!lower && value.trim().length() == 10) {
                    bound = bound + 24L * 3600 * 1000 - 1;
                } else if (!lower && value.trim().length() == 19) {
                    bound = bound + 999;
                }
                if (lower ? actual < bound : actual > bound) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String rangeField(String suffix) {
        if ("Date".equals(suffix) || "Time".equals(suffix)) {
            return "creationDate";
        }
        return Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
    }

    private static boolean anyTextContains(JSONObject row, String value) {
        String needle = value.toLowerCase();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (SECRET_FIELDS.contains(e.getKey())) {
                continue;
            }
            Object v = e.getValue();
            if (v instanceof String && ((String) v).toLowerCase().contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** Equal as text, or equal as numbers when both sides are numbers. */
    static boolean sameValue(Object field, String value) {
        if (field == null) {
            return false;
        }
        String text = String.valueOf(field);
        if (text.equals(value)) {
            return true;
        }
        BigDecimal a = number(field);
        BigDecimal b = number(value);
        return a != null && b != null && a.compareTo(b) == 0;
    }

    static BigDecimal number(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Number) {
            return new BigDecimal(v.toString());
        }
        String s = v.toString().trim();
        if (PLAIN_INT.matcher(s).matches() || PLAIN_DECIMAL.matcher(s).matches() || s.matches("^-?\\d{10,18}$")) {
            return new BigDecimal(s);
        }
        return null;
    }

    /** Epoch milliseconds of a number or of "yyyy-MM-dd[ HH:mm[:ss]]" text, else null. */
    static Long millis(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        String s = v.toString().trim();
        if (s.matches("^\\d{10,}$")) {
            return Long.parseLong(s);
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String p : patterns) {
            if (s.length() != p.length()) {
                continue;
            }
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** The slice that firstIndex (1-based start position) and pageSize select. */
    static List<JSONObject> page(List<JSONObject> rows, Map<String, String> params) {
        BigDecimal first = number(params.get("firstIndex"));
        BigDecimal size = number(params.get("pageSize"));
        int from = first == null ? 0 : Math.max(0, first.intValue() - 1);
        int count = size == null || size.intValue() <= 0 ? Integer.MAX_VALUE : size.intValue();
        if (from >= rows.size()) {
            return new ArrayList<JSONObject>();
        }
        int to = (int) Math.min((long) rows.size(), (long) from + count);
        return new ArrayList<JSONObject>(rows.subList(from, to));
    }

    /** A request value as it is stored: small integers and decimals become numbers. */
    static Object storedValue(String value) {
        if (value == null) {
            return null;
        }
        String s = value.trim();
        if (PLAIN_INT.matcher(s).matches()) {
            return Integer.valueOf(s);
        }
        if (PLAIN_DECIMAL.matcher(s).matches()) {
            return new BigDecimal(s);
        }
        return value;
    }

    /** A copy without the secret fields, as sent to clients. */
    static JSONObject publicView(JSONObject row) {
        JSONObject copy = copyOf(row);
        for (String secret : SECRET_FIELDS) {
            copy.remove(secret);
        }
        return copy;
    }

    static JSONObject copyOf(JSONObject row) {
        return JSON.parseObject(JSON.toJSONString(row), Feature.OrderedField);
    }

    /** Removes the rows of a table whose fields equal every given value; gives how many went. */
    int removeWhere(String table, Map<String, String> params) {
        int removed = 0;
        Iterator<JSONObject> it = table(table).iterator();
        while (it.hasNext()) {
            if (matchesExactly(it.next(), params)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** Every non-blank parameter must equal a field of the row (used to pick rows to change). */
    static boolean matchesExactly(JSONObject row, Map<String, String> params) {
        if (params.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!sameValue(row.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }

    static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty() || "null".equals(v.trim());
    }

    private static void resolveRelativeTimes(JSONObject row) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                Long t = relativeTime((String) v);
                if (t != null) {
                    e.setValue(t);
                } else if (((String) v).matches("^thisYear(-\\d+)?$")) {
                    // "thisYear", "thisYear-1": the current year as a number (a credit year).
                    String[] parts = ((String) v).split("-");
                    e.setValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                            - (parts.length > 1 ? Integer.parseInt(parts[1]) : 0));
                } else if ("today".equals(v)) {
                    e.setValue(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                }
            } else if (v instanceof JSONObject) {
                resolveRelativeTimes((JSONObject) v);
            } else if (v instanceof JSONArray) {
                for (Object item : (JSONArray) v) {
                    if (item instanceof JSONObject) {
                        resolveRelativeTimes((JSONObject) item);
                    }
                }
            }
        }
    }

    /** "now", "now-3d", "now+2h" as epoch milliseconds, else null. */
    static Long relativeTime(String text) {
        Matcher m = RELATIVE_TIME.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        long now = System.currentTimeMillis();
        if (m.group(1) == null) {
            return now;
        }
        long amount = Long.parseLong(m.group(2));
        long unit;
        switch (m.group(3)) {
            case "s":
                unit = 1000L;
                break;
            case "m":
                unit = 60L * 1000;
                break;
            case "h":
                unit = 3600L * 1000;
                break;
            default:
                unit = 24L * 3600 * 1000;
                break;
        }
        return "-".equals(m.group(1)) ? now - amount * unit : now + amount * unit;
    }

}
