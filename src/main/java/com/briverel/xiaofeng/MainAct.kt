/*
 * Hosts the app's main screen, with five bottom-tab fragments that are created lazily into
 * R.id.vMain and swapped by hide/show in one transaction. The adapter's index records which tab is
 * selected. initView registers with WxLoginHelper, starts push when logged in, shows tab 0, then
 * schedules the notification prompt and the launch-link parsing and checks for an update. Other
 * screens drive this activity through RxBus codes handled in onRxMainThread, which switch tabs,
 * tear fragments down when login state changes, or route banner jumps. openUrl turns a push
 * payload or URI query into a BannerModel and reposts it as code 14, so deep links and banners
 * share one routing path.
 */
package com.briverel.xiaofeng

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.prisavel.base.Config
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.http.Params
import com.prisavel.base.permission.XXPermissions
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.activity.UpdatesAct
import com.prisavel.base.utils.ActivityUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.JsonUtils
import com.prisavel.base.webview.BrowserAct
import com.prisavel.base.webview.WebParam
import com.prisavel.base.widget.popup.PromptPopup
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.BannerModel
import com.prisavel.common.model.OpenUrlModel
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import com.brivotra.home.MineFra
import com.brivotra.home.activity.MyPawnListAct
import com.brivotra.home.activity.WantBuyAct
import com.xiaofeng.home.HomeFra
import com.xiaofeng.home.ShowroomFra
import com.xiaofeng.home.activity.ShopDetailAct
import com.xiaofeng.home.activity.TopicDetailAct
import com.xiaofeng.pawn.FreeIdentifyFra
import com.xiaofeng.pawn.PawnFra
import com.xiaofeng.pawn.activity.OnlineIdentifyResultAct
import com.xiaofeng.pawn.activity.PawnDetailAct
import com.briverel.xiaofeng.activity.ForgetPwdAct
import com.briverel.xiaofeng.activity.LoginAct
import com.briverel.xiaofeng.adapter.TabBottomAdapter
import com.briverel.xiaofeng.databinding.ActMainBinding
import com.briverel.xiaofeng.getui.GTPushHelper
import com.briverel.xiaofeng.getui.OnPushClientListener
import com.briverel.xiaofeng.viewmodel.MainVM
import com.drariria.wechat.WxLoginHelper

import org.jetbrains.anko.startActivity

@Route(path = Paths.PATH_MAIN)
class MainAct : BaseActivity<ActMainBinding, MainVM>() {
    /**
     * Each fragment field stays null until its tab is first opened; setTab uses null to decide
     * between add and show, and removeAll resets fields to null so the next visit builds a new
     * instance.
     */
    private var mHomeFra: HomeFra? = null
    private val mTabBottomAdapter: TabBottomAdapter by lazy { TabBottomAdapter() }
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always toasts.
     */
    var exitTime: Long = 0

    override fun isUseHeader(): Boolean {
        return false
    }

    override fun isUseStatus(): Boolean {
        return false
    }


