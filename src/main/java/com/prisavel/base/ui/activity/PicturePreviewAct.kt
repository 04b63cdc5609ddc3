/*
 * Shows a full-screen, swipeable gallery of image URLs passed in through an Intent. The companion
 * start() packs the URL list and the starting index into the "images" and "position" extras, and
 * can add a scale-up animation from a source view. initView then builds one PhotoView per URL,
 * hands the views to ViewPageAdapter and keeps the selected page in mCurrentPosition. Tapping any
 * photo or pressing back closes the screen with no transition animation.
 */
package com.prisavel.base.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.databinding.ActivityPicturePreviewBinding
import com.prisavel.base.ui.adapter.ViewPageAdapter
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import uk.co.senab.photoview.PhotoView

class PicturePreviewAct : AbsActivity<ActivityPicturePreviewBinding>() {
    /**
     * Null when the "images" extra is missing, in which case no pages are built and the pager
     * stays empty.
     */
    private val data by lazy { intent?.getStringArrayExtra("images") }
    private val position by lazy { intent?.getIntExtra("position", 0) ?: 0 }

    private val vPhotoViewList by lazy { mutableListOf<PhotoView>() }

    var mCurrentPosition = 0

    override fun isUseHeader() = false

    override fun isUseStatus() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Copied into a mutable field so page changes can update it, while position keeps the
        // launch index.
        mCurrentPosition = this.position

        initViewPager()

    }

    private fun initViewPager() {
        data?.forEach { s ->
            PhotoView(this).let {
                it.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                vPhotoViewList.add(it)
                // The load URL is built from the raw address and the screen width in pixels.
                GlideUtils.load(it, GlideUtils.ossUrl(s, ScreenUtils.getWidth()))
                it.setOnViewTapListener { _, _, _ ->
                    onBackPressed()
                }
            }
        }

        binding?.apply {
            val adapter =
                ViewPageAdapter(vPhotoViewList, mCurrentPosition, viewPager, viewGroup)
            viewPager.adapter = adapter
            // This must come after the adapter is assigned, so the pager has pages to select.
            viewPager.currentItem = mCurrentPosition
            adapter.setOnPageSelectedListener {
                mCurrentPosition = it
            }
        }
    }

    override fun onBackPressed() {
        finish()
        // Passing 0 and 0 turns off the exit animation, which matches the scale-up entry.
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * 启动预览图片
         * @param dataList List<String> 网络图片地址
         * @param i Int 选中第几张图片
         */
        fun start(
            context: Context,
            dataList: List<String>?,
            i: Int = 0,
            view: View? = null
        ) {
            val intent = Intent(context, PicturePreviewAct::class.java)
            // Intent extras take a String array rather than a List, so the list is copied into
            // one. A null list stores a null extra.
            val ss = dataList?.map { it }?.toTypedArray()
            intent.putExtra("images", ss)
            intent.putExtra("position", i)
            if (view == null) {
                context.startActivity(intent)
            } else {
                // The scale-up starts from the centre of the tapped view, with a starting size of
                // 0 by 0.
                val options = ActivityOptionsCompat.makeScaleUpAnimation(
                    view,
                    view.width / 2, view.height / 2, 0, 0
                )
                // If the options are rejected with an IllegalArgumentException, the activity is
                // started again without any animation.
                try {
                    ActivityCompat.startActivity(context, intent, options.toBundle())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    context.startActivity(intent)
                }
            }
        }
    }
}
