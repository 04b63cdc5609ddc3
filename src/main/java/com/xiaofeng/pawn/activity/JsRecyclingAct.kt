/*
 * Collects the item details for a quick-recycling order by stacking a business-type row, a
 * goods-category list, an info form and optional receipt pictures as adapters inside one list.
 * initView builds that list and calls request, and the category list from the view model comes
 * back through initObserve to fill the category adapter. When the order button is tapped, the
 * chosen category, the business type and the receipt URLs are written into the form's first
 * PawnInfoModel, which is then handed to OrderToPawnAct.
 */
package com.xiaofeng.pawn.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.model.FileModel
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.PicAdapter
import com.prisavel.common.adapter.TitleAdapter
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.BusinessTypeAdapter
import com.xiaofeng.pawn.adapter.GoodsTypeAdapter
import com.xiaofeng.pawn.adapter.PawnInfoItemAdapter
import com.xiaofeng.pawn.databinding.ActJsRecyclingBinding
import com.xiaofeng.pawn.model.PawnInfoModel
import com.xiaofeng.pawn.viewmodel.JsRecyclingVM

import org.jetbrains.anko.startActivity

/**
 * @describe 极速回收 物品信息
 */
@Route(path = Paths.pawn_jshs)
class JsRecyclingAct : BaseActivity<ActJsRecyclingBinding, JsRecyclingVM>() {
    companion object {
        fun start(act: Activity) {
            with(act) { startActivity<JsRecyclingAct>() }
        }
    }

    private val mBusinessTypeAdapter by lazy { BusinessTypeAdapter(this) }
    private val mGoodsTypeAdapter by lazy { GoodsTypeAdapter(this) }
    private val mPawnInfoItemAdapter by lazy { PawnInfoItemAdapter() }
    private val mPicAdapter by lazy { PicAdapter(this, true) }
    /**
     * Read lazily from the launch intent on first use in initView; it falls back to 3 when the
     * caller, such as start, puts no "type" extra.
     */
    private val type by lazy {
        intent.getIntExtra(
            "type",
            3
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("物品信息")
        vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) { CommonUtils.showMobile(this, mViewModel, 2) }
        binding?.run {
            // The order later reads the type back from this adapter, not from the extra, so this
            // must be set before the adapter is shown.
            mBusinessTypeAdapter.type = type
            // Rows appear in the order their adapters are added, and setAdapter is called only
            // after all of them are in.
            vRvContent.addBindAdapter(mBusinessTypeAdapter)
            vRvContent.addBindAdapter(TitleAdapter("物品类型"))
            vRvContent.addBindAdapter(mGoodsTypeAdapter)
            vRvContent.addBindAdapter(DividerAdapter(20F, R.color.transparent))
            vRvContent.addBindAdapter(TitleAdapter("物品信息"))
            vRvContent.addBindAdapter(mPawnInfoItemAdapter)
            vRvContent.addBindAdapter(DividerAdapter(10F, R.color.transparent))
            vRvContent.addBindAdapter(TitleAdapter("上传购物凭证（选填)"))
            vRvContent.addBindAdapter(mPicAdapter)
            vRvContent.addBindAdapter(DividerAdapter(30F, R.color.transparent))
            vRvContent.setAdapter()
            RxClick.click(vTvOrder) {
                if (mGoodsTypeAdapter.selected() == null) {
                    ToastUtils.show("请选择物品类型")
                    return@click
                }
                // An empty form by isXEmpty cancels the tap with no toast, unlike the category
                // check above.
                if (mPawnInfoItemAdapter.isXEmpty())
                    return@click
                // Only the first form item is used, and it is changed in place, so the adapter's
                // own item keeps the new fields.
                val model = mPawnInfoItemAdapter.data[0] as PawnInfoModel
                val model2 = mGoodsTypeAdapter.selected()
                model.id = model2?.id
                model.type = mBusinessTypeAdapter.type
                // Items with isAdd == 1 are dropped and a null url becomes "", so pictures with
                // urls "a" and null give "a,"; no pictures gives "".
                model.receiptUrl = mPicAdapter.data.filter { (it as FileModel).isAdd != 1 }.map {
                    ((it) as FileModel).url ?: ""
                }.run {
                    TextUtils.join(",", this)
                }
                OrderToPawnAct.start(this@JsRecyclingAct, model, 2)
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun isShadow(): Boolean {
        return false
    }

    override fun request() {
        mViewModel?.getOneCategory()
    }

    override fun initObserve() {
        // Each category list from getOneCategory replaces the category rows through a diff update.
        liveDataObserve(mViewModel?.mOneCategoryListInfo) {
            mGoodsTypeAdapter.notifyItemDiffUtil(it)
        }
    }
}
