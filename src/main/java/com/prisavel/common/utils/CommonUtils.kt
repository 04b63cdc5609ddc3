/*
 * Holds shared screen helpers: picking and uploading photos, formatting money, percentages, dates
 * and phone numbers, and opening signing, privacy and customer-service screens. The photo flow
 * runs in order: choicePicture shows a bottom sheet, PictureHelper returns LocalMedia, initUpLoad
 * resets state, and then upload or uploadOne sends the files through RxHttpUtils. Multi-file
 * upload goes one file at a time, keeping its position in the shared len field and its results in
 * imageList, so only one batch can be in flight. Most formatting helpers map null or unusable
 * input to an empty string, "--" or 0.0.
 */
package com.prisavel.common.utils

import android.content.Context
import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.permission.XXPermissions
import com.prisavel.base.rxhttp.RxHttpUtils
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.model.FileModel
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.utils.NumberUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.base.webview.BrowserFddAct
import com.prisavel.base.webview.WebParam
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.R
import com.prisavel.common.model.UserModel
import com.prisavel.common.utils.picture_selector.OnResultListener
import com.prisavel.common.utils.picture_selector.PictureHelper
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.BottomDialog
import com.prisavel.common.widget.page.PrivacyBrowserAct
import com.luck.picture.lib.entity.LocalMedia
import java.util.Random
import java.util.regex.Pattern

object CommonUtils {

    private val mUserModel: UserModel? by lazy { LoginHelper.get().getUser() }

    /**
     * Builds a string of the given length from 62 letters and digits, one uniform pick per
     * position; a length of 0 or less gives an empty string.
     */
    fun randomNumber(length: Int): String {
        val rand = Random()
        val buf = StringBuffer()
        val randStr = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        for (i in 0 until length) {
            buf.append(randStr[rand.nextInt(randStr.length)])
        }
        return buf.toString()
    }

    /**
     * Adds an image-resize query sized to the screen width after every case-sensitive .png, .jpg,
     * .jpeg and .gif in the HTML; null input returns null.
     */
    fun changeUrl(html: String?): String? = html
        ?.replace(".png", ".png?x-oss-process=image/resize,w_${ScreenUtils.getWidth()}", false)
        ?.replace(".jpg", ".jpg?x-oss-process=image/resize,w_${ScreenUtils.getWidth()}", false)
        ?.replace(".jpeg", ".jpeg?x-oss-process=image/resize,w_${ScreenUtils.getWidth()}", false)
        ?.replace(".gif", ".gif?x-oss-process=image/resize,w_${ScreenUtils.getWidth()}", false)

    /**
     * len is how many photos are already chosen; at 9 or more the picker never opens.
     */
    fun upImage(act: RxActivity, isMuli: Boolean, len: Int, callback: (List<FileModel>) -> Unit) {
        if (len >= 9) {
            ToastUtils.show("您最多只能选择9张照片")
            return
        }
        choicePicture(act, isMuli, len, object : OnResultListener {
            override fun onResult(list: List<LocalMedia>?) {
                initUpLoad()
                upload(act, list) {
                    // upload passes an empty list when no file succeeded, so this toast covers
                    // both a one-photo failure and a batch where every file failed.
                    if (it.isEmpty()) {
                        ToastUtils.show("第1张图片大于10M，请自行压缩后再上传")
                    } else {
                        callback.invoke(it)
                    }
                }
            }
        })
    }

    fun upImageOne(act: RxActivity, callback: (FileModel) -> Unit) {
        // Uses the single-choice picker and uploads only the first returned item.
        choicePicture(act, false, object : OnResultListener {
            override fun onResult(list: List<LocalMedia>?) {
                initUpLoad()
                uploadOne(act, list) {
                    if (it == null) {
                        ToastUtils.show("图片上传失败")
                    } else {
                        callback.invoke(it)
                    }
                }
            }
        })
    }

    /**
     * Same as the overload below with len 0, meaning no photos are already chosen.
     */
    fun choicePicture(act: RxActivity, multiple: Boolean, listener: OnResultListener? = null) =
        choicePicture(act, multiple, 0, listener)

