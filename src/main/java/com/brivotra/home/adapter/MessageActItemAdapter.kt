/*
 * Binds message list rows and routes taps to the linked topic detail. Each row shows time, title
 * and content, and a vRead marker whose visibility follows the read flag. Tapping an unread
 * message first marks it read through MessageVM. It then posts two RxBus events before navigating,
 * while already-read messages navigate at once.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.databinding.AdapterMessageActItemBinding
import com.brivotra.home.model.MessageListModel
import com.brivotra.home.viewmodel.MessageVM

class MessageActItemAdapter(val act: RxActivity, val mViewModel: MessageVM?) :
    BindingAdapter<AdapterMessageActItemBinding, MessageListModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMessageActItemBinding {
        return inflateBinding(AdapterMessageActItemBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterMessageActItemBinding>,
        position: Int,
        model: MessageListModel
    ) {
        holder.binding?.apply {
            this.vTvTime.text = model.sendTime
            this.vTvTitle.text = model.title
            // Unread messages pass flag 1 for vRead and read ones pass -1, so a null read value is
            // treated the same as unread.
            if (model.read == true) {
                BaseUtils.setVisible(vRead, -1)
            } else {
                BaseUtils.setVisible(vRead, 1)
            }
            this.vTvDes.text = model.content
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MessageListModel) {
        // Without a linkId the tap does nothing at all, and an unread message is not marked read
        // either.
        if (model.linkId == null)
            return
        if (model.read == true) {
            RouterHelper.buildTopicDetail(act, model.linkId)
        } else {
            act.show()
            // Navigation happens only inside the readItem callback, so the bus events always go
            // out before the topic detail opens. If mViewModel is null, nothing after act.show()
            // runs.
            mViewModel?.readItem(model.id) {
                RxBus.get().post(13, 1)
                RxBus.get().post(17, 1)
                RouterHelper.buildTopicDetail(
                    act, model.linkId
                )
            }
        }
    }

}
