/*
 * Shows one HTML string in a web view. The page loads only on the first bind. The activity's
 * dialog stays up until loading finishes. Then the view's height is recorded, the view is shown
 * and the callback from setOnLoadFinish runs. destroy tears down the web view from the most recent
 * bind.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.setVisible
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.home.databinding.AdapterTopicDetailBinding

/**
 * description : 主题详情（H5）
 */
class TopicDetailTopAdapter(val act: RxActivity) :
    BindingAdapter<AdapterTopicDetailBinding, String>() {

    private var onclick: (() -> Unit)? = null

    /**
     * Once this is true, rebinding the holder only updates binding and does not reload the page.
     * Setting it back to false makes the next bind load again.
     */
    var isLoad = false
    /**
     * This is kept from the last bind so destroy can reach the web view. It stays null until
     * bindData runs, and then destroy does nothing.
     */
    private var binding: AdapterTopicDetailBinding? = null
    private var height = 0

    override fun onCreateViewBinding(parent: ViewGroup): AdapterTopicDetailBinding {
        return inflateBinding(AdapterTopicDetailBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterTopicDetailBinding>,
        position: Int,
        model: String
    ) {
        binding = holder.binding
        holder.binding?.run {
            if (!isLoad) {
                isLoad = true
                act.show()
                vWvHtml.setTextWebView()
                vWvHtml.loadHtml(CommonUtils.changeUrl(model))
                vWvHtml.setLoadFinish {
                    height = vWvHtml.height
                    vWvHtml.setVisible(true)
                    act.dismissDialog()
                    // onclick is read when loading finishes, so a callback set after binding still
                    // runs if it is set before then.
                    onclick?.invoke()
                }
            }
        }
    }

    fun setOnLoadFinish(onclick: () -> Unit) {
        this.onclick = onclick
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }

    fun destroy() {
        binding?.run {
            vWvHtml.clearHistory()
            vWvHtml.clearFormData()
            vWvHtml.clearCache(true)
            vWvHtml.removeAllViews()
            vWvHtml.destroy()
        }
    }
}