    fun choicePicture(act: RxActivity, multiple: Boolean, len: Int, listener: OnResultListener? = null) {
        val list = listOf("拍照", "从手机相册选择")
        // Picks the source by matching the sheet's label text, so these strings must match the
        // list above; the camera opens only once the CAMERA permission is granted, and a denial
        // does nothing.
        BottomDialog.showStr(act, list) { _, str ->
            if (str == "从手机相册选择") {
                PictureHelper.instance().openPicture(act, multiple, len, listener)
            } else if (str == "拍照") {
                XXPermissions.with(act)
                    .permission("android.permission.CAMERA")
                    .permissionRequest { granted, _ ->
                        if (granted) {
                            PictureHelper.instance().openCamera(act, listener)
                        }
                    }
            }
        }
    }

    /**
     * Collects the results of the batch in progress; initUpLoad clears it, and upload fills it and
     * hands it to the callback.
     */
    private val imageList: MutableList<FileModel> by lazy { mutableListOf<FileModel>() }

    // 当前正在上传的图片下标
    var len = 0

    /**
     * Must run before each upload batch so that len points at the first file and no results from
     * an earlier batch remain.
     */
    fun initUpLoad() {
        len = 0
        imageList.clear()
    }

    //多张图片上传
    fun upload(act: RxActivity?, value: List<LocalMedia>?, callback: ((List<FileModel>) -> Unit)) {
        // Returns without calling back on null or empty input, so the caller gets no result at
        // all.
        if (value == null || value.isEmpty()) {
            return
        }

        act?.show()

        // len is the shared cursor: each finished request, successful or not, advances it and
        // re-enters upload for the next file. With 3 files, this runs for len 0, 1 and 2, then
        // calls back once.
        val local = value[len]
        val map = HashMap<String, Any>()

        RxHttpUtils.uploadOne(act, "file", local.realPath, map, null, object : ReqSubscriber<FileModel>() {
            override fun onSuccess(data: FileModel?) {
                // A successful response with no body is skipped without a message, so the callback
                // list can be shorter than the input.
                if (data != null) {
                    imageList.add(data)
                }
                len++

                if (len < value.size) {
                    upload(act, value, callback)
                } else {
                    callback.invoke(imageList)
                    // The loading dialog is shown on every step but dismissed only here, after the
                    // last file.
                    act?.dismissDialog()
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Shows the 1-based position of the failed file; the batch then goes on with the
                // remaining files.
                ToastUtils.show("第${len + 1}张图片大于10M，请自行压缩后再上传")

                len++

                if (len < value.size) {
                    upload(act, value, callback)
                } else {
                    callback.invoke(imageList)
                    act?.dismissDialog()
                }
            }
        }.setNoToast())
    }

    //单张图片上传
    fun uploadOne(act: RxActivity?, value: List<LocalMedia>?, callback: ((FileModel?) -> Unit)) {
        if (value == null || value.isEmpty()) {
            return
        }

        act?.show()

        val local = value[0]
        val map = HashMap<String, Any>()

        RxHttpUtils.uploadOne(act, "file", local.realPath, map, null, object : ReqSubscriber<FileModel>() {
            override fun onSuccess(data: FileModel?) {
                callback.invoke(data)
                act?.dismissDialog()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Any error becomes a null result, and the caller turns it into a failure toast.
                callback.invoke(null)
                act?.dismissDialog()
            }
        }.setYesToast())
    }

    fun setChangeDate(text: String?): String {
        // Expects three dash-separated parts and uses the second and third, so "a-b-c" yields "b月"
        // plus DateUtils.toChange(c) and "日". Any other part count gives an empty string;
        // non-numeric parts make toInt throw.
        val strings = text?.split("-")
        return if (strings != null && strings.size == 3) {
            "${strings[1].toInt()}月${DateUtils.toChange(strings[2].toInt())}日"
        } else {
            ""
        }
    }


    /**
     * Only the title part is coloured; a null content is shown as "--".
     */
    fun getOrderTextSpan(title: String, content: String?, color: Int = R.color.cl_1D1D1F): SpannableString =
        TextSpan("$title${content ?: "--"}").setTextSpanColor(title, color).getSpannable()

    fun showMobile(activity: RxActivity, mViewModel: CommonViewModel?, type: Int) {
        mViewModel?.getMobile(type) {
            if (it.isNullOrEmpty()) {
                ToastUtils.show("暂无客服")
            } else {
                // Choosing an entry passes its keyValue to XXPermissions.call.
                BottomDialog.show(activity, it, callback = { _, model ->
                    XXPermissions.call(activity as FragmentActivity, model?.keyValue)
                })
            }
        }
    }

    fun toUserOrPrivacy(activity: RxActivity, mViewModel: CommonViewModel?, key: String) {
        PrivacyBrowserAct.start(activity as Context, key)
    }

    /**
     * Masks an 11-character number by keeping the first 3 and last 4 characters and putting 4
     * stars in between, so the length stays 11; any other length is returned unchanged, and null
     * becomes "".
     */
    fun setXSplit(mobile: String?): String =
        if (mobile?.length == 11) {
            val frontStr = mobile.substring(0, 3)
            val backStr = mobile.substring(7)
            "$frontStr****$backStr"
        } else {
            mobile ?: ""
        }


    fun str2Double(str: String?): Double {
        if (str.isNullOrEmpty() || str == "null" || str.contains(",") || !isNumeric(str)) return 0.0
        return try {
            str.toDouble()
        } catch (e: Throwable) {
            0.0
        }
    }

    // 判断字符串是否为数字
    fun isNumeric(str: String?) =
        Pattern.compile("-?[0-9]*\\.?[0-9]*").matcher(str).matches()

    /**
     * True when at least one ASCII letter appears anywhere; null or empty gives false.
     */
    fun containEnglishLetters(str: String?) =
        if (str.isNullOrEmpty()) false else Pattern.compile(".*[a-zA-Z]+.*").matcher(str).matches()


    fun sign(act: AbsActivity<*>, url: String?, funName: String, title: String = "签约") {
        if (url.isNullOrEmpty()) {
            ToastUtils.show("${title}地址失效")
            return
        }
        XXPermissions.with(act)
            .permission("android.permission.CAMERA")
            .permissionRequest { granted, _ ->
                if (granted) {
                    // The function name is stored on the activity's funUtils before the browser
                    // opens, and only once the camera permission is granted.
                    act.funUtils.setRun(funName)
                    val browserParamEntity = WebParam().apply {
                        this.title = title
                        this.url = url
                    }
                    BrowserFddAct.start(act, browserParamEntity)
                }
            }
    }

    fun changeValue(value: String?, type: Int): String {
        if (type == 1) {
            return if (value.isNullOrEmpty()) {
                ""
            } else if (value.length <= 3) {
                NumberUtils.getRoundUp(value, 2)
            } else {
                val buffer = StringBuffer()
                val roundUp = NumberUtils.getRoundUp(value, 2)
                // i counts the characters that follow the current one. A comma follows the current
                // character when 6, 9, 12 … characters follow it, skipping a leading '-'. Tracing
                // "1234567.00", commas go after '1' (i=9) and '4' (i=6), giving "1,234,567.00".
                for (i in roundUp.length - 1 downTo 0) {
                    if ((i - 3) % 3 == 0 && (i - 3) != 0 && i != 0 && roundUp[roundUp.length - i - 1] != '-') {
                        buffer.append(roundUp[roundUp.length - i - 1]).append(",")
                    } else {
                        buffer.append(roundUp[roundUp.length - i - 1])
                    }
                }
                buffer.toString()
            }
        } else if (type == 2) {
            return if (value.isNullOrEmpty()) {
                ""
            } else {
                // Types 2 and 4 round the value and append a unit, types 2 to 4 return non-empty
                // values otherwise unchanged apart from that, and every type other than 1, 2 and 3
                // falls through to the day format.
                NumberUtils.getRoundUp(value, 2) + " %"
            }
        } else if (type == 3) {
            return if (value.isNullOrEmpty()) {
                ""
            } else {
                value
            }
        } else {
            return if (value.isNullOrEmpty()) {
                ""
            } else {
                NumberUtils.getRoundUp(value, 0) + " 天"
            }
        }
    }
}
