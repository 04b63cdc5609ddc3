/*
 * Shows a list of image categories, each row titled with its category name and holding a
 * two-column grid from a nested adapter. The nested list starts with the category's example image,
 * then the model's uploaded picUrl entries, and ends with a "-1" placeholder that opens an upload
 * when tapped. A finished upload appends its URL to the model, rebuilds the nested list and calls
 * back into the outer adapter. The outer adapter then sets isShow on the next category and
 * refreshes, so categories open one after another.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.activity.PicturePreviewAct
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterOnlineIdentifyBinding
import com.xiaofeng.pawn.databinding.AdapterOnlineIdentifyImageBinding
import com.xiaofeng.pawn.model.AppraisalImgModel

//需要上传的图片item
class OnlineIdentifyAdapter(val act: RxActivity) :
    BindingAdapter<AdapterOnlineIdentifyBinding, AppraisalImgModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterOnlineIdentifyBinding {
        return inflateBinding({ inflater, parent, attach ->
            AdapterOnlineIdentifyBinding.inflate(inflater, parent, attach)
        }, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterOnlineIdentifyBinding>,
        position: Int,
        model: AppraisalImgModel
    ) {
        holder.binding?.apply {
            // A required value of 0 marks the category as optional, so the title gets the optional
            // suffix; any other value shows the bare name.
            vTvTitle.text = if (model.required != 0) {
                model.imgCategoryName
            } else {
                "${model.imgCategoryName}（选填)"
            }

            vRvContent.layoutManager = GridLayoutManager(act, 2)
            // A new nested adapter is built on every bind, so the grid is rebuilt from the model's
            // current picUrl list each time the row is bound.
            var imgAdapter = OnlineIdentifyImageAdapter(act)
            imgAdapter.setData(model, null, position)
            //上传后展开下一项
            imgAdapter.setItemClick {
                // it is the outer position passed to setData; the bounds check skips the last
                // category, e.g. with 3 categories an upload at position 2 only triggers the
                // refresh.
                if (it + 1 < data.size) {
                    data[it + 1].isShow = true
                }
                notifyChanged()
            }
            vRvContent.adapter = imgAdapter

            if (model.isShow) {
                BaseUtils.setVisible(vRvContent, 1)
            } else {
                BaseUtils.setVisible(vRvContent, -1)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: AppraisalImgModel) {

    }

    //一张需要上传的图片
    inner class OnlineIdentifyImageAdapter(val act: RxActivity) :
        BindingAdapter<AdapterOnlineIdentifyImageBinding, String>() {

        /**
         * Model whose picUrl this grid edits in place; index is this grid's row position in the
         * outer adapter, handed back through onclick.
         */
        var mAppraisalImgModel: AppraisalImgModel? = null
        var index = 0

        //设置数据
        //model判空防止意外
        fun setData(
            model: AppraisalImgModel?, urls: List<String>?, index: Int
        ) {
            mAppraisalImgModel = model
            this.index = index

            if (urls != null) {
                // Creates picUrl on the first upload so the new URLs have a list to go into.
                if (model?.picUrl == null && model != null) {
                    model.picUrl = ArrayList()
                }
                model?.picUrl?.addAll(urls)
            }


            // The list is rebuilt from scratch, and the placeholder is added only when there are
            // no uploads: no pictures gives [example, "-1"], while one picture gives [example,
            // url] and leaves no upload slot.
            clear()
            add(mAppraisalImgModel?.exampleImg)
            model?.picUrl?.let { addAll(it) }
            if (data.size < 2) {
                add("-1")
            }
        }

        fun removeItem(url: String) {
            mAppraisalImgModel?.picUrl?.remove(url)
            add("-1")
            notifyRemove(url)
        }

        var onclick: ((index: Int) -> Unit?)? = null
        fun setItemClick(onclick: ((index: Int) -> Unit)) {
            this.onclick = onclick
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterOnlineIdentifyImageBinding {
            return inflateBinding({ inflater, parent, attach ->
                AdapterOnlineIdentifyImageBinding.inflate(inflater, parent, attach)
            }, parent)

        }

        override fun bindData(
            holder: BindingVH<AdapterOnlineIdentifyImageBinding>,
            position: Int,
            model: String
        ) {
            holder.binding?.apply {
                // Position 0 is the example image, so neither it nor the placeholder gets a delete
                // button; only position 0 shows the flag.
                if (position == 0 || model == "-1") {
                    BaseUtils.setVisible(vIvDel, -1)
                } else {
                    BaseUtils.setVisible(vIvDel, 1)
                }

                if (position == 0) {
                    BaseUtils.setVisible(vIvFlag, 1)
                } else {
                    BaseUtils.setVisible(vIvFlag, -1)
                }

                RxClick.click(vIvDel) {
                    removeItem(model)
                }

                //最后一个添加图
                if (model == "-1") {
                    GlideUtils.loadRes(vIvIcon, R.drawable.ic_up_image_big)
                    RxClick.click(vIvIcon) {
                        // A null response leaves the grid unchanged; a missing url is stored as an
                        // empty string.
                        CommonUtils.upImageOne(act, callback = { response ->
                            if (response != null) {
                                setData(
                                    this@OnlineIdentifyImageAdapter.mAppraisalImgModel,
                                    listOf(response.url ?: ""),
                                    index
                                )

                                // Fires only after setData has rebuilt the list, passing this
                                // grid's outer row position.
                                onclick?.invoke(index)
                            }
                        })
                    }
                } else {
                    GlideUtils.load(
                        vIvIcon, GlideUtils.ossUrl(model, ScreenUtils.getWidth() / 2),
                        R.drawable.ic_placeholder
                    )

                    RxClick.click(vIvIcon) {
                        // The placeholder is dropped before preview; because it sits at the end,
                        // position still points to the same picture.
                        val listPics = data.filter { it != "-1" }
                        PicturePreviewAct.start(act, listPics, position, vIvIcon)
                    }
                }
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: String) {
        }

    }

}
