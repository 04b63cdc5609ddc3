/*
 * Opens app screens by route path through ARouter, passing ids or types as extras, and gates most
 * destinations behind a login check. Every builder except buildMain, buildShopDetail and
 * buildTopicDetail wraps its navigation in buildLogin. When Config.isLogin is false, no navigation
 * happens and an event is posted on RxBus instead. The object keeps no state of its own; it only
 * reads or sets flags in Config.
 */
package com.prisavel.common.helper.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.prisavel.base.Config
import com.prisavel.base.rxbus.RxBus

object RouterHelper {

    /**
     * Runs next right away, on the calling thread, only when Config.isLogin is true. Otherwise the
     * lambda is dropped and not stored, so the caller has to start the navigation again after
     * logging in.
     */
    fun buildLogin(next: () -> Unit) {
        if (Config.isLogin) {
            next.invoke()
        } else {
            // Config.isFront is cleared before the RxBus post of 3 and 1, so anything handling
            // that event already sees it as false.
            Config.isFront = false
            RxBus.get().post(3, 1)
        }
    }

    fun buildMain(act: Activity) {
        ARouter.getInstance()
                .build("/app/main")
                .navigation(act)
    }

    /**
     * id goes into the String extra as is, so a null id is passed through as null.
     */
    fun buildShopDetail(act: Activity, id: String?) {
        ARouter.getInstance()
                .build("/shop/detail")
                .withString("id", id)
                .navigation(act)
    }

    /**
     * A null id becomes -1 in the Int extra. For example, buildTopicDetail(act, null) opens the
     * screen with id = -1 rather than without the key.
     */
    fun buildTopicDetail(act: Activity, id: Int?) {
        ARouter.getInstance()
                .build("/home/topic/detail")
                .withInt("id", id ?: -1)
                .navigation(act)
    }

    /**
     * type defaults to 0 when the caller omits it, and the screen opens only after the login check
     * passes.
     */
    fun buildMessage(act: Activity, type: Int = 0) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/message")
                    .withInt("type", type)
                    .navigation(act)
        }
    }

    fun buildOrderDetail(act: Activity, id: String?) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/order/detail")
                    .withString("id", id)
                    .navigation(act)
        }
    }

    /**
     * 我的订单
     */
    fun buildMyOrder(act: Activity) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/order/list")
                    .navigation(act)
        }
    }

    /**
     * 我的鉴定
     */
    fun buildMyIdentify(act: Activity) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/identify/list")
                    .navigation(act)
        }
    }

    /**
     * 求购

     */
    fun buildWantBuy(act: Activity) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/want/buy")
                    .navigation(act)

        }
    }

    /**
     * 求购详情
     */
    fun buildWantBuyDet(act: Activity, id: String?) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/want/buy/det")
                    .withString("id", id)
                    .navigation(act)

        }
    }

    /**
     * 金饰回收
     */
    fun buildJsRecycling(act: Activity, type: Int) {
        buildLogin {
            ARouter.getInstance()
                    .build("/pawn/jshs")
                    .withInt("type", type)
                    .navigation(act)
        }
    }

    /**
     * 抵押订单详情
     */
    fun buildOrderResult(act: Activity, type: Int, id: String? = null) {
        // id defaults to null, so a call with only a type still puts an "id" String extra, holding
        // null.
        buildLogin {
            ARouter.getInstance()
                    .build("/pawn/result")
                    .withString("id", id)
                    .withInt("type", type)
                    .navigation(act)
        }
    }

    /**
     * 线上鉴定结果
     */
    fun buildOnlineIdentifyResult(act: Activity, id: Int?) {
        // As in buildTopicDetail, a null id is sent as -1.
        buildLogin {
            ARouter.getInstance()
                    .build("/pawn/online/identify/result")
                    .withInt("id", id ?: -1)
                    .navigation(act)
        }
    }

    /**
     * 抵押订单
     */
    fun buildPawnInfo(act: Activity) {
        buildLogin {
            ARouter.getInstance()
                    .build("/pawn/order")
                    .navigation(act)
        }
    }

    fun buildWantBuyAdd(act: Activity) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/wantbuy/add")
                    .navigation(act)
        }
    }

    /**
     * 补充图片
     */
    fun buildOnlineIdentifySupplyPic(act: Activity, id: String?) {
        buildLogin {
            ARouter.getInstance()
                    .build("/supply/pic")
                    .withString("id", id)
                    .navigation(act)
        }
    }

    /**
     * This screen reads its id under the key "orderId", not "id", and a null id is sent as -1.
     */
    fun buildBussinessOrderDetail(act: Activity, id: Int?) {
        buildLogin {
            ARouter.getInstance()
                    .build("/mine/business/order/detail")
                    .withInt("orderId", id ?: -1)
                    .navigation(act)
        }
    }
}
