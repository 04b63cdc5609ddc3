/*
 * Stand-in for the app's back-end server (not available): accounts (captcha, login, WeChat, passwords, profile,
 * real-name check, device), dictionary, app version, upload, messages and the unread notice counts.
 */
package standin.server;

import standin.server.Store.Fail;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.server.Store.map;
import static standin.server.Store.n;
import static standin.server.Store.str;

final class AccountApi {
    static final String[] CAPTCHA = {"LOGIN", "FORGET_PASSWORD", "RESET_PASSWORD", "WX_BIND_PHONE"};
    /** businessType of the notice calls -> table. */
    static final String[] NOTICE = {null, "reserve", "appraisal", "seek"};
    private static final SecureRandom RND = new SecureRandom();
    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void register(Map<String, StandInServer.Api> r) {
        r.put("front/mob/auth/captcha", this::captcha);
        r.put("front/mob/auth/login", this::login);
        r.put("front/mob/auth/checkAuthUser", q -> wechat(q, null));
        r.put("front/mob/auth/bindPhone", q -> wechat(q, q.user()));
        r.put("front/mob/auth/forgetPassword", q -> password(q, null));
        r.put("front/mob/auth/resetPassword", q -> password(q, q.user()));
        r.put("front/mob/auth/info", q -> st.userJson(q.user(), null));
        r.put("front/mob/auth/update", this::update);
        r.put("front/mob/auth/logout", q -> {
            st.tokens.remove(q.token);
            return "退出成功";
        });
        r.put("front/mob/auth/unsubscribe", q -> {
            Object id = q.user().get("id");
            st.table("user").removeIf(u -> id.equals(u.get("id")));
            st.tables.values().forEach(t -> t.removeIf(x -> id.equals(x.get("userId"))));
            st.tokens.values().removeIf(id::equals);
            return "注销成功";
        });
        r.put("front/mob/authtic/userRealAuthtic", q -> {
            Map<String, Object> u = q.user();
            if (n(u.get("verifyStatus")) == 2) throw new Fail(409, "已完成实名认证");
            return map("url", st.signUrl(() -> u.put("verifyStatus", 2)), "transactionNo", st.serial("RZ"));
        });
        r.put("front/mob/device", q -> {
            q.user().putAll(map("deviceId", q.need("deviceId", "设备号"), "deviceModel", q.s("deviceModel"),
                    "operator", q.s("operator")));
            return "ok";
        });
        r.put("front/mob/dictionary/selectByCode", q -> {
            String code = q.need("code", "字典编码");
            return Store.where(st.list("dictionary"), d -> code.equals(d.get("code"))).stream()
                    .sorted(Comparator.comparingInt(d -> n(d.get("seq")))).toList();
        });
        r.put("front/common/appVersion/checkVersion", q -> {
            int type = q.i("type", 1), code = q.i("code", 0);
            Map<String, Object> v = Store.where(st.list("appVersions"), a -> n(a.get("type")) == type).stream()
                    .findFirst().orElseThrow(() -> new Fail(404, "没有该类型的版本"));
            Map<String, Object> out = map("needUpdate", n(v.get("code")) > code);
            out.putAll(v);
            return out;
        });
        r.put("front/common/storage/upload", this::upload);
        r.put("front/common/message/list", q -> {
            String type = q.need("type", "消息类型");
            return q.page(Store.where(st.mine("message", q.user()), m -> type.equals(str(m.get("type")))));
        });
        r.put("front/common/message/read", q -> {
            st.own("message", q.user(), q.need("id", "消息"), "消息").put("read", true);
            return "ok";
        });
        r.put("front/common/message/read-all", q -> {
            String type = q.need("type", "消息类型");
            st.mine("message", q.user()).stream().filter(m -> type.equals(str(m.get("type")))).forEach(m -> m.put("read", true));
            return "ok";
        });
        r.put("front/common/message/status", q -> {
            List<Map<String, Object>> unread = Store.where(st.mine("message", q.user()), m -> !(Boolean) m.get("read"));
            return map("readAllActive", unread.stream().noneMatch(m -> n(m.get("type")) == 1),
                    "readAllSystem", unread.stream().noneMatch(m -> n(m.get("type")) == 2));
        });
        r.put("front/mob/noticeStatus/getTotalByBusinessType", q -> {
            Map<String, Object> u = q.user();
            return List.of(1, 2, 3).stream().map(t -> notice(u, t, null)).toList();
        });
        r.put("front/mob/noticeStatus/getTotalByBusinessStatus", q -> {
            Map<String, Object> u = q.user();
            int t = q.i("businessType", 0);
            return java.util.stream.Stream.concat(java.util.stream.Stream.of("ALL"),
                    st.mine(table(t), u).stream().map(x -> str(x.get("status"))).distinct().sorted())
                    .map(s -> notice(u, t, s)).toList();
        });
        r.put("front/mob/noticeStatus/cancelNoticeStatus", q -> {
            int t = q.i("businessType", 0);
            st.own(table(t), q.user(), q.need("businessId", "业务编号"), "记录").put("noticeStatus", "Y");
            return "ok";
        });
    }

    private static String table(int businessType) {
        if (businessType < 1 || businessType >= NOTICE.length) throw new Fail(402, "业务类型错误");
        return NOTICE[businessType];
    }

