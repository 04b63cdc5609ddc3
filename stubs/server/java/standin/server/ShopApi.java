/*
 * Stand-in for the app's back-end server (not available): the mall - home page, goods, topics, categories,
 * trademarks, showrooms, search with the user's history, collections, and orders with WeChat pay. A payment is never
 * completed here; only the test hook StandInServer.markPaid completes one.
 */
package standin.server;

import standin.server.Store.Fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Stream;

import static standin.server.Store.map;
import static standin.server.Store.n;
import static standin.server.Store.str;

final class ShopApi {
    private static final String[] ORDER = {"全部", "待付款", "待取货", "已完成", "已取消"};
    private final Store st;

    ShopApi(Store st) {
        this.st = st;
    }

    void register(Map<String, StandInServer.Api> r) {
        r.put("front/web/home/index", q -> st.seed.get("home"));
        r.put("front/web/home/getHomePageGoods", q -> q.page(goods(q, g -> Boolean.TRUE.equals(g.get("isHomePage")))));
        r.put("front/web/home/getCustomerServicePhone", q -> Store.where(st.list("dictionary"), d -> "bbmall_phone".equals(d.get("code"))
                && (q.s("key") == null || q.s("key").equals(d.get("key"))))
                .stream().map(d -> map("id", d.get("id"), "keyName", d.get("key"), "keyValue", d.get("value"))).toList());
        r.put("front/common/goods/getGoodsDetail", q -> {
            Map<String, Object> g = Store.byId(st.list("goods"), q.s("id"));
            if (g == null) throw new Fail(460, "商品不存在或已下架");
            return map("attributes", g.get("attributes"), "goodsVo", goods(g, q.userOrNull()),
                    "showroomDetailVo", st.find("showrooms", g.get("showroomId")));
        });
        r.put("front/common/topic/detail", q -> {
            Map<String, Object> t = Store.byId(st.list("topics"), q.s("id"));
            if (t == null) throw new Fail(507, "活动不存在");
            if (Store.now().compareTo((String) t.get("endTime")) > 0) throw new Fail(508, "活动已结束");
            List<?> ids = (List<?>) t.get("goodsIds");
            return map("topic", t, "goods", goods(q, g -> ids.contains(g.get("id"))));
        });
        r.put("front/common/category/getOneCategory", q -> st.list("categories"));
        r.put("front/common/category/getOptionalCategory", q -> Store.where(st.list("categories"), c -> Boolean.TRUE.equals(c.get("isOptional"))));
        r.put("front/common/category/getCategoryByShowroomId", q -> {
            Object id = st.get("showrooms", q.need("showroomId", "展厅"), "展厅").get("id");
            List<Object> cats = st.list("goods").stream().filter(g -> id.equals(g.get("showroomId"))).map(g -> g.get("oneCategoryId")).toList();
            return Store.where(st.list("categories"), c -> cats.contains(c.get("id")));
        });
        r.put("front/common/category/getHotTrademark", q -> Store.where(st.list("trademarks"), t -> Boolean.TRUE.equals(t.get("isHot"))));
        r.put("front/common/category/getTrademarkPackage", q -> {
            String name = q.s("name") == null ? "" : q.s("name").toLowerCase(Locale.ROOT);
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (Map<String, Object> t : st.list("trademarks")) {
                if (((String) t.get("trademarkName")).toLowerCase(Locale.ROOT).contains(name)) {
                    byLetter.computeIfAbsent((String) t.get("initial"), k -> new ArrayList<>()).add(t);
                }
            }
            return byLetter.entrySet().stream().map(e -> map("initial", e.getKey(), "trademarkVoList", e.getValue())).toList();
        });
        r.put("front/mob/brand/getPageList", q -> q.page(st.list("showrooms")));
        r.put("front/mob/brand/getLabelList", q -> st.list("labels").stream().map(l -> {
            Map<String, Object> v = new LinkedHashMap<>(l);
            v.put("showroomVoList", Store.where(st.list("showrooms"), s -> l.get("id").equals(s.get("labelId"))));
            return v;
        }).toList());
        r.put("front/mob/brand/getGoods", q -> {
            String room = q.need("showroomId", "展厅"), cat = q.s("oneCategoryId");
            return q.page(goods(q, g -> room.equals(g.get("showroomId")) && (cat == null || cat.equals(g.get("oneCategoryId")))));
        });
        r.put("front/common/search/index", q -> {
            Map<String, Object> u = q.userOrNull();
            return map("historyKeywordList", u == null ? List.of() : st.mine("keyword", u),
                    "hotKeywordList", ((List<?>) st.seed.get("hotKeywords")).stream().map(k -> map("keyword", k)).toList());
        });
        r.put("front/common/search/clearHistory", q -> {
            Object id = q.user().get("id");
            st.table("keyword").removeIf(k -> id.equals(k.get("userId")));
            return "ok";
        });
        r.put("front/common/search/helper", q -> {
            String k = q.need("keyword", "关键词");
            List<Object> names = goods(q, g -> matches(g, k)).stream().map(g -> g.get("name")).distinct().toList();
            return q.page(names).get("list");
        });
        r.put("front/common/search/searchGoods", this::search);
        r.put("front/common/collect/addCollect", q -> {
            Map<String, Object> u = q.user();
            Object id = st.get("goods", q.need("valueId", "商品"), "商品").get("id");
            if (collect(u, id) == null) st.add("collect", u, map("valueId", id, "type", q.i("type", 0), "addTime", Store.now()));
            return "收藏成功";
        });
        r.put("front/common/collect/cancelCollect", q -> {
            Map<String, Object> c = collect(q.user(), q.need("goodsId", "商品"));
            if (c == null) throw new Fail(404, "未收藏该商品");
            st.table("collect").remove(c);
            return "已取消收藏";
        });
        r.put("front/common/collect/deleteCollect", q -> {
            st.table("collect").remove(st.own("collect", q.user(), q.need("id", "收藏"), "收藏"));
            return "删除成功";
        });
        r.put("front/common/collect/getGoodsList", q -> {
            Map<String, Object> u = q.user();
            return q.page(st.mine("collect", u).stream().map(c -> {
                Map<String, Object> v = goods(st.find("goods", c.get("valueId")), u);
                v.putAll(map("id", c.get("id"), "valueId", c.get("valueId"), "userId", u.get("id"),
                        "collectStatus", v.get("goodsStatus"), "collectStatusName", v.get("goodsStatusName")));
                return v;
            }).toList());
        });
        registerOrders(r);
    }

