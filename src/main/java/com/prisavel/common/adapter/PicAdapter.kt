/*
 * Shows FileModel images in a three-column grid, either editable or view-only. In edit mode, one
 * sentinel model with isAdd == 1 is kept as the last cell. Tapping it calls CommonUtils.upImage
 * with the count of real images so far. A non-empty result goes to notifyEdit, which adds the
 * items before the sentinel, and idList then gives the keys of the real images.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.model.FileModel
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterPicBinding
import com.prisavel.common.utils.CommonUtils

class PicAdapter(
    val act: RxActivity,
    val isEdit: Boolean, val isMargin: Boolean = false
) : BindingAdapter<AdapterPicBinding, FileModel>(false) {

    /**
     * Lazy, so the same instance is reused, which lets remove(editModel) in notifyEdit find the
     * cell added in init.
     */
    private val editModel by lazy { FileModel().also { it.isAdd = 1 } }

    init {
        if (isEdit) {
            add(editModel)
        }
    }

    /**
     * Taking the sentinel out and adding it back keeps it last, e.g. [a, add] plus [b, c] becomes
     * [a, b, c, add].
     */
    fun notifyEdit(data: List<FileModel>) {
        remove(editModel)
        addAll(data)
        add(editModel)
        notifyChanged()
    }

    /**
     * Keys of real images in list order, skipping the sentinel; a null key becomes an empty string
     * rather than being dropped.
     */
    val idList get() = data.filter { it.isAdd != 1 }.map { it.key ?: "" }


    override fun onCreateViewBinding(parent: ViewGroup) =
        inflateBinding(AdapterPicBinding::inflate, parent)


    // setVisible: 1 shows the view, -1 hides it
    override fun bindData(holder: BindingVH<AdapterPicBinding>, position: Int, model: FileModel) {
        // If the holder has no binding, nothing is bound.
        holder.binding?.run {
            if (isEdit) {
                RxClick.click(vIvDel) {
                    notifyRemoveRange(model)
                }
                if (model.isAdd == 1) {
                    BaseUtils.setVisible(vIvDel, -1)
                    RxClick.click(vIvIcon) {
                        // Only real images are counted, e.g. two images plus the sentinel gives 2.
                        val c = data.filter { it.isAdd != 1 }.size
                        CommonUtils.upImage(act, true, c) {
                            if (!it.isNullOrEmpty()) {
                                notifyEdit(it)
                            }
                        }
                    }
                    GlideUtils.apply { loadRes(vIvIcon, R.drawable.ic_up_image) }
                } else {
                    BaseUtils.setVisible(vIvDel, 1)
                    GlideUtils.apply {
                        // The thumbnail width is one third of the screen width, matching the three
                        // grid columns.
                        load(vIvIcon, ossUrl(model.url, ScreenUtils.getWidth() / 3))
                    }
                    RxClick.click(vIvIcon) {
                        onItemClickListener(vIvShow, position, model)
                    }
                }
            } else {
                // View-only mode hides the edit views and uses vIvShow alone.
                BaseUtils.setVisible(vLine, -1)
                BaseUtils.setVisible(vIvIcon, -1)
                BaseUtils.setVisible(vIvDel, -1)
                BaseUtils.setVisible(vIvShow, 1)
                GlideUtils.apply {
                    load(vIvShow, ossUrl(model.url, ScreenUtils.getWidth() / 3))
                }
                RxClick.click(vIvShow) {
                    onItemClickListener(vIvShow, position, model)
                }
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(3).also {
            it.setAutoExpand(false)
            // Edit mode uses a slightly wider gap.
            it.setGap(BaseUtils.getDimen(if (isEdit) R.dimen.dp_11 else R.dimen.dp_10))
            if (isMargin) {
                it.marginLeft = BaseUtils.getDimen(R.dimen.dp_13)
                it.marginRight = BaseUtils.getDimen(R.dimen.dp_13)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: FileModel) {
    }

}
