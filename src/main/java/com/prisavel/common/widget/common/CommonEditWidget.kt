/*
 * Builds a labelled text field from the cst attributes: zt_type picks one input mode in init,
 * zt_unit and zt_prompt fill the unit and prompt labels, and zt_hint becomes the hint. The focus
 * and text listeners are registered once in init. From then on they keep the clear icon, underline
 * colour and prompt in step with the field, reading the current type and myHint each time. On
 * focus loss a type-1 field checks itself through submit, which owners can also call to mark the
 * content right or wrong.
 */
package com.prisavel.common.widget.common

import android.content.Context
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.prisavel.base.kotlin.binding
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.editview.SuperEditView
import com.prisavel.base.widget.editview.filter.DecimalPointInputFilter
import com.prisavel.common.R
import com.prisavel.common.databinding.WidgetCommonEditBinding

/**
 * Cst 自定义属性
 *
 * prompt    错误时的提示文字
 * zt_hint   无内容
 *
 */
class CommonEditWidget(ctx: Context, attrs: AttributeSet?) : RelativeLayout(ctx, attrs) {

    private val binding by binding(WidgetCommonEditBinding::inflate)

    var input: SuperEditView
    var sendCode: VerCodeWidget
    /**
     * Read from zt_type with 1 as default. The mode setup runs only in init, but the listeners
     * check the current value, so changing it later alters validation but not the input
     * restrictions.
     */
    var type = 1
    /**
     * Kept so the full hint can be put back when an empty field loses focus; setHint updates it.
     */
    var myHint: String? = null