    private void registerOrders(Map<String, StandInServer.Api> r) {
        r.put("front/mob/order/preOrderDetail", q -> {
            q.user();
            Map<String, Object> g = onSale(q.need("goodsId", "商品")), room = st.find("showrooms", g.get("showroomId"));
            return map("deliveryInfo", map("deliveryType", 1, "showroomId", room.get("id"), "showroomName", room.get("name"),
                            "showroomAddress", room.get("address"), "showroomPhone", room.get("phone")),
                    "goodsInfos", List.of(line(g)), "orderPrice", Double.parseDouble((String) g.get("platformPrice")));
        });
        r.put("front/mob/order/submit", q -> {
            Map<String, Object> u = q.user(), g = onSale(q.need("goodsId", "商品"));
            if (q.i("deliveryType", 0) != 1) throw new Fail(402, "不支持的配送方式");
            g.put("goodsStatus", 4);
            int timeout = n(st.seed.get("payTimeoutSeconds"));
            return Long.parseLong((String) st.add("order", u, map("orderNo", st.serial("XF"), "addTime", Store.now(),
                    "goodsId", g.get("id"), "orderPrice", Double.parseDouble((String) g.get("platformPrice")),
                    "deliveryType", 1, "deliveryTypeName", "展厅自提", "orderStatus", 1, "overdueTimeout", timeout,
                    "deadline", System.currentTimeMillis() + timeout * 1000L, "tip", st.seed.get("orderTip"),
                    "deviceId", q.s("deviceId"))).get("id"));
        });
        r.put("front/mob/order/list", q -> {
            int status = q.i("orderStatus", 0);
            return q.page(st.mine("order", q.user()).stream().filter(o -> status == 0 || n(o.get("orderStatus")) == status).map(this::order).toList());
        });
        r.put("front/mob/order/getOrderDetail", q -> order(order(q)));
        r.put("front/mob/order/getOrderStatus", q -> n(order(q).get("orderStatus")));
        r.put("front/mob/order/orderStatistics", q -> {
            List<Map<String, Object>> all = st.mine("order", q.user());
            return map("orderStatisticsBaseVOList", Stream.of(1, 2, 0).map(c -> map("code", c, "label", ORDER[c],
                    "num", all.stream().filter(o -> c == 0 || n(o.get("orderStatus")) == c).count())).toList());
        });
        r.put("front/mob/order/userCancelReasonType", q -> st.seed.get("cancelReasons"));
        r.put("front/mob/order/cancelValid", q -> {
            if (n(order(q).get("orderStatus")) > 2) throw new Fail(32005, "订单状态已变更，无法取消");
            return "ok";
        });
        r.put("front/mob/order/cancel", q -> {
            Map<String, Object> o = order(q);
            int status = n(o.get("orderStatus")), reason = q.i("cancelReasonType", 0);
            if (status > 2) throw new Fail(32005, "订单状态已变更，无法取消");
            if (Store.where(st.list("cancelReasons"), c -> n(c.get("code")) == reason).isEmpty()) throw new Fail(402, "请选择取消原因");
            close(o, status == 1 ? 1 : 3, q.s("cancelReason"));
            o.put("cancelReasonType", reason);
            return "取消成功";
        });
        r.put("front/mob/order/continuePayValid", q -> {
            unpaid(order(q));
            return "ok";
        });
        r.put("front/mob/order/continuePay", q -> {
            Map<String, Object> o = unpaid(order(q));
            return map("orderId", Long.parseLong((String) o.get("id")), "orderPrice", o.get("orderPrice"),
                    "countdown", order(o).get("countdown"), "paymentChannelVOList", st.seed.get("payChannels"));
        });
        r.put("front/mob/order/wxConfirmPay", q -> {
            Map<String, Object> o = unpaid(order(q));
            String appId = q.need("appId", "appId"), channel = q.need("channelCode", "支付方式");
            if (Store.where(st.list("payChannels"), c -> channel.equals(c.get("channelCode"))).isEmpty()) throw new Fail(402, "不支持的支付方式");
            Map<String, Object> pay = st.add("payment", q.user(), map("paymentNo", st.serial("PAY"), "orderId", o.get("id"),
                    "channelCode", channel, "payStatus", 0));
            Map<String, Object> m = map("appId", appId, "mchId", "standin-mch", "prepayId", "wx" + pay.get("paymentNo"),
                    "noncestr", UUID.randomUUID().toString().substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "packageStr", "Sign=WXPay");
            m.put("sign", md5(new TreeMap<>(m).toString()));
            m.put("paymentNo", pay.get("paymentNo"));
            return m;
        });
        r.put("front/mob/order/getPaymentResult", q -> {
            String no = q.need("paymentNo", "支付单号");
            Map<String, Object> pay = st.mine("payment", q.user()).stream().filter(x -> no.equals(x.get("paymentNo")))
                    .findFirst().orElseThrow(() -> new Fail(404, "支付单不存在"));
            return map("payStatus", pay.get("payStatus"), "paymentNo", no, "orderId", pay.get("orderId"));
        });
        r.put("front/mob/order/confirmReceipt", q -> {
            Map<String, Object> o = order(q);
            if (n(o.get("orderStatus")) != 2) throw new Fail(409, "订单不是待取货状态");
            o.putAll(map("orderStatus", 3, "finishTime", Store.now()));
            return "已确认收货";
        });
    }

