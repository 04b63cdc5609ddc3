/*
 * Holds a list of tab models and builds a CommonTabWidget and a line indicator from them for a
 * navigator. Style setters return the adapter so they can be chained before the navigator asks for
 * views. Clicking a title moves any attached ViewPager and ViewPager2 to that index and then calls
 * the registered click callback. Count and circle changes are written into the models, and the
 * notify variants ask the navigator to rebuild its views.
 */
package com.prisavel.base.widget.viewpager.indicator

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.viewpager.widget.ViewPager
import com.prisavel.base.R
import com.prisavel.base.utils.BaseUtils
import com.prisavel.viewpager.magicindicator.buildins.UIUtil
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.prisavel.viewpager.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import prisavel.viewpager2.widget.ViewPager2

class XNavigatorAdapter : CommonNavigatorAdapter() {
    var mSelectedColor = R.color.mSelectedColor//标题选中的颜色
    var mNormalColor = R.color.mNormalColor//标题正常的颜色
    /**
     * This copies the selected colour once, when the adapter is created, so a later
     * setSelectedColor call leaves the line colour unchanged unless setLineColor is also called.
     */
    var lineColor = mSelectedColor//下方线条颜色
    var textSizeX = R.dimen.sp_15//标题文字大小
    /**
     * Width is in dp; getIndicator converts it to pixels.
     */
    var lineWidth = 30//下方线条长度
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    /**
     * Margin is in dp; each title gets it as padding on both sides.
     */
    var margin = 20.0//标签左右距离
    private var onclick: ((Int) -> Unit)? = null

    fun setLineColor(@ColorRes lineColor: Int): XNavigatorAdapter {
        this.lineColor = lineColor
        return this
    }

    fun setLineWidth(lineWidth: Int): XNavigatorAdapter {
        this.lineWidth = lineWidth
        return this
    }

    fun setSelectedColor(@ColorRes selectedColor: Int): XNavigatorAdapter {
        mSelectedColor = selectedColor
        return this
    }

    fun setViewPager(viewPager: ViewPager?): XNavigatorAdapter {
        this.viewPager = viewPager
        return this
    }

    fun setViewPager2(viewPager: ViewPager2): XNavigatorAdapter {
        viewPager2 = viewPager
        return this
    }

    fun setNormalColor(@ColorRes normalColor: Int): XNavigatorAdapter {
        mNormalColor = normalColor
        return this
    }

    fun setMargin(margin: Double): XNavigatorAdapter {
        this.margin = margin
        return this
    }

    fun setLineWidth_2(lineWidth: Int) = setLineWidth(lineWidth)

    fun setMargin_2(margin: Double) = setMargin(margin)

    fun setTextSize(@DimenRes textSize: Int): XNavigatorAdapter {
        textSizeX = textSize
        return this
    }

    /**
     * The models are only read when getTitleView runs, so add, addAll and clear show up after the
     * navigator asks for views again.
     */
    private val data: MutableList<TabModel> by lazy { mutableListOf<TabModel>() }

    data class TabModel(var title: String? = null, var num: Int? = null, var isShowCircle: Boolean? = false)

    fun clear() = data.clear()
    fun add(title: String?, num: Int? = null) {
        data.add(TabModel(title, num))
    }

    /**
     * Tabs added here get a count of 0, and tabs added through add default to null; setNumber
     * treats both the same.
     */
    fun addAll(list: List<String>?) {
        list?.forEach { data.add(TabModel(it, 0)) }
    }

    /**
     * The count arrives as text: "12" becomes 12, while null or text that is not a number becomes
     * 0, which clears the badge. An index outside the list is ignored and no refresh is sent.
     */
    fun notifyNum(index: Int, number: String?) {
        if (index in 0 until data.size) {
            data[index].num = number?.toIntOrNull() ?: 0
            notifyDataSetChanged()
        }
    }

    fun notifyCircle(index: Int, isShowCircle: Boolean?) {
        if (index in 0 until data.size) {
            data[index].isShowCircle = isShowCircle
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike notifyCircle, no refresh is sent, so the change appears only when the title views are
     * next rebuilt.
     */
    fun updateCircle(index: Int, isShowCircle: Boolean?) {
        if (index in 0 until data.size) {
            data[index].isShowCircle = isShowCircle
        }
    }

    fun setTabClick(onclick: (Int) -> Unit) {
        this.onclick = onclick
    }


    override fun getCount(): Int = data.size
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val widget = CommonTabWidget(context)
        widget.getTitleView().setNormalColor(BaseUtils.getColor(mNormalColor))
        widget.getTitleView().setSelectedColor(BaseUtils.getColor(mSelectedColor))
        val model = data[index]
        widget.setTitle(model.title)
        widget.setNumber(model.num)
        widget.setCircle(model.isShowCircle ?: false)
        widget.setTextSize(textSizeX)
        // Both pagers are moved if both are set, and the callback runs after that.
        widget.getTitleView().setOnClickListener {
            viewPager?.setCurrentItem(index)
            viewPager2?.setCurrentItem(index)
            onclick?.invoke(index)
        }
        widget.setSpace(UIUtil.dip2px(context, margin))
        return widget
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // line uses the exact width set below
        indicator.mode = 2
        indicator.setColors(BaseUtils.getColor(lineColor))
        indicator.lineWidth = UIUtil.dip2px(context, lineWidth.toDouble()).toFloat()
        // The line is a fixed 1 dp high, whatever width is set.
        indicator.lineHeight = UIUtil.dip2px(context, 1.0).toFloat()
        return indicator
    }
}
