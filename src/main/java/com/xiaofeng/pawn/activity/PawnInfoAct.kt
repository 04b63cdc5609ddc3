/*
 * Collects item details before a pawn order and works in two modes, chosen by whether a
 * PawnDetailModel came in the intent. With no model, it loads a goods-type list through
 * getSimpleList, and the user must pick a type. With a model, the type list is skipped and the
 * shop name is prefilled. On order, it copies an id and picture from the chosen type or the passed
 * model into the first PawnInfoModel. It sets type 5, joins the receipt URLs and opens
 * OrderToPawnAct. An RxBus event with code 27 closes the screen.
 */
package com.xiaofeng.pawn.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.model.FileModel
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.PicAdapter
import com.prisavel.common.adapter.TitleAdapter
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.GoodsTypeAdapter
import com.xiaofeng.pawn.adapter.PawnInfoItemAdapter
import com.xiaofeng.pawn.databinding.ActPawnInfoBinding
import com.xiaofeng.pawn.model.PawnDetailModel
import com.xiaofeng.pawn.model.PawnInfoModel
import com.xiaofeng.pawn.viewmodel.PawnVM
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = Paths.pawn_order)
class PawnInfoAct : BaseActivity<ActPawnInfoBinding, PawnVM>() {

    override fun isShadow(): Boolean = false

    private val mPawnInfoItemAdapter by lazy { PawnInfoItemAdapter() }
    private val mGoodsTypeAdapter by lazy { GoodsTypeAdapter(this) }
    private val mPicAdapter by lazy { PicAdapter(this, true) }

    private val mPawnDetailModel by lazy {
        // This is null when the screen is opened by route or by start without a model, and that
        // null selects the goods-type mode everywhere below.
        intent.getParcelableExtra<PawnDetailModel>("model")
    }

    companion object {
        fun start(act: Activity, model: PawnDetailModel? = null) {
            AnkoInternals.internalStartActivity(act, PawnInfoAct::class.java, arrayOf("model" to model))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("物品信息")
        vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) {
            CommonUtils.showMobile(this, mViewModel, 1)
        }
        binding?.apply {
            if (mPawnDetailModel == null) {
                vRvContent.addBindAdapter(TitleAdapter("物品类型"))
                vRvContent.addBindAdapter(mGoodsTypeAdapter)
            } else {
                // Every occurrence of the literal "典当" is removed from the product name before it
                // is shown as the shop name.
                mPawnInfoItemAdapter.setShopName(mPawnDetailModel?.productName?.replace("典当", ""))
            }
            vRvContent.addBindAdapter(TitleAdapter("物品信息"))
            vRvContent.addBindAdapter(mPawnInfoItemAdapter)
            vRvContent.addBindAdapter(DividerAdapter(height = 10f, color = R.color.transparent))
            vRvContent.addBindAdapter(TitleAdapter("上传购物凭证（选填)"))
            vRvContent.addBindAdapter(mPicAdapter)
            vRvContent.addBindAdapter(DividerAdapter(height = 30f, color = R.color.transparent))
            // The sections are shown in the order they were added, so setAdapter must come after
            // every addBindAdapter call.
            vRvContent.setAdapter()

            RxClick.click(vTvOrder) {
                // A goods type is required only in list mode. In detail mode the passed model
                // supplies the id and picture.
                if (mPawnDetailModel == null && mGoodsTypeAdapter.selected() == null) {
                    ToastUtils.show("请选择物品类型")
                    return@click
                }
                // When isXEmpty is true, the click ends here without a toast of its own.
                if (mPawnInfoItemAdapter.isXEmpty()) {
                    return@click
                }
                // This assumes the adapter's first item is a PawnInfoModel, and the cast throws
                // otherwise.
                val model = mPawnInfoItemAdapter.data[0] as PawnInfoModel
                if (mPawnDetailModel == null) {
                    mGoodsTypeAdapter.selected()?.apply {
                        model.id = id
                        model.productPic = productPic
                    }
                } else {
                    model.id = mPawnDetailModel?.id
                    model.productPic = mPawnDetailModel?.productPic
                }
                model.type = 5
                // Tiles with isAdd == 1 are left out before joining, and a null url becomes an
                // empty string. For example, uploads "a" and "b" plus the add tile give "a,b",
                // while "a" and a null url give "a,".
                model.receiptUrl = TextUtils.join(",", mPicAdapter.data.map { it as FileModel }.filterNot { it.isAdd == 1 }
                    .map { it.url ?: "" })
                OrderToPawnAct.start(this@PawnInfoAct, model, 1)
            }
        }
        if (mPawnDetailModel == null) {
            // Only list mode fetches data, because detail mode already has everything it needs
            // from the intent.
            setUiLoadLayout()
            request()
        }
    }

    override fun request() {
        mViewModel?.apply {
            getSimpleList().await()
        }
    }

    override fun initObserve() {
        mViewModel?.apply {
            mSimpleListInfo.liveDataObserve {
                // Each new simple list is diffed into the type adapter rather than replacing it
                // wholesale.
                mGoodsTypeAdapter.notifyItemDiffUtil(it)
            }
        }
    }

    /**
     * Both the annotation and the when branch use code 27, and any other code reaching this method
     * is ignored.
     */
    @RxBusType(27)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            27 -> finish()
        }
    }
}
