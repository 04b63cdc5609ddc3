/*
 * Builds a fixed five-row menu for an activity, where each row pairs a title with an icon drawable
 * and binds them into an icon-and-text row. Each tap runs inside a RouterHelper.buildLogin block
 * and is dispatched by matching the row's title string. Depending on the row, it opens a contact
 * via CommonUtils.showMobile, starts AboutUsAct, confirms and then deletes the folder at
 * Config.path in the background, or opens the user or privacy agreement page. The titles added in
 * init and the literals in the when branches must match exactly; a row whose title matches no
 * branch does nothing on tap.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.Config
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.MyFileUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.ItemModel
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.R
import com.brivotra.home.activity.AboutUsAct
import com.brivotra.home.databinding.AdapterMineItemSecBinding
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File

class MineItemSecAdapter(
    val act: RxActivity,
    val mViewModel: CommonViewModel?
) : BindingAdapter<AdapterMineItemSecBinding, ItemModel>() {

    /**
     * The order of these add calls sets the on-screen order of the rows.
     */
    init {
        add(ItemModel("客服中心", R.drawable.ic_mine_customer_serv))
        add(ItemModel("关于我们", R.drawable.ic_mine_about_us))
        add(ItemModel("清除缓存", R.drawable.ic_mine_clear))
        add(ItemModel("用户协议", R.drawable.ic_mine_yhxy))
        add(ItemModel("隐私协议", R.drawable.ic_mine_privacy))
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMineItemSecBinding {
        return inflateBinding(AdapterMineItemSecBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterMineItemSecBinding>, position: Int, model: ItemModel) {
        holder.binding?.run {
            GlideUtils.loadRes(vIvIcon, model.icon)
            vTvTitle.text = model.title
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
        RouterHelper.buildLogin {
            // The when has no else branch, so an unmatched title falls through silently.
            when (model.title) {
                "客服中心" -> {
                    CommonUtils.showMobile(act, mViewModel, 3)
                }
                "关于我们" -> {
                    AboutUsAct.start(act)
                }
                "清除缓存" -> {
                    PromptDialog(act).setContent("是否清除缓存")
                        .setRight("清除").setLeft("再想想")
                        .setRightListener {
                            // If the folder at Config.path does not exist, nothing is deleted and
                            // no success toast appears.
                            val file = File(Config.path)
                            if (file.exists()) {
                                // Deletion runs off the main thread, and uiThread switches back so
                                // the toast is shown on the main thread only after
                                // deleteFolderFile returns.
                                doAsync {
                                    MyFileUtils.deleteFolderFile(file.path, true)
                                    uiThread { ToastUtils.show("清除缓存成功") }
                                }
                            }
                        }
                        .show()
                }
                "用户协议" -> {
                    CommonUtils.toUserOrPrivacy(act, mViewModel, "user")
                }
                "隐私协议" -> {
                    CommonUtils.toUserOrPrivacy(act, mViewModel, "privacy")
                }
            }
        }
    }

}
