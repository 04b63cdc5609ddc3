/*
 * Builds the header of the want-to-buy screen as a one-item adapter of String. That item holds a
 * prompt line and two flex-wrapped chip lists, one for categories and one for qualities. Callers
 * set the category list first and then the quality list. Only setQualityList triggers a rebind of
 * item 0. Each bind refills the two lazily created WantBuyTextAdapter instances, so their current
 * selections stay readable from outside through mCategoryAdapter and mQualityAdapter.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.model.OneCategoryModel
import com.brivotra.home.R
import com.brivotra.home.databinding.AdapterWantBuyTopBinding

class WantBuyTopAdapter(val activity: RxActivity) :
    BindingAdapter<AdapterWantBuyTopBinding, String>() {

    init {
        showItem()
    }

    private var categoryList: List<OneCategoryModel>? = null
    private var qualityList: List<OneCategoryModel>? = null

    val mCategoryAdapter by lazy {
        WantBuyTextAdapter()
    }

    val mQualityAdapter by lazy {
        WantBuyTextAdapter()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterWantBuyTopBinding {
        return inflateBinding(AdapterWantBuyTopBinding::inflate, parent)
    }

    fun setCategoryList(data: List<OneCategoryModel>? = null) {
        // This does not refresh the view; the new list only appears on the next bind, such as the
        // one setQualityList starts.
        categoryList = data
    }

    fun setQualityList(data: List<OneCategoryModel>? = null) {
        qualityList = data
        // Position 0 is the only header row, so this rebinds both chip lists at once.
        updateItem(0)
    }

    override fun bindData(holder: BindingVH<AdapterWantBuyTopBinding>, position: Int, model: String) {
        holder.binding?.apply {
            TextSpan(vTvPrompt,"帮您找货:您可以提供商品信息，我们来帮您找到心仪的商品~")
                .setTextSpanColor("帮您找货:",R.color.cl_010101)
                .text()

            vRvCategory.layoutManager = FlexboxLayoutManager(activity)
            // Clearing before addAll stops repeated binds from appending duplicate chips; the
            // selection survives because it is held separately in each child adapter.
            mCategoryAdapter.clear()
            mCategoryAdapter.addAll(categoryList)
            vRvCategory.adapter = mCategoryAdapter

            vRvQuality.layoutManager = FlexboxLayoutManager(activity)
            mQualityAdapter.clear()
            mQualityAdapter.addAll(qualityList)
            vRvQuality.adapter = mQualityAdapter
        }
    }

    /**
     * The header row has no click action; only the chips react to taps.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {

    }
}
