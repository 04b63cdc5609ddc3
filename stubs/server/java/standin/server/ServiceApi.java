/*
 * Stand-in for the app's back-end server (not available): services - showroom reservations, online appraisals with
 * their pictures, want-buys, pawn products, and the user's pawn contracts with their tickets and vouchers.
 */
package standin.server;

import standin.server.Store.Fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Store.map;
import static standin.server.Store.n;
import static standin.server.Store.str;

final class ServiceApi {
    private static final String[] RESERVE_TYPE = {"", "购买物品", "预约鉴定", "寄售", "回收", "典当"};
    private static final String[] RESERVE = {"", "待审核", "已预约", "未通过", "已完成", "已取消"};
    private static final String[] APPRAISAL = {"", "待鉴定", "待补图", "鉴定为真", "鉴定为假", "已取消", "无法鉴定"};
    private static final String[] SEEK = {"", "求购中", "求购结束"};
    private final Store st;

    ServiceApi(Store st) {
        this.st = st;
    }

    void register(Map<String, StandInServer.Api> r) {
        r.put("front/mob/reserve/submit", this::reserve);
        r.put("front/mob/reserve/list", q -> {
            String status = q.s("status");
            return q.page(Store.where(st.mine("reserve", q.user()), x -> status == null || status.equals(str(x.get("status")))
                    || "3".equals(status) && n(x.get("status")) == 5).stream().map(ServiceApi::reserveItem).toList());
        });
        r.put("front/mob/reserve/detail", q -> st.own("reserve", q.user(), q.need("id", "预约"), "预约"));
        r.put("front/mob/reserve/cancel", q -> {
            Map<String, Object> x = st.own("reserve", q.user(), q.need("id", "预约"), "预约");
            if (n(x.get("status")) > 2) throw new Fail(409, "当前预约不可取消");
            x.putAll(map("status", 5, "statusName", RESERVE[5], "finishTime", Store.now()));
            return "取消成功";
        });
        r.put("front/common/appraisal/imgCategory", q -> imgCategories(online(q.need("categoryId", "品类"))));
        r.put("front/common/appraisal/add", this::appraise);
        r.put("front/common/appraisal/list", q -> q.page(st.mine("appraisal", q.user()).stream().map(this::appraisal).toList()));
        r.put("front/common/appraisal/readAppraisal", q -> appraisal(st.own("appraisal", q.user(), q.need("id", "鉴定"), "鉴定")));
        r.put("front/common/appraisal/supplyImgDetail", q -> appraisal(st.own("appraisal", q.user(), q.need("id", "鉴定"), "鉴定")));
        r.put("front/common/appraisal/supplyImg", this::supply);
        r.put("front/common/appraisal/cancel", q -> {
            Map<String, Object> a = st.own("appraisal", q.user(), q.need("id", "鉴定"), "鉴定");
            if (n(a.get("status")) > 2) throw new Fail(409, "当前鉴定不可取消");
            a.putAll(map("status", 5, "updateTime", Store.now()));
            return "取消成功";
        });
        r.put("front/common/appraisal/freeAppraisalAds", q -> st.seed.get("freeAppraisal"));
        r.put("front/common/appraisal/freeAppraisalCases", q -> st.seed.get("appraisalCases"));
        r.put("front/mob/seek/qualityList", q -> st.seed.get("qualities"));
        r.put("front/mob/seek/save", this::seek);
        r.put("front/mob/seek/list", q -> {
            int type = q.i("type", 0);
            return q.page(Store.where(st.mine("seek", q.user()), x -> type == 0 || n(x.get("status")) == type));
        });
        r.put("front/mob/seek/detail", q -> st.own("seek", q.user(), q.need("id", "求购"), "求购"));
        r.put("front/mob/seek/delete", q -> {
            st.table("seek").remove(st.own("seek", q.user(), q.need("id", "求购"), "求购"));
            return "删除成功";
        });
        r.put("front/common/product/list", q -> {
            int type = q.i("type", 0);
            return q.page(Store.where(st.list("products"), x -> n(x.get("productModule")) == type));
        });
        r.put("front/common/product/simpleList", q -> st.list("products").stream().map(x -> map("id", x.get("id"),
                "name", x.get("productName"), "productName", x.get("productName"), "productPic", x.get("productPic"))).toList());
        r.put("front/common/product/detail", q -> st.get("products", q.need("id", "典当产品"), "典当产品"));
        r.put("front/common/product/pawnBanners", q -> map("banner", st.seed.get("pawnBanners")));
        r.put("front/mob/serviceOrder/list", q -> q.page(st.mine("serviceOrder", q.user()).stream().map(ServiceApi::pawn).toList()));
        r.put("front/mob/serviceOrder/detail", q -> pawn(st.own("serviceOrder", q.user(), q.need("id", "典当单"), "典当单")));
        r.put("front/mob/serviceOrder/signContract", q -> {
            Map<String, Object> o = st.own("serviceOrder", q.user(), q.need("id", "典当单"), "典当单");
            if (n(o.get("serviceOrderStatus")) != 3) throw new Fail(409, "合同无需签署");
            return st.signUrl(() -> o.putAll(map("serviceOrderStatus", 4, "serviceOrderStatusName", "典当中")));
        });
        r.put("front/mob/pawnTicket/queryCredentials", q -> {
            Map.Entry<List<Map<String, Object>>, Integer> at = ticket(q);
            Map<String, Object> t = at.getKey().get(at.getValue());
            return ((List<?>) t.get("credentials")).stream().map(c -> {
                Map<String, Object> v = new LinkedHashMap<>(Store.cast(c));
                v.putAll(map("signStatus", t.get("signStatus"), "abolishStatus", t.get("abolishStatus")));
                return v;
            }).toList();
        });
        r.put("front/mob/pawnTicket/querySignUrl", q -> {
            Map.Entry<List<Map<String, Object>>, Integer> at = ticket(q);
            Map<String, Object> t = at.getKey().get(at.getValue());
            if (done(t)) throw new Fail(409, "该票据无需签约");
            return map("directSign", at.getKey().subList(0, at.getValue()).stream().allMatch(ServiceApi::done),
                    "signUrl", st.signUrl(() -> t.put("signStatus", false)));
        });
    }