    companion object {
        /**
         * The intent carries no data or extras, so if it reaches onNewIntent, openUrl finds
         * neither a payload nor a URI to parse.
         */
        fun start(act: Activity) {
            act.startActivity<MainAct>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        WxLoginHelper.get().registerToWx(this)
        initPush()

        binding?.apply {
            vWidgetTab.setAdapter(mTabBottomAdapter)
            // Tapping the tab that is already selected posts code 20 with that index and leaves
            // the fragments untouched; any other tab goes through setTab.
            vWidgetTab.setTabClick {
                if (it == mTabBottomAdapter.getIndex()) {
                    RxBus.get().post(20, it)
                } else {
                    setTab(it)
                }
            }
        }
        // Home is shown first, while the permission prompt and openUrl's parsing are deferred by
        // 200 ms and 500 ms, so they run after this transaction has been committed.
        setTab(0)
        postDelayed(200) {
            reqNotifyPermission()
        }
        openUrl()
        request()
    }

    override fun initObserve() {
    }

    override fun request() {
        mViewModel?.checkVersion {
            UpdatesAct.start(this, it)
        }
    }

    private var mFreeIdentifyFra: FreeIdentifyFra? = null
    private var mShowroomFra: ShowroomFra? = null
    private var mPawnFra: PawnFra? = null
    private var mMineFra: MineFra? = null

    /**
     * 首页/品牌展厅/免费鉴定/当铺/我的
     */
    private fun setTab(position: Int) {
        // The index is set before the switch, so a position outside 0..4 still updates it and
        // hides every fragment without showing one, leaving the container empty.
        mTabBottomAdapter.setIndex(position)
        supportFragmentManager.beginTransaction().run {
            // Every existing fragment is hidden in the same transaction, so after the commit only
            // the chosen one is visible.
            hideFragment(this)
            when (position) {
                0 -> {
                    if (mHomeFra == null) {
                        // Created by reflection through the no-argument constructor, so the
                        // fragment receives no arguments.
                        mHomeFra = HomeFra::class.java.newInstance()
                        add(R.id.vMain, mHomeFra!!)
                    } else {
                        show(mHomeFra!!)
                    }
                }
                1 -> {
                    if (mShowroomFra == null) {
                        mShowroomFra = ShowroomFra::class.java.newInstance()
                        add(R.id.vMain, mShowroomFra!!)
                    } else {
                        show(mShowroomFra!!)
                    }
                }
                2 -> {
                    if (mFreeIdentifyFra == null) {
                        mFreeIdentifyFra = FreeIdentifyFra::class.java.newInstance()
                        add(R.id.vMain, mFreeIdentifyFra!!)
                    } else {
                        show(mFreeIdentifyFra!!)
                    }
                }
                3 -> {
                    if (mPawnFra == null) {
                        mPawnFra = PawnFra::class.java.newInstance()
                        add(R.id.vMain, mPawnFra!!)
                    } else {
                        show(mPawnFra!!)
                    }
                }
                4 -> {
                    if (mMineFra == null) {
                        mMineFra = MineFra::class.java.newInstance()
                        add(R.id.vMain, mMineFra!!)
                    } else {
                        show(mMineFra!!)
                    }
                    // Posted on every selection of tab 4, including the first one that creates the
                    // fragment.
                    RxBus.get().post(6, 1)
                }
            }
            // The synchronous commit means the fragment field is set and attached when setTab
            // returns; the code 14 handler relies on this when it calls mShowroomFra.setTab right
            // after setTab(1). Allowing state loss lets this run after the state has been saved.
            commitNowAllowingStateLoss()
            // Code 17 is posted only for tabs 0, 1 and 4, and only while logged in. It is sent
            // after the commit.
            if ((position == 0 || position == 1 || position == 4) && Config.isLogin) {
                RxBus.get().post(17, 1)
            }
        }
    }

    /**
     * Adds a hide for each fragment created so far and skips null slots, so before any tab has
     * been opened it adds nothing.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        mHomeFra?.also { transaction.hide(mHomeFra!!) }
        mShowroomFra?.also { transaction.hide(mShowroomFra!!) }
        mFreeIdentifyFra?.also { transaction.hide(mFreeIdentifyFra!!) }
        mPawnFra?.also { transaction.hide(mPawnFra!!) }
        mMineFra?.also { transaction.hide(mMineFra!!) }
    }

    /**
     * The when below reacts only to these codes, each with its own expected data type.
     */
    @RxBusType(1, 2, 3, 5, 7, 11, 12, 14, 18, 24)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            7 -> {
                // Only Int data switches the tab; any other payload is ignored.
                if (data is Int) {
                    setTab(data)
                }
            }
            2 -> {
                start(this)
                // Data 1 also resets the selection to the home tab; other values only bring
                // MainAct forward.
                if (data == 1)
                    setTab(0)
            }
            1 -> {
                // Runs only while logged in: it logs out and drops every fragment, home included.
                // After 200 ms tab 4 is rebuilt from scratch, and home is recreated on its next
                // visit. Data 1 also opens LoginAct.
                if (Config.isLogin) {
                    LoginHelper.get().logout()
                    start(this)
                    removeAll()
                    postDelayed(200) {
                        setTab(4)
                    }
                    if (data == 1)
                        LoginAct.start(this)
                }
            }
            3 -> {
                LoginAct.start(this)
            }
            5 -> {
                ForgetPwdAct.start(this, 2)
            }
            11 -> {
                removeAll()
                // The current tab is captured before teardown. initPush now runs with the new
                // login state, and after 200 ms that same tab is rebuilt and the notification
                // prompt is offered again.
                val tmp = mTabBottomAdapter.getIndex()
                initPush()
                postDelayed(200) {
                    setTab(tmp)
                    reqNotifyPermission()
                }
            }
            12 -> {
                start(this)
                // A missing bundle or id gives null. For data 2, toIntOrNull also turns a
                // non-numeric id into null.
                val id = bundle?.getString("id")
                if (data == 1) {
                    RouterHelper.buildOrderDetail(activity, id)
                } else if (data == 2) {
                    OnlineIdentifyResultAct.start(activity, id?.toIntOrNull())
                } else if (data == 3) {
                    WantBuyAct.start(activity)
                }
            }
            14 -> {
                if (data is BannerModel)
                    // The jump runs inside RouterHelper.buildLogin's callback. A jumpType not
                    // listed below does nothing.
                    RouterHelper.buildLogin {
                        when (data.jumpType) {
                            1 -> {
                                // A web jump with a null or empty link is dropped.
                                if (!data.link.isNullOrEmpty()) {
                                    val param = WebParam()
                                    param.title = data.name ?: ""
                                    param.url = data.link
                                    BrowserAct.start(this, param)
                                }
                            }
                            2 -> {//话题
                                TopicDetailAct.start(this, data.linkId, data.msgId)
                            }
                            3 -> {//专卖店认证
                                ShopDetailAct.start(this, data.linkId?.toString())
                            }
                            4 -> {//当品详情
                                PawnDetailAct.start(this, data.linkId)
                            }
                            5 -> {//品牌展厅
                                // Because setTab commits synchronously, mShowroomFra is non-null
                                // by the time its own setTab is called.
                                setTab(1)
                                mShowroomFra?.setTab(data.linkId?.toString())
                            }
                            6 -> {
                                setTab(3)
                            }
                            7 -> {
                                setTab(2)
                            }
                            8 -> {//当铺资料
                                RouterHelper.buildPawnInfo(this)
                            }
                            9 -> {//极速回收
                                RouterHelper.buildJsRecycling(this, 3)
                            }
                            10 -> {//消息中心
                                RouterHelper.buildMessage(this, 1)
                            }
                            11 -> {//添加我想买
                                RouterHelper.buildWantBuyAdd(this)
                            }
                            21 -> {//我的抵押列表
                                MyPawnListAct.start(this)
                            }
                        }
                    }
            }
            24 -> {//token失效
                LoginHelper.get().logout()
                // Keeps only this activity, removes every tab fragment except home, and shows the
                // existing home instance again before prompting.
                ActivityUtils.finishOtherActivities(MainAct::class.java)
                removeAll(false)
                setTab(0)
                RxBus.get().post(26, 1)
                // The dialog has a single button, and confirming it opens LoginAct.
                PromptDialog(activity).setContent("你的账户已在其他手机设备上登陆，请重新登录。").isSingle().setRight("确认").setRightListener {
                    LoginAct.start(this)
                }.show()
            }
            18 -> {
                if (data == 1) {
                    GTPushHelper.get().turnOnPush()
                } else {
                    GTPushHelper.get().turnOffPush()
                }
            }
        }
    }

    /**
     * Removal is committed synchronously before the fields are cleared, so the next setTab builds
     * fresh fragments. The adapter index is left unchanged.
     */
    private fun removeAll(removeHome: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            if (removeHome) {
                mHomeFra?.also {
                    remove(mHomeFra!!)
                }
            }
            mShowroomFra?.also {
                remove(mShowroomFra!!)
            }
            mFreeIdentifyFra?.also {
                remove(mFreeIdentifyFra!!)
            }
            mPawnFra?.also {
                remove(mPawnFra!!)
            }
            mMineFra?.also {
                remove(mMineFra!!)
            }
            commitNowAllowingStateLoss()
        }
        if (removeHome) {
            mHomeFra = null
        }
        mShowroomFra = null
        mFreeIdentifyFra = null
        mPawnFra = null
        mMineFra = null
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 10000 ms toasts, and a press at
        // 11500 ms gives 1500, which is not over 2000, so the activity is closed.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.show("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    private fun initPush() {
        // Push is set up only for a logged-in user. A received client id is sent to the server,
        // and only in that call's callback is it saved as the user's deviceId.
        if (!Config.isLogin) {
            return
        }
        GTPushHelper.get().setOnPushClientListener(object : OnPushClientListener {
            override fun onReceiveId(id: String) {
                mViewModel?.sendGTToken(id) {
                    LoginHelper.get().updateUser("deviceId", id)
                }
            }
        })
        // The listener is registered before initialize, so it is in place when initialization
        // runs.
        GTPushHelper.get().initialize()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // openUrl reads the activity's intent property, so the new intent must replace the old one
        // first, or the earlier link would be parsed again.
        setIntent(intent)
        openUrl()
    }

    private fun openUrl() {
        if (!Config.isLogin)
            return
        // Both values are read before the delay, so the 500 ms callback works on the intent that
        // was current when openUrl was called.
        val data = intent.data
        val payload = intent.getStringExtra("payload")
        postDelayed(500) {
            var model: OpenUrlModel? = null
            // A non-empty payload extra takes priority over the URI.
            if (!payload.isNullOrEmpty()) {
                model = JsonUtils.fromJson(payload, OpenUrlModel::class.java)
            } else {
                // A null URI becomes the text "null", which has no '&', so it falls to the else
                // branch and leaves model null. With '&', each non-empty query value becomes a
                // JSON key; for example ?jumpType=4&id=12&x= gives keys jumpType and id, and x is
                // dropped.
                if ("$data".contains("&")) {
                    model = data?.queryParameterNames?.run {
                        var result: OpenUrlModel? = null
                        if (isNotEmpty()) {
                            val params = Params()
                            forEach {
                                val t = data.getQueryParameter(it)
                                if (!t.isNullOrEmpty()) {
                                    params.put(it, t)
                                }
                            }
                            result = JsonUtils.fromJson(params.json.toString(), OpenUrlModel::class.java)
                        }
                        result
                    }
                } else {
                    // the last query parameter name carries the Base64-encoded JSON
                    var data1: String = ""
                    // forEach leaves data1 holding the last name in iteration order. A URI with no
                    // query names leaves model null.
                    model = data?.queryParameterNames?.run {
                        var result: OpenUrlModel? = null
                        if (isNotEmpty()) {
                            forEach {
                                data1 = it
                            }
                            val t = BaseUtils.decodeBase64(data1)
                            result = JsonUtils.fromJson(t, OpenUrlModel::class.java)
                        }
                        result
                    }
                }
            }
            // Login is checked again because it may have changed during the 500 ms delay. A model
            // with type 90 is not routed, and a non-numeric id becomes a null linkId.
            if (model != null && model!!.type != 90 && Config.isLogin) {
                val model1 = BannerModel()
                model1.jumpType = model!!.jumpType
                model1.linkId = model!!.id?.toIntOrNull()
                model1.msgId = model!!.msgId
                // Reposting as code 14 sends the link through the same banner branch, including
                // its buildLogin wrapper.
                RxBus.get().post(14, model1)
            }
        }
    }

    /**
     * 请求系统通知的权限
     */
    private fun reqNotifyPermission() {
        // The permission prompt and the popup that follows it are offered only to a logged-in
        // user.
        if (!Config.isLogin) {
            return
        }
        val ss = "android.permission.NOTIFICATION_SERVICE"
        if (!XXPermissions.isGranted(this, ss)) {
            // The dialog appears only when MMKVUtils.diffTime allows it for the stored key. Either
            // answer writes the current time under that key and then moves on to spNotice.
            if (MMKVUtils.diffTime("NOTIFICATION_SERVICE", 7))
                PromptDialog(activity).setContent("是否允许app给您发送消息通知?").setLeft("取消").setRight("去设置").setPCancelable(false).setRightListener {
                    XXPermissions.with(this).permission(ss).permissionRequest { _, _ ->
                        MMKVUtils.getVal().put("NOTIFICATION_SERVICE", System.currentTimeMillis().toString())
                        spNotice()
                    }
                }.setLeftListener {
                    MMKVUtils.getVal().put("NOTIFICATION_SERVICE", System.currentTimeMillis().toString())
                    spNotice()
                }.show()
        } else {
            // When the check reports the permission as granted, the flow goes straight to
            // spNotice.
            spNotice()
        }

    }

    private fun spNotice() {
        // A stored 0, or no value at all, means this popup has not been offered yet.
        if (MMKVUtils.getVal().getInt("SYSTEM_OVERLAY_WINDOW", 0) == 0) {
            XPopup.Builder(this).maxWidth(BaseUtils.getDimen(R.dimen.dp_300)).asCustom(
                    PromptPopup(this).setContent("您未开启锁屏通知权限,是否开通？").setRight("去设置").setLeft("取消").setRightListener(object : PromptPopup.OnRightClickListener {
                        override fun onClick() {
                            MMKVUtils.getVal().put("SYSTEM_OVERLAY_WINDOW", 1)
                            XXPermissions.startSetting(this@MainAct, listOf("android.permission.NOTIFICATION_SERVICE"))
                        }
                    }).setLeftListener(object : PromptPopup.OnLeftClickListener {
                        override fun onClick() {
                            MMKVUtils.getVal().put("SYSTEM_OVERLAY_WINDOW", 1)
                        }
                    })
            ).show()
            // The flag is written right after show, so the popup is offered at most once, even if
            // it is dismissed without pressing a button.
            MMKVUtils.getVal().put("SYSTEM_OVERLAY_WINDOW", 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, even when initPush returned early because the user was not logged
        // in.
        GTPushHelper.get().clear()
    }
}
