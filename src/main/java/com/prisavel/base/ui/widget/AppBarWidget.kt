/*
 * Provides a top-bar RelativeLayout whose setters each show one part (left arrow, title, right
 * icons or right text), fill it and attach a click handler through RxClick. The setters that take
 * no handler route clicks to viewClick, which forwards them to the IBaseView given to
 * attachBaseView. The setters that take a lambda bypass that view entirely. Setters can be
 * combined, and a later call on the same view replaces its text, icon or handler.
 */
package com.prisavel.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.prisavel.base.R
import com.prisavel.base.base.interf.IBaseView
import com.prisavel.base.databinding.WidgetAppBarBinding
import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils

/**
 *
 * Desc: 顶部View
 *
 */
class AppBarWidget : RelativeLayout {
    val ctx: Context
    /**
     * Stays null until attachBaseView is called; viewClick uses safe calls, so default clicks
     * before then do nothing.
     */
    private var baseView: IBaseView<*>? = null
    private val binding: WidgetAppBarBinding by binding(WidgetAppBarBinding::inflate)

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        this.ctx = ctx
        // Reads the delegated binding once during construction, so the delegate's first-access
        // work happens before any setter runs.
        binding
    }

    fun attachBaseView(baseView: IBaseView<*>?) {
        this.baseView = baseView
    }

    /**
     * Only colours and the back icon change; visibility is left as earlier setters made it.
     * setTvColor and setBgColor take colour resource ids here.
     */
    fun setStyleBlue() = run {
        binding.run {
            vIvLeft.setImageResource(R.drawable.back_white)
            BaseUtils.setTvColor(vTvTitle, R.color.white)
            BaseUtils.setTvColor(vTvRight, R.color.white)
            BaseUtils.setBgColor(vAppBar, R.color.cl_025B4D)
        }
    }

    /** 只设置title文字*/
    fun setTitle(title: String?) = run { binding.vTvTitle.text = title ?: "" }

    /** 左侧箭头+标题*/
    fun setIvTitle(title: String?) = run {
        binding.run {
            BaseUtils.setVisible(vIvLeft, 1)
            vTvTitle.text = title ?: ""
            // Default handler: viewClick turns this into baseView?.onIvLeftClick().
            RxClick.click(vIvLeft) { viewClick(it) }
        }
    }

    /** 左侧箭头+标题 自定义点击事件*/
    fun setIvTitle(title: String?, onclick: View.() -> Unit) = run {
        binding.run {
            BaseUtils.setVisible(vIvLeft, 1)
            vTvTitle.text = title ?: ""
            // The caller's lambda replaces the default routing, so baseView is not consulted for
            // this arrow.
            RxClick.click(vIvLeft, onclick)
        }
    }

    /** 右侧箭头*/
    fun setIvRight(@DrawableRes res: Int, onclick: ((View) -> Unit)) = run {
        binding.run {
            BaseUtils.setVisible(vIvRight, 1)
            GlideUtils.loadRes(vIvRight, res)
            RxClick.click(vIvRight, onclick)
        }
    }

    /** 右侧2箭头*/
    fun setIvRightSec(@DrawableRes res: Int, onclick: (View.() -> Unit)) = run {
        binding.run {
            BaseUtils.setVisible(vIvRightSec, 1)
            GlideUtils.loadRes(vIvRightSec, res)
            RxClick.click(vIvRightSec, onclick)
        }
    }

    /** 右侧文字*/
    fun setTvRight(text: String?, onclick: (View.() -> Unit)? = null) = run {
        binding.run {
            BaseUtils.setVisible(vTvRight, 1)
            vTvRight.text = text
            RxClick.click(vTvRight, onclick)
        }
    }

    /** 右侧文字+颜色*/
    fun setTvRight(text: String?, @ColorInt color: Int, onclick: (View.() -> Unit)? = null) = run {
        binding.run {
            BaseUtils.setVisible(vTvRight, 1)
            vTvRight.text = text
            // Here the colour is a resolved @ColorInt value, not a resource id as in setStyleBlue.
            vTvRight.setTextColor(color)
            RxClick.click(vTvRight, onclick)
        }
    }

    /** 右侧文字,改色变小*/
    fun setTvRightSec(text: String?, onclick: ((View) -> Unit)? = null) = run {
        binding.run {
            BaseUtils.setVisible(vTvRight, 1)
            // The grey colour and sp_12 size stay on vTvRight, so a later setTvRight that sets no
            // colour keeps them.
            vTvRight.setTextColor(Color.parseColor("#999999"))
            BaseUtils.setTvSize(vTvRight, R.dimen.sp_12)
            vTvRight.text = text
            RxClick.click(vTvRight, onclick)
        }
    }

    /** 左侧箭头+标题+右侧文字*/
    fun setIvTitleTv(title: String?, rightText: String?) = run {
        binding.run {
            BaseUtils.setVisible(vIvLeft, 1)
            BaseUtils.setVisible(vTvRight, 1)
            vTvTitle.text = title ?: ""
            vTvRight.text = rightText ?: ""
            RxClick.click(vIvLeft) { viewClick(it) }
            // Both views use viewClick, which decides by view which IBaseView callback to call.
            RxClick.click(vTvRight) { viewClick(it) }
        }
    }

    private fun viewClick(v: View) {
        binding.run {
            // Matches by view reference. A view made GONE after its click was queued is ignored,
            // e.g. a hidden vTvRight never reaches onTvRightClick.
            when (v) {
                vIvLeft -> {
                    if (vIvLeft.visibility == View.GONE) return
                    baseView?.onIvLeftClick()
                }
                vTvRight -> {
                    if (vTvRight.visibility == View.GONE) return
                    baseView?.onTvRightClick()
                }
            }
        }
    }

}