    private Map<String, Object> notice(Map<String, Object> u, int type, String status) {
        long unread = st.mine(table(type), u).stream().filter(x -> "N".equals(x.get("noticeStatus"))
                && (status == null || status.equals("ALL") || status.equals(str(x.get("status"))))).count();
        return map("businessType", type, "businessStatus", status == null ? "ALL" : status,
                "noReadBusinessTotal", unread, "readStatus", unread == 0 ? "Y" : "N");
    }

    private Object captcha(Req q) {
        String mobile = q.mobile(), type = q.need("captchaType", "验证码类型");
        if (!List.of(CAPTCHA).contains(type)) throw new Fail(402, "验证码类型错误");
        if (type.endsWith("PASSWORD") && st.userByMobile(mobile) == null) throw new Fail(404, "该手机号未注册");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        st.captchas.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        // The code is only printed to standard output, though the reply says it was sent; this
        // stub sends nothing to the phone.
        System.out.println("[stand-in] captcha " + type + " for " + mobile + ": " + code);
        return "验证码已发送";
    }

    private void checkCode(String mobile, String type, String code) {
        String[] c = st.captchas.get(mobile + "|" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail(402, "验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail(402, "验证码错误");
        st.captchas.remove(mobile + "|" + type);
    }

    private Object login(Req q) {
        String mobile = q.mobile();
        int type = q.i("loginType", 0);
        Map<String, Object> u = st.userByMobile(mobile);
        if (type == 1) {
            String pw = q.need("password", "密码");
            if (u == null) throw new Fail(404, "该手机号未注册");
            if (u.get("password") == null) throw new Fail(402, "尚未设置密码，请使用验证码登录");
            if (!pw.equalsIgnoreCase((String) u.get("password"))) throw new Fail(402, "密码错误");
        } else if (type == 2 || type == 3) {
            checkCode(mobile, type == 2 ? "LOGIN" : "WX_BIND_PHONE", q.need("code", "验证码"));
            String openId = type == 3 ? q.need("openId", "openId") : null;
            Map<String, Object> other = Store.where(st.table("user"), x -> openId != null && openId.equals(x.get("openId")))
                    .stream().findFirst().orElse(null);
            if (other != null && other != u) throw new Fail(409, "该微信已绑定其他账号");
            if (u == null) u = st.register(mobile);
            if (openId != null) u.put("openId", openId);
        } else {
            throw new Fail(402, "登录方式错误");
        }
        return st.userJson(u, st.login(u));
    }

    /** A WeChat auth code stands for the WeChat account "wx_" + code. */
    private Object wechat(Req q, Map<String, Object> me) {
        String openId = "wx_" + q.need("code", "code");
        Map<String, Object> u = Store.where(st.table("user"), x -> openId.equals(x.get("openId"))).stream().findFirst().orElse(null);
        if (me != null) {
            if (u != null && u != me) throw new Fail(409, "该微信已绑定其他账号");
            me.put("openId", openId);
            return st.userJson(me, q.token);
        }
        return u == null ? map("isBindWx", false, "openId", openId) : st.userJson(u, st.login(u));
    }

    private Object password(Req q, Map<String, Object> me) {
        String mobile = q.mobile();
        if (me != null && !mobile.equals(me.get("mobile"))) throw new Fail(402, "手机号与当前账号不一致");
        Map<String, Object> u = me != null ? me : st.userByMobile(mobile);
        if (u == null) throw new Fail(404, "该手机号未注册");
        String pw = q.need("password", "密码");
        checkCode(mobile, me == null ? "FORGET_PASSWORD" : "RESET_PASSWORD", q.need("code", "验证码"));
        u.put("password", pw);
        return "修改成功";
    }

    private Object update(Req q) {
        Map<String, Object> u = q.user();
        String v, nick = q.s("nickname") != null ? q.s("nickname") : q.s("nickName");
        if ((v = q.s("avatar")) != null) {
            u.put("avatar", q.need("avatar", "头像"));
        } else if (nick != null) {
            if (nick.isBlank() || nick.length() > 16) throw new Fail(402, "昵称长度为1-16个字符");
            u.put("nickName", nick);
        } else if ((v = q.s("gender")) != null) {
            if (!v.equals("1") && !v.equals("2")) throw new Fail(402, "性别错误");
            u.put("gender", Integer.parseInt(v));
        } else if (q.s("birthday") != null) {
            u.put("birthday", q.need("birthday", "生日"));
        } else {
            throw new Fail(402, "没有可修改的内容");
        }
        return "修改成功";
    }

    /** multipart/form-data with a part named "file"; the file is kept and served at files/KEY. */
    private Object upload(Req q) {
        int b = q.contentType == null ? -1 : q.contentType.indexOf("boundary=");
        if (b < 0) throw new Fail(402, "请使用multipart/form-data上传");
        String boundary = "--" + q.contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(q.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("[; ]name=\"file\".*?filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            byte[] data = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (data.length > 10 << 20) throw new Fail(413, "文件不能超过10M");
            String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String key = UUID.randomUUID().toString().replace("-", "") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            st.files.put(key, new Object[]{URLConnection.guessContentTypeFromName(name), data});
            return map("url", st.base + "files/" + key, "key", key, "name", name);
        }
        throw new Fail(402, "请选择要上传的文件");
    }
}
