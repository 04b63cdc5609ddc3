/*
 * Stand-in for the app's back-end server (not available): the in-memory state of one run, seeded from the JSON
 * files in stubs/server/data (its other files are served as files/NAME), plus the small helpers the handlers share.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String base;
    final Map<String, Object> seed = new HashMap<>();
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** token -> user id; "" marks a token replaced by a later login elsewhere. */
    final Map<String, String> tokens = new HashMap<>();
    /** "phone|captchaType" -> {code, expiry millis}. */
    final Map<String, String[]> captchas = new HashMap<>();
    /** upload key -> {content type, bytes}. */
    final Map<String, Object[]> files = new HashMap<>();
    /** sign page key -> what signing completes. */
    final Map<String, Runnable> signs = new HashMap<>();
    private long ids = 1000;

    Store(String base, Path dir) throws IOException {
        this.base = base;
        try (var names = Files.list(dir)) {
            for (Path f : names.sorted().toList()) {
                String name = f.getFileName().toString();
                if (name.endsWith(".json")) seed.putAll(parse(Files.readString(f).replace("@/", base)));
                else files.put(name, new Object[]{URLConnection.guessContentTypeFromName(name), Files.readAllBytes(f)});
            }
        }
    }

    static Map<String, Object> parse(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String seedKey) {
        return (List<Map<String, Object>>) seed.get(seedKey);
    }

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The user's records of a table, newest first. */
    List<Map<String, Object>> mine(String table, Map<String, Object> user) {
        List<Map<String, Object>> l = new ArrayList<>(where(table(table), r -> user.get("id").equals(r.get("userId"))));
        Collections.reverse(l);
        return l;
    }

    Map<String, Object> own(String table, Map<String, Object> user, String id, String what) {
        Map<String, Object> r = byId(table(table), id);
        if (r == null || !user.get("id").equals(r.get("userId"))) throw new Fail(404, what + "不存在");
        return r;
    }

    /** A seed entry that must exist. */
    Map<String, Object> get(String seedKey, Object id, String what) {
        Map<String, Object> r = byId(list(seedKey), str(id));
        if (r == null) throw new Fail(404, what + "不存在");
        return r;
    }

    Map<String, Object> find(String seedKey, Object id) {
        Map<String, Object> r = byId(list(seedKey), str(id));
        return r == null ? Map.of() : r;
    }

    Map<String, Object> add(String table, Map<String, Object> user, Map<String, Object> rec) {
        rec.put("id", id());
        if (user != null) rec.put("userId", user.get("id"));
        table(table).add(rec);
        return rec;
    }

    String id() {
        return String.valueOf(++ids);
    }

    String serial(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + (ids + 1);
    }

    Map<String, Object> userByMobile(String mobile) {
        return where(table("user"), u -> mobile.equals(u.get("mobile"))).stream().findFirst().orElse(null);
    }

    Map<String, Object> register(String mobile) {
        Map<String, Object> u = add("user", null, map("mobile", mobile, "userName", "xf" + mobile.substring(7),
                "nickName", "小丰用户" + mobile.substring(7), "gender", 0, "verifyStatus", 1, "addTime", now()));
        Map<String, Object> seeds = parse(GSON.toJson(seed.get("newUser")));
        for (Object m : (List<?>) seeds.get("messages")) {
            add("message", u, cast(m)).putAll(map("read", false, "sendTime", now()));
        }
        for (Object o : (List<?>) seeds.get("serviceOrders")) {
            for (Object t : (List<?>) add("serviceOrder", u, cast(o)).get("pawnTickets")) {
                cast(t).put("id", id());
                for (Object c : (List<?>) cast(t).get("credentials")) cast(c).put("id", id());
            }
        }
        return u;
    }

    /** A new token for the user; the user's earlier tokens now answer "logged in elsewhere". */
    String login(Map<String, Object> u) {
        tokens.replaceAll((t, id) -> id.equals(u.get("id")) ? "" : id);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, (String) u.get("id"));
        return t;
    }

    Map<String, Object> userJson(Map<String, Object> u, String token) {
        Map<String, Object> info = map("id", u.get("id"), "mobile", u.get("mobile"), "nickName", u.get("nickName"),
                "gender", u.get("gender"), "avatar", u.get("avatar"), "birthday", u.get("birthday"));
        Map<String, Object> v = new LinkedHashMap<>(info);
        v.putAll(map("userName", u.get("userName"), "verifyStatus", u.get("verifyStatus"), "deviceId", u.get("deviceId"),
                "openId", u.get("openId"), "isBindWx", u.get("openId") != null, "token", token, "userInfo", info));
        return v;
    }

    /** A page the user opens to sign; confirming it runs the action once. */
    String signUrl(Runnable action) {
        String key = UUID.randomUUID().toString().replace("-", "");
        signs.put(key, action);
        return base + "sign/" + key;
    }

    static Map<String, Object> byId(List<Map<String, Object>> l, String id) {
        return id == null ? null : l.stream().filter(r -> id.equals(r.get("id"))).findFirst().orElse(null);
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        return l.stream().filter(p).toList();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? null : o.toString();
    }

    static int n(Object o) {
        return o instanceof Number x ? x.intValue() : o == null ? 0 : (int) Double.parseDouble(o.toString());
    }

    /** An answer with a non-zero errno. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