    static void review(Store st, String id, int status, String comment, int... supplyCodes) {
        Map<String, Object> a = Store.byId(st.table("appraisal"), id);
        if (a == null) throw new IllegalArgumentException("no appraisal " + id);
        List<Integer> codes = Arrays.stream(supplyCodes).boxed().toList();
        for (Object o : (List<?>) a.get("images")) {
            Store.cast(o).put("supply", status == 2 && codes.contains(n(Store.cast(o).get("code"))));
        }
        a.putAll(map("status", status, "comment", comment, "appraiser", "小丰鉴定师", "appraiserLabel", "资深鉴定师",
                "avatar", st.base + "img/appraiser.png", "appraisalTime", Store.now(), "updateTime", Store.now(), "noticeStatus", "N"));
    }

    private Object reserve(Req q) {
        Map<String, Object> u = q.user();
        int type = q.i("type", 0);
        if (type < 1 || type > 5) throw new Fail(402, "预约类型错误");
        Map<String, Object> room = st.get("showrooms", q.need("showroomId", "预约展厅"), "展厅");
        q.need("name", "联系人");
        if (!q.need("telephone", "联系电话").matches("1\\d{10}")) throw new Fail(402, "请输入正确的手机号");
        q.need("appointDate", "预约日期");
        q.need("appointTime", "预约时间段");
        Map<String, Object> rec = new LinkedHashMap<>(q.p);
        if (type == 1) {
            Map<String, Object> g = st.get("goods", q.need("goodsId", "商品"), "商品");
            rec.putAll(map("goodsName", g.get("name"), "goodsUrl", g.get("picUrl"), "amount", g.get("platformPrice"),
                    "categoryId", g.get("oneCategoryId"), "trademarkId", g.get("trademarkId")));
        } else if (type == 5) {
            Map<String, Object> p = st.get("products", q.need("productId", "典当产品"), "典当产品");
            rec.putAll(map("productName", p.get("productName"), "productPic", p.get("productPic")));
        }
        if (type != 5) rec.put("categoryName", st.get("categories", rec.get("categoryId"), "物品类型").get("name"));
        if (type <= 2) {
            Map<String, Object> tm = st.get("trademarks", rec.get("trademarkId"), "品牌");
            rec.putAll(map("trademarkName", tm.get("trademarkName"), "trademarkLogo", tm.get("trademarkLogo")));
        } else {
            q.need("goodsName", "物品名称");
        }
        rec.remove("id");
        rec.putAll(map("type", type, "typeName", RESERVE_TYPE[type], "status", 1, "statusName", RESERVE[1],
                "reserveSn", st.serial("YY"), "showroomName", room.get("name"), "showroomPhone", room.get("phone"),
                "addTime", Store.now(), "noticeStatus", "N"));
        return Long.parseLong((String) st.add("reserve", u, rec).get("id"));
    }

