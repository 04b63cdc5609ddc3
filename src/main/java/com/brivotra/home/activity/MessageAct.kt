/*
 * Message center with two tabs, activity and system, each a MessageItemFra given its 1-based tab
 * number as "index". request() fetches the message status, whose flags drive an unread dot per
 * tab. Marking all read posts RxBus codes 13 and 17 with the tab number; this activity handles 17
 * by calling request() again, which refreshes the dots.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prisavel.base.R
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.databinding.ActMessageBinding
import com.brivotra.home.fragment.MessageItemFra
import com.brivotra.home.viewmodel.MessageVM
import org.jetbrains.anko.startActivity

/**
 * @description :消息中心
 */
@Route(path = Paths.mine_message)
class MessageAct : BaseActivity<ActMessageBinding, MessageVM>(){
    companion object {
        fun start(act: Activity) {
            // The launch runs inside the block handed to RouterHelper.buildLogin, so the activity
            // opens only if that helper calls it.
            RouterHelper.buildLogin {
                act.startActivity<MessageAct>()
            }
        }
    }

    override fun request() {
        mViewModel?.getMessageStatus()
    }

    private val titles by lazy { listOf("活动消息","系统消息") }

    private val mXNavigatorAdapter by lazy {
        XNavigatorAdapter().setViewPager(binding?.vVpContent)
            .setLineWidth(60)
            .setMargin(64.0)
            .setTextSize(R.dimen.sp_12)
    }

    /**
     * Zero-based page to open first, defaulting to 0 (the activity tab); unlike the fragments'
     * "index", it is not shifted by one.
     */
    private val type by lazy { intent.getIntExtra("type",0) }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("消息")
        binding?.let {
          vAppBarWidget?.setTvRightSec("全部已读"){ _ ->
              show()
              // The ViewPager position is 0-based while the view model and fragments use 1-based
              // tab numbers, so page 1 (system) becomes 2.
              var pos = it.vVpContent.getCurrentItem()+1
              mViewModel?.readAll(pos){
                  RxBus.get().post(13,pos)
                  RxBus.get().post(17,pos)
              }
          }
            val mFras = ArrayList<Fragment>()
            titles.forEachIndexed { i,title->
                val pos = i+1
                val fra = MessageItemFra()
                val bundle = Bundle()
                bundle.putInt("index", pos)
                fra.arguments = bundle
                mFras.add(fra)
                mXNavigatorAdapter.add(title)
            }
            it.vVpContent.setFragment(this, mFras)
                .bindIndicator(it.vIndicator, mXNavigatorAdapter)
            it.vVpContent.setCurrentItem(type)
        }
        setUiLoadLayout()
        request()
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mMessageStatusInfo){
            // A dot shows when the flag is false or missing, so a null status shows both dots.
            mXNavigatorAdapter.notifyCircle(0,it?.readAllActive!=true)
            mXNavigatorAdapter.notifyCircle(1,it?.readAllSystem!=true)
        }
    }


    @RxBusType(17)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        if (code == 17) {
          request()
        }
    }

    override fun isShadow(): Boolean = false
}
