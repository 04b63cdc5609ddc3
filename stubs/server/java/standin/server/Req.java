/*
 * Stand-in for the app's back-end server (not available): one request's parameters (query and JSON body merged),
 * its session and the paging the app asks for.
 */
package standin.server;

import standin.server.Store.Fail;

import java.util.List;
import java.util.Map;

final class Req {
    final Store st;
    final Map<String, Object> p;
    final String token;
    final String contentType;
    final byte[] body;

    Req(Store st, Map<String, Object> p, String token, String contentType, byte[] body) {
        this.st = st;
        this.p = p;
        this.token = token;
        this.contentType = contentType;
        this.body = body;
    }

    String s(String k) {
        return Store.str(p.get(k));
    }

    String need(String k, String what) {
        String v = s(k);
        if (v == null || v.isBlank()) throw new Fail(402, what + "不能为空");
        return v;
    }

    int i(String k, int def) {
        String v = s(k);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(402, "参数格式错误：" + k);
        }
    }

    String mobile() {
        String m = need("mobile", "手机号");
        if (!m.matches("1\\d{10}")) throw new Fail(402, "请输入正确的手机号");
        return m;
    }

    /** The signed-in user; a missing or stale token gets the session codes the app handles. */
    Map<String, Object> user() {
        if (token == null || token.isEmpty()) throw new Fail(10001, "请先登录");
        String id = st.tokens.get(token);
        if ("".equals(id)) throw new Fail(10004, "您的账号已在其他设备登录");
        Map<String, Object> u = Store.byId(st.table("user"), id);
        if (u == null) throw new Fail(10001, "登录已失效，请重新登录");
        return u;
    }

    Map<String, Object> userOrNull() {
        String id = token == null ? null : st.tokens.get(token);
        return Store.byId(st.table("user"), id);
    }

    /** One page of a list under "list", as ValueUtil reads it. */
    Map<String, Object> page(List<?> all) {
        int page = Math.max(1, i("page", 1)), limit = Math.max(1, i("limit", 10));
        int from = (int) Math.min(all.size(), (long) (page - 1) * limit);
        return Store.map("list", all.subList(from, (int) Math.min(all.size(), (long) from + limit)), "total", all.size(),
                "page", page, "limit", limit, "pages", (all.size() + limit - 1) / limit);
    }
}
