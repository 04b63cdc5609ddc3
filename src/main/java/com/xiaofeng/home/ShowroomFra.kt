/*
 * Shows showroom labels as swipeable pages. request() asks ShowroomVM for the label list, and the
 * observer in initObserve rebuilds one ShowroomItemFra per label, hiding the tab indicator when
 * there is only one label. Pull-to-refresh is allowed only when the visible page reports isTop().
 * setTab keeps a wanted showroom id in selectedId, and the observer calls it again after each
 * rebuild, so an id given before loading is applied later. Bus code 20 with payload 1 starts an
 * automatic refresh.
 */
package com.xiaofeng.home

import android.os.Bundle
import android.view.View
import cn.ittiger.player.PlayerManager
import com.prisavel.base.Config
import com.prisavel.base.base.fragment.BaseFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.viewpager.indicator.XNavigatorAdapter
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.home.activity.SearchShopAct
import com.xiaofeng.home.databinding.FraShowroomBinding
import com.xiaofeng.home.fragment.ShowroomItemFra
import com.xiaofeng.home.model.ShowroomLabelModel
import com.xiaofeng.home.viewmodel.ShowroomVM
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class ShowroomFra : BaseFragment<FraShowroomBinding, ShowroomVM>() {

    /**
     * Holds the latest non-empty label list and stays null until the first load; setTab checks it
     * to decide whether it can pick a page now or must wait.
     */
    private var tabList: List<ShowroomLabelModel>? = null

    /**
     * Created lazily on first use, so binding must exist by then; the margin set here is
     * overwritten on each load, to 60 for two labels and 30 otherwise.
     */
    private val mXNavigatorAdapter by lazy { XNavigatorAdapter().setViewPager(binding?.vVpContent).setLineWidth_2(60).setMargin_2(30.0) }

    override fun initView(savedInstanceState: Bundle?) {

        binding?.run {

            vWidgetSearch.setItemClick { onClick(it) }

            vWidgetSearch.register(this@ShowroomFra, mViewModel)

            vRefresh.setViewPager(true)
            vRefresh.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {

                    // No pull is allowed before pages exist; after that, only when the current
                    // page is at its top, so the gesture does not fight the page's own scrolling.
                    if (data.isEmpty())
                        return false

                    return data[vVpContent.currentItem].isTop()
                }

                override fun onRefreshBegin(frame: PtrFrameLayout?) {

                    // Logged-in users also post code 17 with payload 1 on the bus before the
                    // labels reload.
                    if (Config.isLogin)
                        RxBus.get().post(17, 1)

                    request()

                }
            })

            // Tapping this view reloads the labels the same way a pull does.
            vTvRefresh.click { request() }
        }

        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getLabelList()
    }


    /**
     * Acts on the search widget's codes: 1 opens shop search and 2 opens messages; other codes do
     * nothing.
     */
    private fun onClick(type: Int) {

        when (type) {
            // 搜索
            1 -> SearchShopAct.start(mContext)

            // 新消息
            2 -> RouterHelper.buildMessage(mContext)

        }
    }

    /**
     * Id of the showroom whose tab is selected once the tabs are loaded
     */
    private var selectedId: String? = null

    /**
     * selectedId is cleared only when the labels are loaded and the id is non-empty. For labels A
     * and B with the id in B's showroom list, position becomes 1, page 1 gets that showroom, and
     * the pager moves there.
     */
    fun setTab(id: String?) {
        selectedId = id
        if (tabList != null && !id.isNullOrEmpty()) {
            var position = -1
            tabList?.run {
                for (index in this.indices) {
                    val it = this[index]
                    // Picks the first label whose showroom list holds the id, and shows that
                    // showroom on the label's page; position stays -1 when no label matches.
                    val showroom = it.showroomVoList?.firstOrNull { it.id?.toString() == id }
                    if (showroom != null) {
                        position = index
                        data.getOrNull(index)?.setModel(showroom)
                        break
                    }
                }
            }

            // Changes page only on a match that differs from the current page.
            if (binding != null && position != -1 && position != binding!!.vVpContent.currentItem) {
                binding!!.vVpContent.currentItem = position
            }
            selectedId = null
        }
    }

    /**
     * Fragment List
     */
    private val data by lazy { mutableListOf<ShowroomItemFra>() }

    override fun initObserve() {

        liveDataObserve(mViewModel?.mLabelListInfo) {

            binding?.run {

                // A null or empty list shows vWidgetRoot and returns early, leaving the old pages
                // and tabList unchanged.
                if (it.isNullOrEmpty()) {
                    BaseUtils.setVisible(vWidgetRoot, 1)
                    return@liveDataObserve
                } else {
                    BaseUtils.setVisible(vWidgetRoot, -1)
                }

                tabList = it

                // Titles and fragments are cleared together, so positions in data keep matching
                // tabList and the tab titles.
                mXNavigatorAdapter.clear()
                data.clear()

                if (it.size == 1) {
                    BaseUtils.setVisible(vIndicator, -1)

                    val itemFra: ShowroomItemFra = ShowroomItemFra()
                    val showroomVoList = it[0].showroomVoList
                    if (!showroomVoList.isNullOrEmpty()) {
                        // Each page starts on its label's first showroom when that list is
                        // non-empty.
                        itemFra.setModel(showroomVoList[0])
                    }
                    itemFra.arguments = Bundle().apply {
                        putString("labelId", it[0].id?.toString())
                        putInt("index", 1)
                    }
                    data.add(itemFra)

                    vVpContent.setFragment(this@ShowroomFra, data)

                } else {
                    /**
                     * 添加数据
                     */
                    if (it.size == 2) {
                        mXNavigatorAdapter.setMargin_2(60.0)
                    } else {
                        mXNavigatorAdapter.setMargin_2(30.0)
                    }
                    BaseUtils.setVisible(vIndicator, 1)

                    // Inside this loop `it` is still the label list, so it[index] is the label
                    // named s.
                    it.map { it.labelName }.forEachIndexed { index, s ->

                        val itemFra: ShowroomItemFra = ShowroomItemFra()
                        val showroomVoList = it[index].showroomVoList
                        if (!showroomVoList.isNullOrEmpty()) {
                            itemFra.setModel(showroomVoList[0])
                        }
                        itemFra.arguments = Bundle().apply {
                            putString("labelId", it[index].id?.toString())
                            // The index argument counts from 1, so the third label gets 3.
                            putInt("index", index + 1)
                        }
                        data.add(itemFra)

                        mXNavigatorAdapter.add(s)
                    }

                    vVpContent.setFragment(this@ShowroomFra, data)

                    /**
                     * 动态绑定ViewPager和Indicator
                     */
                    vVpContent.bindIndicator(vIndicator, mXNavigatorAdapter)
                    vIndicator.setOnPageChangeListener {

                        // Playback stops on every page change.
                        PlayerManager.getInstance().stop()

                    }
                }

                /**
                 * Select the pending tab, if any
                 */
                setTab(selectedId)

            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Ends the pull-to-refresh animation once the request finishes.
        binding?.vRefresh?.refreshComplete()
    }

    @RxBusType(20)
    fun onRxMainThread(code: Int, o: Any?, bundle: Bundle?) {
        if (code == 20) {

            if (o == 1) {

                binding?.run {

                    // The 100 ms delay runs before autoRefresh, which goes through the PtrHandler
                    // above and so reloads the labels.
                    postDelayed(100) { vRefresh.autoRefresh() }

                }

            }
        }
    }

}
