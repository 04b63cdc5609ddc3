/*
 * Shows one want-to-buy record, picked by the "id" intent extra, and lets the user delete it.
 * initView sets up the title bar, the delete click and the picture list, then calls request(),
 * which asks WantBuyVM for the detail. Results come back through the LiveData observed in
 * initObserve, which fills the pictures and field rows and clears an "N" notice status. A delete
 * goes from the companion's confirm dialog to WantBuyVM.delete; the mDeleteInfo observer then
 * posts a bus event and finishes.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.model.FileModel
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.adapter.PicAdapter
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.R
import com.brivotra.home.databinding.ActWantBuyDetailBinding
import com.brivotra.home.viewmodel.WantBuyVM
import org.jetbrains.anko.startActivity

/**
 * @description：求购详情
 */
@Route(path = Paths.mine_want_buy_det)
class WantBuyDetAct : BaseActivity<ActWantBuyDetailBinding, WantBuyVM>() {

    /**
     * Read lazily from the launching intent; it is null if start() was given a null id or the
     * extra is missing, and it is passed unchanged to every view model call.
     */
    val id by lazy { intent.getStringExtra("id") }

    private val mPicAdapter by lazy { PicAdapter(this, false) }

    override fun initView(savedInstanceState: Bundle?) {

        vAppBarWidget?.setIvTitle("求购详情")

        // Passes the view model and the code 2 to CommonUtils.showMobile.
        vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) { CommonUtils.showMobile(this,mViewModel,2) }

        binding?.run {
            RxClick.click(vTvDel) {
                delete(activity, mViewModel, id)
            }
            vRvPic.addBindAdapter(mPicAdapter)
            vRvPic.setAdapter()
        }

        setUiLoadLayout()

        request()

    }

    override fun request() {
        mViewModel?.getSeekDetail(id)
    }

    override fun initObserve() {

        liveDataObserve(mViewModel?.mDeleteInfo) {
            RxBus.get().post(23,1)
            finish()
        }

        liveDataObserve(mViewModel?.mWantBuyInfo) {
            if (it?.noticeStatus == "N") {
                mViewModel?.cancelNoticeStatus(3, id) {
                    RxBus.get().post(19, id)
                }
            }

            // A null urls list gives a null list here, which goes straight to notifyItems.
            val list = it?.urls?.map { s ->
                FileModel().apply { url = s }
            }

            // Clearing first makes a repeated detail emission replace the pictures instead of
            // adding to them.
            mPicAdapter.clear()
            mPicAdapter.notifyItems(list)

            binding?.run {

                // Only statuses 1 and 2 change the status text and visibility; any other value
                // leaves these views as they were.
                when (it?.status) {
                    1 -> {
                        vTvStatus.text = "求购中"

                        BaseUtils.setVisible(vTvDel, -1)

                        BaseUtils.setVisible(finishTime, -1)
                        BaseUtils.setVisible(remark, -1)

                    }
                    2 -> {
                        vTvStatus.text = "求购结束"
                        BaseUtils.setVisible(vTvDel, 1)
                    }
                }
                // These rows are set whatever the status; a null model sets every content to null.
                categoryName.content = it?.categoryName
                quality.content = it?.quality
                desc.content = it?.desc
                seekNo.content = it?.seekNo
                addTime.content = it?.addTime
                finishTime.content = it?.finishTime
                remark.content = it?.remark

            }


        }
    }
    companion object {
        fun start(act: Activity, id: String?) {
            act.startActivity<WantBuyDetAct>("id" to id)
        }
        /**
         * 删除求购
         */
        fun delete(act: RxActivity, viewModel: WantBuyVM?, id: String?) {
            // Only the right ("确认") button has a listener here; it calls act.show() and then the
            // view model delete, whose result reaches the mDeleteInfo observer.
            PromptDialog(act)
                .setContent("确认删除求购记录？")
                .setRight("确认")
                .setLeft("再想想")
                .setRightListener {
                    act.show()
                    viewModel?.delete(id)
                }
                .show()
        }
    }

}
