package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.BaseUtils
import com.brivotra.home.databinding.AdapterMessageSystemItemBinding
import com.brivotra.home.model.MessageListModel
import com.brivotra.home.viewmodel.MessageVM

class MessageSystemItemAdapter(val mViewModel: MessageVM?):BindingAdapter<AdapterMessageSystemItemBinding,MessageListModel>(){
    override fun onCreateViewBinding(parent: ViewGroup): AdapterMessageSystemItemBinding {
        return inflateBinding(AdapterMessageSystemItemBinding::inflate, parent)
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MessageListModel?) {
    }

    override fun bindData(
        holder: BindingVH<AdapterMessageSystemItemBinding>,
        position: Int,
        model: MessageListModel
    ) {
        holder.binding?.apply {
            vTvTime.text = model.sendTime
            vTvTitle.text = model.title
            vTvDes.text = model.content
            // A null read flag counts as unread, the same as false.
            if (model.read == true){
                //已读
                BaseUtils.setVisible(vRead, -1)
            }else{
                //未读
                BaseUtils.setVisible(vRead, 1)
                // Showing an unread row is enough to report it read. With no view model, nothing
                // is sent and the dot stays visible.
                mViewModel?.let { mVModel->
                    mVModel.readItem(model.id) {
                        // Flagging the model keeps a later rebind of this row from calling
                        // readItem a second time.
                        model.read = true
                        BaseUtils.setVisible(vRead, -1)
                        RxBus.get().post(17, 1)
                    }
                }
            }
        }
    }
}