    /** Orders left unpaid past their time are cancelled, as the server's timer would. */
    void expire() {
        long now = System.currentTimeMillis();
        for (Map<String, Object> o : st.table("order")) {
            if (n(o.get("orderStatus")) == 1 && ((Number) o.get("deadline")).longValue() <= now) close(o, 2, "超时未支付，系统自动取消");
        }
    }

    void paid(String orderId) {
        Map<String, Object> o = Store.byId(st.table("order"), orderId);
        if (o == null || n(o.get("orderStatus")) != 1) throw new IllegalStateException("no unpaid order " + orderId);
        Map<String, Object> ch = st.list("payChannels").get(0);
        o.putAll(map("orderStatus", 2, "payTime", Store.now(), "actualPrice", o.get("orderPrice"),
                "channelCode", ch.get("channelCode"), "channelName", ch.get("channelName")));
        st.table("payment").stream().filter(p -> orderId.equals(p.get("orderId"))).forEach(p -> p.put("payStatus", 1));
    }

    private void close(Map<String, Object> o, int cancelType, String reason) {
        o.putAll(map("orderStatus", 4, "cancelType", cancelType, "frontCancelReason", reason, "cancelReason", reason,
                "cancelTime", Store.now()));
        st.find("goods", o.get("goodsId")).put("goodsStatus", 1);
    }

    private Map<String, Object> order(Req q) {
        return st.own("order", q.user(), q.need("orderId", "订单"), "订单");
    }

