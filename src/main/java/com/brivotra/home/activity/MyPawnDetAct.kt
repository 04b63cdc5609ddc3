package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.adapter.FlowRecordAdapter
import com.brivotra.home.adapter.MyPawnDetBottomAdapter
import com.brivotra.home.adapter.MyPawnDetTopAdapter
import com.brivotra.home.databinding.ActMyPawnDetBinding
import com.brivotra.home.viewmodel.MyPawnListVM
import org.jetbrains.anko.startActivity

/**
 * 描述:我的典当详情
 */
class MyPawnDetAct:BaseActivity<ActMyPawnDetBinding, MyPawnListVM>() {
    private val id:String? by lazy { intent?.getStringExtra("id") }
    private val mMyPawnDetTopAdapter:MyPawnDetTopAdapter by lazy { MyPawnDetTopAdapter() }
    private val mFlowRecordAdapter:FlowRecordAdapter by lazy { FlowRecordAdapter(this,mViewModel) }
    private val mMyPawnDetBottomAdapter:MyPawnDetBottomAdapter by lazy { MyPawnDetBottomAdapter(this) }
    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("") //固定
        binding?.apply {
            vRvContent.addBindAdapter(mMyPawnDetTopAdapter)
            vRvContent.addBindAdapter(mFlowRecordAdapter)
            vRvContent.addBindAdapter(mMyPawnDetBottomAdapter)
            vRvContent.setAdapter()
            RxClick.click(vTvQy) {
                show()
                mViewModel?.signContract(id){
                    CommonUtils.sign(this@MyPawnDetAct,it,"myPawnDet","合同")
                }
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getServiceOrderDetail(id)
    }

    /**
     * 需要回调刷新操作，没有回调操作不需要刷新
     */
    override fun onResume() {
        super.onResume()
        funUtils.ifRun("myPawnDet"){
            RxBus.get().post(28, 1)
        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.serviceOrderDetailLiveData){
            binding?.apply {
                if(it?.serviceOrderStatus==3){
                    BaseUtils.setVisible(vWidgetBtn,1)
                    BaseUtils.setVisible(vLine,1)
                }else{
                    BaseUtils.setVisible(vWidgetBtn,-1)
                    BaseUtils.setVisible(vLine,-1)
                }
            }
            vAppBarWidget?.setTitle(it?.serviceOrderName)
            mMyPawnDetTopAdapter.clear()
            mMyPawnDetTopAdapter.notifyItem(it)
            if(it?.pawnTickets.isNullOrEmpty()){
                mFlowRecordAdapter.notifyClear()
            }else {
                mFlowRecordAdapter.clear()
                mFlowRecordAdapter.notifyItem(it)
            }
            mMyPawnDetBottomAdapter.clear()
            mMyPawnDetBottomAdapter.notifyItem(it)
        }
    }
    @RxBusType(28)
    fun onRxMainThread(code:Int, data: Any?){
        if(code==28){
            request()
        }
    }

    companion object {
        fun start(act: Activity,id:String?){
            act.startActivity<MyPawnDetAct>("id" to id)
        }
    }
}
