/*
 * Shows a full-screen nickname editor. The field is prefilled from setName, and the modify button
 * is enabled only while the field is non-empty. A valid entry is sent through
 * MineVM.updateUserInfo. After the update succeeds, the popup closes and the setOnModify callback
 * receives the field's text. setName and setOnModify return the widget, so calls can be chained.
 */
package com.brivotra.home.widget

import android.app.Activity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.popup.FullScreenPopupView
import com.brivotra.home.databinding.WidgetModifyNickNameBinding
import com.brivotra.home.viewmodel.MineVM

class ModifyNickNameWidget(
    val act:Activity,
    val mViewModel:MineVM?
) : FullScreenPopupView<WidgetModifyNickNameBinding>(act) {

    private var nickName:String? = null
    /**
     * Gets the submitted nickname as its receiver. It is invoked only from the updateUserInfo
     * success callback.
     */
    private var onclick:(String.() -> Unit)? = null

    override fun onCreateViewBinding() = createBinding(WidgetModifyNickNameBinding::inflate)

    override fun initialize(){
        binding?.run {
            vWidgetAppBar.setIvTitle("用户昵称"){dismiss()}

            RxClick.afterTextChanged(vWidgetUser.input){
                vTvModify.isEnabled = !vWidgetUser.isEmpty()
            }

            RxClick.click(vTvModify) {
                val count = BaseUtils.getWordCount(vWidgetUser.getText())
                // Accepts a BaseUtils.getWordCount result from 4 to 16 inclusive. A count of 3 or
                // 17 skips the request and calls submit(false) on the field instead.
                if (count in 4..16){
                    //调用修改接口
                    show()
                    mViewModel?.updateUserInfo("nickName",vWidgetUser.getText()){
                        dismiss()
                        onclick?.invoke(vWidgetUser.getText())
                    }
                }else vWidgetUser.submit(false)
            }

            // Runs only in initialize, so setName must be called before initialization for the
            // prefill to appear.
            nickName?.let {
                vWidgetUser.setContent(it)
            }
        }
    }

    fun setName(text:String?):ModifyNickNameWidget{
        nickName = text
        return this
    }

    fun setOnModify(onclick:String.() -> Unit):ModifyNickNameWidget{
        this.onclick = onclick
        return this
    }
}