    private static Map<String, Object> unpaid(Map<String, Object> o) {
        if (n(o.get("orderStatus")) != 1) throw new Fail(409, "订单已不是待付款状态");
        return o;
    }

    private Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o), g = st.find("goods", o.get("goodsId")), room = st.find("showrooms", g.get("showroomId"));
        Map<String, Object> line = line(g);
        line.putAll(map("price", line.get("platformPrice"), "quantity", 1, "categoryName", line.get("oneCategoryName"),
                "showroomName", room.get("name"), "showroomAddress", room.get("address"), "showroomPhone", room.get("phone")));
        int status = n(o.get("orderStatus"));
        v.putAll(map("orderStatusName", ORDER[status], "simpleOrderGoodsVO", List.of(line), "orderGoodsDetailVOS", List.of(line),
                "countdown", status == 1 ? Math.max(0, (((Number) o.get("deadline")).longValue() - System.currentTimeMillis()) / 1000) : 0));
        v.remove("deadline");
        return v;
    }

    private Map<String, Object> line(Map<String, Object> g) {
        Map<String, Object> tm = st.find("trademarks", g.get("trademarkId"));
        return map("goodsId", g.get("id"), "goodsName", g.get("name"), "picUrl", g.get("picUrl"),
                "oneCategoryName", st.find("categories", g.get("oneCategoryId")).get("name"),
                "platformPrice", Double.parseDouble((String) g.get("platformPrice")),
                "trademarkName", tm.get("trademarkName"), "trademarkLogo", tm.get("trademarkLogo"));
    }

    private Map<String, Object> onSale(String goodsId) {
        Map<String, Object> g = st.get("goods", goodsId, "商品");
        if (n(g.get("goodsStatus")) != 1) throw new Fail(409, "商品已售出");
        return g;
    }

    private Object search(Req q) {
        String k = q.need("keyWord", "关键词"), sort = q.s("sort");
        Map<String, Object> u = q.userOrNull();
        if (u != null && "true".equals(q.s("isSaveKeyword"))) {
            st.table("keyword").removeIf(x -> u.get("id").equals(x.get("userId")) && k.equals(x.get("keyword")));
            st.add("keyword", u, map("keyword", k, "addTime", Store.now()));
        }
        Stream<Map<String, Object>> found = goods(q, g -> matches(g, k)).stream();
        if ("p.add_time".equals(sort)) found = found.sorted(Comparator.comparing(g -> (String) g.get("addTime"), Comparator.reverseOrder()));
        if ("g.price".equals(sort)) {
            Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(g -> Double.parseDouble((String) g.get("platformPrice")));
            found = found.sorted("desc".equals(q.s("order")) ? byPrice.reversed() : byPrice);
        }
        return q.page(found.toList());
    }

    private boolean matches(Map<String, Object> g, String k) {
        String key = k.toLowerCase(Locale.ROOT);
        return Stream.of(g.get("name"), g.get("keywords"), st.find("trademarks", g.get("trademarkId")).get("trademarkName"),
                st.find("categories", g.get("oneCategoryId")).get("name")).anyMatch(s -> s != null && s.toString().toLowerCase(Locale.ROOT).contains(key));
    }

    private List<Map<String, Object>> goods(Req q, java.util.function.Predicate<Map<String, Object>> p) {
        Map<String, Object> u = q.userOrNull();
        return st.list("goods").stream().filter(p).map(g -> goods(g, u)).toList();
    }

    /** A goods entry as ShopModel / GoodsModel read it, with the user's collect mark. */
    private Map<String, Object> goods(Map<String, Object> g, Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(g), tm = st.find("trademarks", g.get("trademarkId"));
        v.putAll(map("trademarkName", tm.get("trademarkName"), "trademarkLogo", tm.get("trademarkLogo"),
                "oneCategoryName", st.find("categories", g.get("oneCategoryId")).get("name"), "categoryId", g.get("oneCategoryId"),
                "showroomName", st.find("showrooms", g.get("showroomId")).get("name"),
                "goodsStatusName", n(g.get("goodsStatus")) == 4 ? "已售罄" : "在售", "isCollect", u != null && collect(u, g.get("id")) != null));
        v.remove("attributes");
        return v;
    }

    private Map<String, Object> collect(Map<String, Object> u, Object goodsId) {
        return st.mine("collect", u).stream().filter(c -> str(goodsId).equals(c.get("valueId"))).findFirst().orElse(null);
    }

    private static String md5(String s) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
