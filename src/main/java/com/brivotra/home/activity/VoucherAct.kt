/*
 * Lists the vouchers for one id: initView installs the adapter, request asks the view model for
 * credentials, and initObserve feeds each delivered list into the recycler view.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.brivotra.home.adapter.VoucherAdapter
import com.brivotra.home.databinding.ActVoucherBinding
import com.brivotra.home.viewmodel.MyPawnListVM
import org.jetbrains.anko.startActivity

/**
 * 描述:票据凭证
 */
class VoucherAct : BaseActivity<ActVoucherBinding, MyPawnListVM>() {
    /**
     * Null when the extra is absent; passed to getCredentials unchanged.
     */
    private val id: String? by lazy { intent?.getStringExtra("id") }
    private val mVoucherAdapter: VoucherAdapter by lazy { VoucherAdapter(this, mViewModel) }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("凭证")
        binding?.apply {
            vRvContent.addBindAdapter(mVoucherAdapter)
            vRvContent.setAdapter()
        }
        setUiLoadLayout()
    }

    override fun request() {
        mViewModel?.getCredentials(id)
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.credentialListLiveData) {
            binding?.vRvContent?.setAdapter(mVoucherAdapter, it)
        }
    }

    /**
     * Reloads on every return, so a voucher signed here or in VoucherDetailAct shows its new state.
     */
    override fun onResume() {
        super.onResume()
        // "voucher" is the same tag VoucherDetailAct passes to CommonUtils.sign, and its own
        // onResume checks it too.
        funUtils.ifRun("voucher") {
            RxBus.get().post(28, 1)
        }
        request()
    }

    companion object {
        fun start(act: Activity, id: String?) {
            // Puts the "id" extra that the lazy id reads.
            act.startActivity<VoucherAct>("id" to id)
        }
    }
}
