/*
 * Route path strings kept as compile-time constants, each a slash-separated path whose first
 * segment groups related screens (app, mine, supply, shop, pawn, home). Being static final
 * strings, they are copied into any code that reads them when it compiles.
 */
package com.prisavel.common.helper.router;

public class Paths {
    public static final String PATH_MAIN = "/app/main";
    public static final String PATH_LOGIN = "/app/login";

    public static final String mine_business_order_list = "/mine/business/order/list";
    public static final String mine_business_order_detail = "/mine/business/order/detail";
    public static final String mine_identify_list = "/mine/identify/list";
    public static final String mine_want_buy = "/mine/want/buy";
    public static final String mine_want_buy_det = "/mine/want/buy/det";
    /**
     * Uses wantbuy as a single segment, so unlike the two constants above it does not start with
     * /mine/want/buy.
     */
    public static final String mine_wantbuy_add = "/mine/wantbuy/add";
    public static final String mine_message = "/mine/message";
    public static final String mine_order_list = "/mine/order/list";
    public static final String mine_order_detail = "/mine/order/detail";

    /**
     * The value's first segment is supply, not pawn as the field name suggests.
     */
    public static final String pawn_supply_pic = "/supply/pic";
    public static final String shop_detail = "/shop/detail";
    public static final String pawn_jshs = "/pawn/jshs";
    public static final String pawn_result = "/pawn/result";
    public static final String pawn_online_identify_result = "/pawn/online/identify/result";
    public static final String pawn_order = "/pawn/order";
    public static final String home_topic_detail = "/home/topic/detail";
}
