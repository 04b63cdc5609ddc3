/*
 * Chooses which server environment HttpProvider uses. Test builds restore the position saved under
 * "change" at startup and can switch it from a bottom dialog. Other builds always use index 4, the
 * last entry of the dialog's list.
 */
package com.prisavel.common.utils

import androidx.fragment.app.FragmentActivity
import com.prisavel.base.BuildConfig
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.http.HttpProvider
import com.prisavel.common.widget.dialog.BottomDialog

object ChangeNetUtils {

    fun show(act:FragmentActivity){
        BottomDialog.showStr(
            act, listOf(
                "微开发",
                "开发",
                "测试",
                "预发布",
                "正式"
            )
        ) { position, data ->
            HttpProvider.resetBaseUrl()
            // The dialog position is saved before it is applied, so that init picks the same
            // environment on the next launch.
            MMKVUtils.getVal().put("change", position)
            HttpProvider.initEnvironment(position)
        }
    }

    fun init(){
        if (BuildConfig.IS_TEST) {
            // If nothing has been saved yet, the default 2 selects the third entry of the dialog's
            // list.
            val index = MMKVUtils.getVal().getInt("change",2)
            HttpProvider.initEnvironment(index)
        }else{
            HttpProvider.initEnvironment(4)
        }
    }

    fun isCanChange(): Boolean {
        return BuildConfig.IS_TEST
    }
}