    /** A category that takes online appraisals. */
    private Map<String, Object> online(String categoryId) {
        Map<String, Object> cat = st.get("categories", categoryId, "品类");
        if (!Boolean.TRUE.equals(cat.get("isOptional")) || Boolean.TRUE.equals(cat.get("isOffline"))) {
            throw new Fail(409, "该品类暂不支持线上鉴定");
        }
        return cat;
    }

    private List<Map<String, Object>> imgCategories(Map<String, Object> cat) {
        return Store.where(st.list("imgCategories"), c -> cat.get("id").equals(c.get("categoryId")));
    }

    private Object appraise(Req q) {
        Map<String, Object> u = q.user(), cat = online(q.need("categoryId", "品类"));
        Map<String, Object> tm = st.get("trademarks", q.need("trademarkId", "品牌"), "品牌");
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map<String, Object> c : imgCategories(cat)) {
            List<Object> pics = pictures(q, "imgCategoryCode", c.get("code"));
            if (n(c.get("required")) == 1 && pics.isEmpty()) throw new Fail(402, "请上传" + c.get("name") + "图片");
            images.add(map("appraisalImgId", st.id(), "code", c.get("code"), "picUrl", pics, "supply", false));
        }
        return Long.parseLong((String) st.add("appraisal", u, map("appraisalSn", st.serial("JD"), "categoryId", cat.get("id"),
                "categoryName", cat.get("name"), "trademarkId", tm.get("id"), "trademarkName", tm.get("trademarkName"),
                "trademarkLogo", tm.get("trademarkLogo"), "status", 1, "addTime", Store.now(), "noticeStatus", "N",
                "images", images)).get("id"));
    }

    /** The pictures sent in appraisalImgList for the entries whose field equals value. */
    private static List<Object> pictures(Req q, String field, Object value) {
        List<Object> pics = new ArrayList<>();
        if (q.p.get("appraisalImgList") instanceof List<?> sent) {
            for (Object o : sent) {
                if (str(value).equals(str(Store.cast(o).get(field))) && Store.cast(o).get("picUrl") instanceof List<?> l) pics.addAll(l);
            }
        }
        return pics;
    }

    private Object supply(Req q) {
        Map<String, Object> a = st.own("appraisal", q.user(), q.need("id", "鉴定"), "鉴定");
        if (n(a.get("status")) != 2) throw new Fail(409, "当前无需补充图片");
        Map<Map<String, Object>, List<Object>> add = new LinkedHashMap<>();
        for (Object o : (List<?>) a.get("images")) {
            Map<String, Object> img = Store.cast(o);
            if (!Boolean.TRUE.equals(img.get("supply"))) continue;
            List<Object> pics = pictures(q, "appraisalImgId", img.get("appraisalImgId"));
            if (pics.isEmpty()) throw new Fail(402, "请上传" + imgCategory(a, img).get("name") + "图片");
            add.put(img, pics);
        }
        add.forEach((img, pics) -> {
            pics.addAll(0, (List<?>) img.get("picUrl"));
            img.putAll(map("supply", false, "picUrl", pics));
        });
        a.putAll(map("status", 1, "updateTime", Store.now()));
        return Long.parseLong((String) a.get("id"));
    }

    private Map<String, Object> imgCategory(Map<String, Object> a, Map<String, Object> img) {
        return Store.where(st.list("imgCategories"), c -> a.get("categoryId").equals(c.get("categoryId"))
                && n(c.get("code")) == n(img.get("code"))).get(0);
    }

    /** An appraisal as the list, result and supply screens read it. */
    private Map<String, Object> appraisal(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        List<Object> urls = new ArrayList<>(), asked = new ArrayList<>(), vos = new ArrayList<>();
        for (Object o : (List<?>) a.get("images")) {
            Map<String, Object> img = Store.cast(o), c = imgCategory(a, img);
            urls.addAll((List<?>) img.get("picUrl"));
            if (Boolean.TRUE.equals(img.get("supply"))) {
                asked.add(c.get("name"));
                Map<String, Object> vo = new LinkedHashMap<>(c);
                vo.put("appraisalImgId", img.get("appraisalImgId"));
                vos.add(vo);
            }
        }
        v.remove("images");
        v.putAll(map("statusName", APPRAISAL[n(a.get("status"))], "urls", urls, "firstPicUrl", urls.isEmpty() ? null : urls.get(0),
                "supplyImgCategorys", asked, "imgCategoryVos", vos));
        return v;
    }

    private Object seek(Req q) {
        Map<String, Object> u = q.user(), cat = st.get("categories", q.need("categoryId", "物品类型"), "物品类型");
        String quality = q.need("quality", "成色要求"), desc = q.need("desc", "物品描述");
        if (!((List<?>) st.seed.get("qualities")).contains(quality)) throw new Fail(402, "成色要求错误");
        if (desc.length() > 200) throw new Fail(402, "物品描述不能超过200字");
        List<Object> urls = new ArrayList<>();
        if (q.p.get("keys") instanceof List<?> keys) {
            for (Object k : keys) {
                if (!st.files.containsKey(str(k))) throw new Fail(402, "图片不存在，请重新上传");
                urls.add(st.base + "files/" + k);
            }
        }
        if (urls.isEmpty()) throw new Fail(402, "请上传物品照片");
        return Long.parseLong((String) st.add("seek", u, map("seekNo", st.serial("QG"), "categoryId", cat.get("id"),
                "categoryName", cat.get("name"), "quality", quality, "desc", desc, "url", urls.get(0), "urls", urls,
                "status", 1, "statusName", SEEK[1], "addTime", Store.now(), "noticeStatus", "N")).get("id"));
    }

    /** A reservation as the list reads it: its name is the goods (type 1), the category (type 2) or the item's name. */
    private static Map<String, Object> reserveItem(Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.put("name", x.get(n(x.get("type")) == 2 ? "categoryName" : "goodsName"));
        return v;
    }

    static void endSeek(Store st, String id) {
        Map<String, Object> x = Store.byId(st.table("seek"), id);
        if (x == null) throw new IllegalArgumentException("no want-buy " + id);
        x.putAll(map("status", 2, "statusName", SEEK[2], "finishTime", Store.now(), "noticeStatus", "N"));
    }

    private static Map<String, Object> pawn(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.put("waitSignTicketNumber", ((List<?>) o.get("pawnTickets")).stream().filter(t -> !done(Store.cast(t))).count());
        return v;
    }

    /** Signed or voided: as the app reads it, signStatus true means the ticket waits to be signed. */
    private static boolean done(Map<String, Object> ticket) {
        return !Boolean.TRUE.equals(ticket.get("signStatus")) || Boolean.TRUE.equals(ticket.get("abolishStatus"));
    }

    /** The user's pawn ticket with the id asked for (or holding the voucher with that id), and its place in its order. */
    private Map.Entry<List<Map<String, Object>>, Integer> ticket(Req q) {
        String id = q.need("id", "票据");
        for (Map<String, Object> o : st.mine("serviceOrder", q.user())) {
            List<Map<String, Object>> ts = ((List<?>) o.get("pawnTickets")).stream().map(Store::cast).toList();
            for (int i = 0; i < ts.size(); i++) {
                Map<String, Object> t = ts.get(i);
                if (id.equals(t.get("id")) || ((List<?>) t.get("credentials")).stream().anyMatch(c -> id.equals(Store.cast(c).get("id")))) {
                    return Map.entry(ts, i);
                }
            }
        }
        throw new Fail(404, "票据不存在");
    }
}
