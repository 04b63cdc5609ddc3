/*
 * Stand-in for the app's back-end server (the real one is not available): an HTTP server on 127.0.0.1 answering
 * every "front/..." path the app calls with the envelope {errno, data, errmsg}, from state kept in memory for the
 * run and seeded from stubs/server/data (system property standin.data). It also serves the pictures, uploaded
 * files, H5 pages and signing pages its answers point to. Captchas go to stdout, as an SMS would go to the phone.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.server.Store.Fail;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {
    interface Api {
        Object call(Req r);
    }

    private record Raw(int status, String type, byte[] bytes, String location) {
    }

    private final HttpServer http;
    private final Store st;
    private final Map<String, Api> routes = new HashMap<>();
    private final ShopApi shop;

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        st = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/",
                Path.of(System.getProperty("standin.data", "stubs/server/data")));
        new AccountApi(st).register(routes);
        shop = new ShopApi(st);
        shop.register(routes);
        new ServiceApi(st).register(routes);
        st.files.put("app.apk", new Object[]{"application/vnd.android.package-archive", updatePackage()});
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String baseUrl() {
        return st.base;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.getInteger("standin.port", 8089));
        System.out.println("[stand-in] server at " + s.baseUrl());
    }

    /**
     * The captcha now valid for the phone; type as the app's sendCode numbers it (1 LOGIN, 2 FORGET_PASSWORD,
     * 3 RESET_PASSWORD, else WX_BIND_PHONE). Null when none is pending.
     */
    public String lastCaptcha(String phone, int type) {
        synchronized (st) {
            String[] c = st.captchas.get(phone + "|" + AccountApi.CAPTCHA[type >= 1 && type <= 3 ? type - 1 : 3]);
            return c == null ? null : c[0];
        }
    }

    /** For tests only: what the user's record holds under the key, as the app last sent it. */
    public Object userField(String phone, String key) {
        synchronized (st) {
            return st.userByMobile(phone).get(key);
        }
    }

    /** For tests only: the payment of an unpaid order completes, as WeChat would report it. */
    public void markPaid(String orderId) {
        synchronized (st) {
            shop.paid(orderId);
        }
    }

    /** For tests only: an appraiser's verdict on an appraisal; status 2 asks for the given picture categories. */
    public void review(String appraisalId, int status, String comment, int... supplyCodes) {
        synchronized (st) {
            ServiceApi.review(st, appraisalId, status, comment, supplyCodes);
        }
    }

    /** For tests only: a newer release becomes the app's latest version (the seed's matches the app's). */
    public void release(long code, String version, int forcedUpdate, int emergencyTag) {
        synchronized (st) {
            st.list("appVersions").forEach(a -> a.putAll(Store.map("code", String.valueOf(code), "version", version,
                    "forcedUpdate", forcedUpdate, "emergencyTag", emergencyTag)));
        }
    }

    /** For tests only: the back office ends a want-buy (求购结束), as the server does. */
    public void endSeek(String seekId) {
        synchronized (st) {
            ServiceApi.endSeek(st, seekId);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        Raw raw;
        synchronized (st) {
            try {
                raw = path.startsWith("front/") ? api(path, params(ex, type, body), type, body,
                        ex.getRequestHeaders().getFirst("X-BBMall-Token")) : file(path, ex.getRequestURI().getQuery());
            } catch (com.google.gson.JsonParseException e) {
                raw = json(402, "参数格式错误", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                raw = json(500, "服务器错误：" + e, null);
            }
        }
        if (raw.location() != null) ex.getResponseHeaders().set("Location", raw.location());
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        ex.getResponseBody().write(raw.bytes());
        ex.close();
    }

    private static Map<String, Object> params(HttpExchange ex, String type, byte[] body) {
        Map<String, Object> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) p.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
            }
        }
        if (type != null && type.contains("json") && body.length > 0) {
            Map<String, Object> b = Store.parse(new String(body, StandardCharsets.UTF_8));
            if (b != null) p.putAll(b);
        }
        return p;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Raw api(String path, Map<String, Object> p, String type, byte[] body, String token) {
        Api a = routes.get(path);
        if (a == null) return json(404, "接口不存在：" + path, null);
        shop.expire();
        try {
            return json(0, "成功", a.call(new Req(st, p, token, type, body)));
        } catch (Fail f) {
            return json(f.code, f.getMessage(), null);
        }
    }

    private static Raw json(int errno, String msg, Object data) {
        byte[] b = Store.GSON.toJson(Store.map("errno", errno, "data", data, "errmsg", msg)).getBytes(StandardCharsets.UTF_8);
        return new Raw(200, "application/json;charset=utf-8", b, null);
    }

    /** Pictures (img/NAME.png, drawn here), uploads (files/KEY), H5 pages (page/KEY) and signing (sign/KEY). */
    private Raw file(String path, String query) {
        String key = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("img/")) return new Raw(200, "image/png", picture(key), null);
        if (path.startsWith("files/") && st.files.containsKey(key)) {
            Object[] f = st.files.get(key);
            return new Raw(200, f[0] == null ? "application/octet-stream" : (String) f[0], (byte[]) f[1], null);
        }
        Object page = Store.cast(st.seed.get("pages")).get(key);
        if (path.startsWith("page/") && page != null) {
            return html(Store.cast(page).get("title") + "", "<p>" + Store.cast(page).get("body") + "</p>");
        }
        if (path.startsWith("sign/") && st.signs.containsKey(key)) {
            if (!"ok=1".equals(query)) return html("电子签署", "<p>请确认签署。</p><a href=\"?ok=1\">确认签署</a>");
            st.signs.remove(key).run();
            return new Raw(302, "text/html", new byte[0], "https://www.contract-host.example/contractSigned");
        }
        return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
    }

    private static Raw html(String title, String body) {
        String h = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html;charset=utf-8", h.getBytes(StandardCharsets.UTF_8), null);
    }

    /** The update package the seed's app version points to (files/app.apk): a small generated zip, as an APK is. */
    private static byte[] updatePackage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(new byte[64 << 10]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A plain picture whose colours follow its name, so different pictures look different. */
    private static byte[] picture(String name) {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.92f));
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.6f));
        g.fillOval(60, 60, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
