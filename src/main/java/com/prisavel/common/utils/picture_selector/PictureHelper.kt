/*
 * Wraps PictureSelector so callers can pick images from the in-app gallery or the system gallery,
 * or take a photo with the camera, all through one lazily created shared instance. Each call
 * starts a selector on the given Activity and hands the resulting LocalMedia list to the optional
 * OnResultListener. onCancel is empty, so the listener hears nothing when the user backs out.
 */
package com.prisavel.common.utils.picture_selector

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureHelper {

    companion object{

        private val instance: PictureHelper by lazy {
            PictureHelper()
        }

        fun instance() : PictureHelper =  instance

    }

    fun openPicture(act: Activity,listener: OnResultListener? = null){
        // Defaults to multiple selection with len 0, which allows up to 9 images.
        openPicture(act,true,0,listener)
    }


    /**
     * len is the number of images the caller already holds. The cap passed below is 9 minus len,
     * so with len 3 the user may pick 6 more.
     */
    fun openPicture(act: Activity,multiple: Boolean,len: Int,listener: OnResultListener? = null){
        val selectionMode = if (multiple) {
            SelectModeConfig.MULTIPLE
        } else {
            SelectModeConfig.SINGLE
        }
        PictureSelector.create(act)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(selectionMode)
            .setMaxSelectNum(9-len)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    listener?.onResult(result)
                }

                override fun onCancel() {
                }
            })
    }


    fun openAlbums(act: Activity,listener: OnResultListener? = null){
        // The system gallery path sets no selection mode, count cap or image engine, and its
        // result arrives through forSystemResult.
        PictureSelector.create(act)
            .openSystemGallery(SelectMimeType.ofImage())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    listener?.onResult(result)
                }

                override fun onCancel() {
                }
            })
    }



    //打开相机
    fun openCamera(act: Activity,listener: OnResultListener? = null) {
        // A captured photo reaches the listener as a list, just like gallery picks.
        PictureSelector.create(act)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    listener?.onResult(result)
                }

                override fun onCancel() {
                }
            })
    }



}