    private var textChange: ((String) -> Unit)? = null

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.cst)
        myHint = attr.getString(R.styleable.cst_zt_hint)
        type = attr.getInt(R.styleable.cst_zt_type, 1)
        val prompt = attr.getString(R.styleable.cst_zt_prompt)
        val unit = attr.getString(R.styleable.cst_zt_unit)
        attr.recycle()

        binding.apply {
            if (unit.isNullOrEmpty()) {
                BaseUtils.setVisible(vTvUnit, -1)
            } else {
                BaseUtils.setVisible(vTvUnit, 1)
                vTvUnit.text = unit
            }
            if (!myHint.isNullOrEmpty()) vWidgetInput.setHint(myHint)
            vTvFlagY.text = prompt
            vTvFlag.text = prompt
            // Codes 5 and 7, and any other unlisted value, get no setup here, though 5 and 7 still
            // share the type-4 prompt hiding in the text listener.
            when (type) {
                1 -> {
                    //手机号码
                    vEtInput.setPhone()
                }
                2 -> {
                    //验证码 发送按钮
                    vWidgetSendCode.setLine(true)
                    BaseUtils.setVisible(vWidgetSendCode, 1)
                    val digits = BaseUtils.getString(R.string.digit_number_no)
                    vEtInput.setDigits(digits)
                    vEtInput.setMaxLength(6)
                }
                3 -> {
                    //密码 显示可见icon
                    BaseUtils.setVisible(vCbPwd, 1)
                    vEtInput.setMaxLength(20)
                    vEtInput.setPwd()
                    //设置密码是否可见
                    RxClick.click(vCbPwd) {
                        if (vCbPwd.isChecked) {
                            vEtInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        } else {
                            vEtInput.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                    }
                }
                4 -> {
                    //任意内容
                    BaseUtils.setVisible(vTvFlagY, 1)
                }
                6 -> {
                    //数字.
                    vEtInput.setNumberPoint()
                    val arr = arrayOf<InputFilter>(
                        DecimalPointInputFilter(2),
                        InputFilter.LengthFilter(9),
                    )
                    // Assigning the array replaces any filters already on the field.
                    // LengthFilter(9) caps the text at nine characters, whatever the decimal
                    // filter allows.
                    vEtInput.filters = arr
                }
            }
            //清空输入内容
            RxClick.click(vIvClose) {
                vEtInput.setText("")
            }

            vEtInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // While focused, the two prompt phrases are stripped from the hint, e.g.
                    // 请输入手机号 shows as 手机号.
                    vWidgetInput.setHint(myHint?.replace("请输入", "")?.replace("请填写", ""))
                    if (isEmpty()) {
                        BaseUtils.setVisible(vIvClose, -1)
                    } else {
                        BaseUtils.setVisible(vIvClose, 1)
                    }
                    BaseUtils.setBgColor(vLine, R.color.black)
                } else {
                    if (isEmpty()) {
                        vWidgetInput.setHint(myHint)
                    }
                    BaseUtils.setVisible(vIvClose, -1)
                    //失焦时检测是否合法
                    if (type == 1) {
                        // Only type 1 is checked here. A bad number keeps the prompt visible until
                        // a later submit(true).
                        submit(vEtInput.isPhone())
                    } else {
                        BaseUtils.setBgColor(vLine, R.color.cl_22000000)
                        BaseUtils.setVisible(vTvFlag, 0)
                    }
                }
            }

            //输入监听
            RxClick.afterTextChanged(vEtInput) {
                //是否可输入读取
                if (vEtInput.isClickable) {
                    // Read-only fields skip this, since setCanEdit(false) clears clickable, so the
                    // clear icon never comes back on them. An edited field shows it only while
                    // focused.
                    if (isEmpty()) {
                        BaseUtils.setVisible(vIvClose, -1)
                    } else if (vEtInput.isFocused) {
                        BaseUtils.setVisible(vIvClose, 1)
                    }
                }
                if (type in 4..7) {
                    if (!vEtInput.isEmpty()) {
                        //只要编辑就隐藏提示
                        BaseUtils.setVisible(vTvFlag, 0)
                    }
                }
                if (vEtInput.isFocused) {
                    BaseUtils.setBgColor(vLine, R.color.black)
                } else {
                    BaseUtils.setBgColor(vLine, R.color.cl_22000000)
                }
                // Runs after the widget's own updates, so the listener sees the prompt and line
                // already refreshed.
                textChange?.invoke(vEtInput.content())
            }
        }
        // Assigned last, after the binding is set up, so owners reach the inner field and the
        // send-code widget directly.
        input = binding.vEtInput
        sendCode = binding.vWidgetSendCode
    }

    fun setMarginEnd(end: Int) {
        binding.apply {
            // Resizes the trailing spacer to a width from BaseUtils.getDimen(end) and a height of
            // 2 px. This assumes its parent is a LinearLayout.
            val params = LinearLayout.LayoutParams(BaseUtils.getDimen(end), 2)
            vViewEnd.layoutParams = params
        }
    }

    fun setTextChange(text: (String) -> Unit) {
        textChange = text
    }

    fun clearFocusEt() {
        binding.vEtInput.clearFocus()
    }

    fun showSoftInput() {
        BaseUtils.showSoftInput(binding.vEtInput)
    }

    fun setPrompt(text: String?) {
        binding.apply {
            BaseUtils.setVisible(vTvFlag, 1)
            vTvFlag.text = text
        }
    }

    fun setContent(text: String?) {
        binding.apply {
            vEtInput.setText(text)
            if (!text.isNullOrEmpty()) {
                // Shortens the hint the same way the focus listener does, but only for non-empty
                // text. Null or empty text leaves the current hint.
                vWidgetInput.setHint(myHint?.replace("请输入", "")?.replace("请填写", ""))
            }
        }
    }

    fun setSelection(text: String?) {
        setContent(text)
        binding.apply {
            // Moves the cursor to the end of the text just set.
            Selection.setSelection(input.text as Spannable, input.text.length)
        }
    }

    fun setCanEdit(isEdit: Boolean) {
        binding.apply {
            if (isEdit) {
                vEtInput.isFocusable = true
                vEtInput.isFocusableInTouchMode = true
                vEtInput.isClickable = true
            } else {
                // Android also clears focusable-in-touch-mode when focusable is turned off, which
                // is why the edit branch sets it back explicitly.
                vEtInput.isFocusable = false
                vEtInput.isClickable = false
                BaseUtils.setVisible(vIvClose, -1)
            }
        }
    }

    fun setHint(text: String?) {
        myHint = text
        binding.vWidgetInput.setHint(text)
    }

    fun setFlag(text: String?) {
        binding.vTvFlag.text = text
    }

    fun setRight(text: String, onclick: ((View) -> Unit)? = null) {
        binding.apply {
            BaseUtils.setVisible(vTvRight, 1)
            vTvRight.text = text
            RxClick.click(vTvRight, onclick)
        }
    }

    fun getText(): String {
        return binding.vEtInput.content()
    }

    /**
     * Shows the result of an outside check. On success the line takes the focused or unfocused
     * colour and the prompt hides; on failure the prompt shows with the error line colour.
     */
    fun submit(isOk: Boolean) {
        binding.apply {
            if (isOk) {
                //填写正确
                if (vEtInput.isFocused) {
                    BaseUtils.setBgColor(vLine, R.color.black)
                } else {
                    BaseUtils.setBgColor(vLine, R.color.cl_22000000)
                }
                BaseUtils.setVisible(vTvFlag, 0)
            } else {
                //填写错误：红色
                BaseUtils.setVisible(vTvFlag, 1)
                BaseUtils.setBgColor(vLine, R.color.cl_CC0000)
            }
        }
    }

    /**
     * Used by the listeners to decide the clear icon and whether to restore the full hint.
     */
    fun isEmpty() = binding.vEtInput.isEmpty()
}
