/*
 * Activity for a "want to buy" posting form, built from four adapters stacked in one RecyclerView:
 * category and quality pickers, photos, a description field and a keyboard spacer. On start it
 * fetches the category and quality lists together, and observers feed them into the top adapter.
 * Submit checks each field in turn and then asks the view model to save. A successful save closes
 * the screen, posts an RxBus event and opens the order result page.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.view.View

import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.AndroidBug5497Workaround
import com.prisavel.base.utils.Logger
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.PicAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.OneCategoryModel
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.R
import com.brivotra.home.adapter.WantBuyBottomAdapter
import com.brivotra.home.adapter.WantBuyTopAdapter
import com.brivotra.home.databinding.ActWantBuyAddBinding
import com.brivotra.home.viewmodel.WantBuyVM

import org.jetbrains.anko.startActivity

@Route(path = Paths.mine_wantbuy_add)
class WantBuyAddAct : BaseActivity<ActWantBuyAddBinding,WantBuyVM>() {
    /**
     * Created in initView and kept here so onDestroy can release it.
     */
    private var mAndroidBug5497Workaround: AndroidBug5497Workaround? = null
    companion object {
        fun start(act: Activity) {
            act.startActivity<WantBuyAddAct>()

        }
    }

    private val mWantBuyTopAdapter: WantBuyTopAdapter by lazy { WantBuyTopAdapter(this) }
    private val mPicAdapter: PicAdapter by lazy { PicAdapter(this, true, true) }
    private val mWantBuyBottomAdapter: WantBuyBottomAdapter by lazy { WantBuyBottomAdapter() }
    /**
     * Trailing transparent spacer. It is visible only while the soft keyboard is open, so the last
     * fields can scroll above it.
     */
    private val mDividerAdapter: DividerAdapter by lazy {
        DividerAdapter(250f, R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("求购")
        vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) {
            CommonUtils.showMobile(this,mViewModel,2)
        }

        // If binding is null, no adapters or submit handler are set up, but setUiLoadLayout and
        // request still run.
        binding?.let {binding->
            mAndroidBug5497Workaround = AndroidBug5497Workaround(vWidgetRoot as View,false)
            // While the keyboard is open, show a spacer at the end of the list and scroll to it
            mAndroidBug5497Workaround?.setOnKeyBordListener { isOpen, height ->
                Logger.error("isOpen = $isOpen  height$height")
                if (isOpen) {
                    mDividerAdapter.showItem()
                    // The delay gives the newly shown spacer time to lay out before scrolling.
                    // Scrolling by the whole scroll range overshoots on purpose, and RecyclerView
                    // stops at the end of the list.
                    postDelayed(200){
                        binding.vRvContent.scrollBy(0,binding.vRvContent.computeVerticalScrollRange())
                    }
                } else {
                    mDividerAdapter.hideItem()
                }
            }
            // The order of these addBindAdapter calls fixes the order of the sections on screen,
            // with the spacer last.
            binding.vRvContent.addBindAdapter(mWantBuyTopAdapter)
            binding.vRvContent.addBindAdapter(mPicAdapter)
            binding.vRvContent.addBindAdapter(mWantBuyBottomAdapter)
            // Hidden before it is added, so the list starts without the spacer.
            mDividerAdapter.hideItem()
            binding.vRvContent.addBindAdapter(mDividerAdapter)
            binding.vRvContent.setAdapter()
            binding.vTvSubmit.click {
                // Checks run in order: category, quality, photos, description. The first failure
                // shows a toast and returns before save is called.
                if (mWantBuyTopAdapter.mCategoryAdapter.selected() == null) {
                    ToastUtils.show("请选择物品类型")
                    return@click
                }

                if (mWantBuyTopAdapter.mQualityAdapter.selected() == null) {
                    ToastUtils.show("请选择成色要求")
                    return@click
                }
                if (mPicAdapter.idList.isNullOrEmpty()) {
                    ToastUtils.show("请上传物品照片")
                    return@click
                }
                val desc = mWantBuyBottomAdapter.desc
                if (desc.isNullOrEmpty()) {
                    ToastUtils.show("请填写物品描述")
                    return@click
                }
                // The selected category's id is turned into a string. A null id gives a null
                // cateId.
                val cateId = mWantBuyTopAdapter.mCategoryAdapter.selected()?.id?.toString()
                val minQuality = mWantBuyTopAdapter.mQualityAdapter.selected()?.name
                show()
                mViewModel?.save(cateId, minQuality, mPicAdapter.idList, desc)

            }

        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        // Both list requests are passed to zipPost as one combined call.
        mViewModel?.let { it.zipPost(it.getOneCategory(), it.getQualityList()) }
    }


    override fun initObserve() {
        liveDataObserve(mViewModel?.mOneCategoryListInfo) {
            mWantBuyTopAdapter.setCategoryList(it)
        }
        liveDataObserve(mViewModel?.mQualityListInfo) { strings ->
            val list: List<OneCategoryModel>? = strings?.map { OneCategoryModel().apply { name = it } }
            mWantBuyTopAdapter.setQualityList(list)
        }
        // Runs on a successful save. It finishes this screen, posts RxBus event 23 with value 1,
        // and opens the order result with type 4 and the saved result as text.
        liveDataObserve(mViewModel?.mSaveInfo) {
            finish()
            RxBus.get().post(23,1)
            RouterHelper.buildOrderResult(activity, 4,it?.toString())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard listener set up in initView.
        mAndroidBug5497Workaround?.destory()
    }
}
