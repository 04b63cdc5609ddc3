/*
 * A profile screen that stacks a top section, an item section, a business-order section and a
 * second item section into one recycler list, with divider rows between the last three. The view
 * model loads user info, business totals and order statistics, and LiveData observers push each
 * result into its adapter. Pull-to-refresh and onResume both re-run these requests when
 * Config.isLogin is true. When logged out, the order adapter is cleared with null instead. Every
 * observer and onComplete end a running refresh, so the spinner stops on whichever response
 * arrives first, and the listed bus codes trigger partial reloads.
 */
package com.brivotra.home

import android.app.Activity
import android.os.Bundle

import com.alibaba.android.vlayout.DelegateAdapter
import com.prisavel.base.Config
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.BaseFragment
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.recyclerview.RecyclerViewUtils
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.LoginHelper
import com.brivotra.home.activity.MessageAct
import com.brivotra.home.activity.SetupAct
import com.brivotra.home.adapter.MineBusinessOrderItemParentAdapter
import com.brivotra.home.adapter.MineItemParentAdapter
import com.brivotra.home.adapter.MineItemSecAdapter
import com.brivotra.home.adapter.MineTopAdapter
import com.brivotra.home.databinding.FraMineBinding
import com.brivotra.home.viewmodel.MineVM

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

class MineFra : BaseFragment<FraMineBinding, MineVM>() {

    /**
     * The adapters are lazy, so mContext is read only when initView first adds them; the casts
     * require the host to be an Activity, and an RxActivity for the second item section.
     */
    private val mMineTopAdapter by lazy {
        MineTopAdapter(mContext as Activity)
    }
    private val mMineItemAdapter by lazy {
        MineItemParentAdapter(mContext as Activity)
    }

    private val mMineBussinessOrdeItemAdapter by lazy {
        MineBusinessOrderItemParentAdapter(mContext as Activity)
    }

    private val mMineItemSecAdapter by lazy {
        MineItemSecAdapter(mContext as RxActivity, getMViewModel())
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.vAppBarWidget?.setTitle("我的账户")
        binding?.vAppBarWidget?.setIvRightSec(R.drawable.ic_setting) {
            RouterHelper.buildLogin {
                SetupAct.start(mContext as Activity)
            }
        }
        binding?.vAppBarWidget?.setIvRight(R.drawable.ic_remind_black) {
            RouterHelper.buildLogin {
                MessageAct.start(mContext as Activity)
            }
        }
        binding?.run {
            this.vRefresh.setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    refreshData()

                }
            })
            vRvContent.run {
                // The order of these addBindAdapter calls is the on-screen order of the sections,
                // and setAdapter must come after all of them.
                addBindAdapter(mMineTopAdapter as DelegateAdapter.Adapter<*>)
                addBindAdapter(mMineItemAdapter as DelegateAdapter.Adapter<*>)
                addBindAdapter(DividerAdapter(8f, R.color.cl_f9f9f9))
                addBindAdapter(mMineBussinessOrdeItemAdapter)
                addBindAdapter(DividerAdapter(8f, R.color.cl_f9f9f9))
                addBindAdapter(mMineItemSecAdapter as DelegateAdapter.Adapter<*>)
                setAdapter()

            }
        }


    }

    /**
     * The requests are fired together with no ordering between them; results come back only
     * through the observers in initObserve, and the selectByCode callback does nothing here.
     */
    override fun request() {
        getMViewModel()?.run {
            this.getUserInfo()
            this.getTotalByBusinessType()
            this.getOrderStatistic()
            this.selectByCode {

            }
        }

    }


    /**
     * Unlike refreshData, this calls setUiLoadLayout before requesting, and its logged-out branch
     * does not touch the refresh view.
     */
    fun resumeData() {
        if (Config.isLogin) {
            setUiLoadLayout()
            request()
        } else {
            mMineBussinessOrdeItemAdapter.notifyData(null)

        }
    }

    /**
     * The logged-out branch must call refreshComplete itself, because no request runs and so no
     * observer would stop the spinner.
     */
    fun refreshData() {
        if (Config.isLogin) {
            request()
        } else {
            mMineBussinessOrdeItemAdapter.notifyData(null)
            binding?.vRefresh?.refreshComplete()

        }
    }

    /**
     * Ends the pull-to-refresh whenever the base class reports completion, in addition to the
     * checks in the observers.
     */
    override fun onComplete() {
        super.onComplete()
        binding?.vRefresh?.refreshComplete()
    }

    override fun initObserve() {
        // Each observer checks isRefreshing first, so refreshComplete runs only while a pull is in
        // progress.
        getMViewModel()?.mBusinessStatusListInfo.liveDataObserve {
            mMineItemAdapter.notifyCount(it)
            binding?.vRefresh?.run {
                if (this.isRefreshing)
                    this.refreshComplete()
            }
        }
        getMViewModel()?.userInfo.liveDataObserve {
            binding?.run {
                mMineItemAdapter.update(it?.verifyStatus)
                mMineTopAdapter.setUserModel(it)
                // Gender is converted with toString; a null user gives null for both keys.
                LoginHelper.get().updateUsers(
                    mapOf(
                        "nickName" to it?.nickName,
                        "gender" to it?.gender?.toString(),
                    )
                )
                if (vRefresh.isRefreshing) {
                    vRefresh.refreshComplete()
                }
            }
        }
        getMViewModel()?.myOrders.liveDataObserve {
            binding?.run {
                mMineBussinessOrdeItemAdapter.notifyData(it?.orderStatisticsBaseVOList)
                if (vRefresh.isRefreshing) {
                    vRefresh.refreshComplete()
                }
            }
        }

    }

    override fun isUseStatus(): Boolean {
        return true
    }

    override fun isUseHeader(): Boolean {
        return false
    }

    /**
     * Only the codes listed in the annotation are expected here; any other code falls through the
     * when and does nothing.
     */
    @RxBusType(6, 17, 19, 20, 21, 22, 28, 30)
    fun onRxMainThread(code: Int, o: Any?, bundle: Bundle?) {
        when (code) {
            30 -> {
                getMViewModel()?.getOrderStatistic()
            }
            19, 21, 22, 28 -> {
                if (Config.isLogin) {
                    getMViewModel()?.getTotalByBusinessType()
                }
            }
            17 -> {
                getMViewModel()?.getMessageStatus {
                    binding?.run {
                        // setVisible gets -1 only when both flags are true, and 1 otherwise,
                        // including when the status is null.
                        if (it?.readAllActive == true && it?.readAllSystem == true) {
                            BaseUtils.setVisible(vSvRead, -1)
                        } else {
                            BaseUtils.setVisible(vSvRead, 1)
                        }
                    }
                }
            }
            6 -> {
                resumeData()
            }
            20 -> {
                // Because o is Any?, this equality holds only for a boxed Int 4; autoRefresh then
                // starts onRefreshBegin, which calls refreshData.
                if (o == 4) {
                    binding?.run {
                        RecyclerViewUtils.scrollTop(vRvContent)
                        vRefresh.autoRefresh()
                    }
                }

            }

        }

    }


    /**
     * Calling resumeData on every resume reloads the data when the user returns from SetupAct or
     * MessageAct.
     */
    override fun onResume() {
        super.onResume()
        resumeData()
    }
}
