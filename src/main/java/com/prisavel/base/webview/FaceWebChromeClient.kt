/*
 * Gives a web view the camera and file-capture support that WBH5FaceVerifySDK face verification
 * needs. Permission and file requests are first checked with the SDK's isTencentH5FaceVerify. For
 * matching ones, the request or callbacks are stored in fields and CAMERA is asked for through
 * XXPermissions. The grant callback then either grants the web permission or hands the stored
 * callbacks to the SDK's recording methods. Permission requests that fail the check are denied,
 * and each field keeps only the latest request, so a newer one replaces what an older one left.
 */
package com.prisavel.base.webview

import android.Manifest
import android.net.Uri
import android.os.Build

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.permission.XXPermissions
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

open class FaceWebChromeClient(val act: RxActivity) : WebChromeClient() {
    /**
     * The pending web permission request, kept so the CAMERA grant callback can grant it.
     */
    private var request: PermissionRequest? = null
    private var webView: WebView? = null
    /**
     * onShowFileChooser saves these three for recordVideoForApi21. uploadMsg and acceptType are
     * the matching pair that openFileChooser saves for recordVideoForApiBelow21.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserParams: WebChromeClient.FileChooserParams? = null
    private var uploadMsg: ValueCallback<Uri>? = null
    private var acceptType: String? = null
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Every JS confirm dialog is accepted automatically; true tells the web view it is answered,
        // so no dialog is shown whose choice would be ignored.
        result?.confirm()
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only requests whose origin the SDK recognizes are kept. All others are denied here.
        request?.origin?.let {
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(it.toString())) {
                this.request = request;
                // Camera permission is asked for at runtime. Only when it is granted does
                // enterTrtcFaceVerify grant the web request, and otherwise the page is refused.
                XXPermissions.with(act)
                    .permission(Manifest.permission.CAMERA)
                    .permissionRequest { allGranted, _ ->
                        if (allGranted) {
                            enterTrtcFaceVerify()
                        } else {
                            request?.deny()
                        }
                    }
            } else {
                request?.deny()
            }
        }
    }

    /**
     * 进入TRTC刷脸模式
     */
    private fun enterTrtcFaceVerify() {
        // LOLLIPOP is API 21, so this runs only on 22 or later. On lower versions nothing happens
        // here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // When no request is stored, the check receives the string "null". If that check
            // fails, the web view saved by onShowFileChooser goes back one page when it can.
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request?.origin.toString())) {
                this.request?.grant(request?.resources)
                request?.origin
            } else if (request == null) {
                webView?.let {
                    if (it.canGoBack()) {
                        it.goBack(); // 返回到web网页
                    }
                }
            }
        }
    }


    /**
     * 进入旧版刷脸录制模式
     */
    fun enterOldModeFaceVerify(belowApi21: Boolean): Boolean {
        //走老刷脸模式
        if (belowApi21) {
            // belowApi21 picks the SDK method and the callbacks saved for it. True uses uploadMsg
            // and acceptType from openFileChooser, and false uses the web view, filePathCallback
            // and params from onShowFileChooser. The result is whatever the SDK call returns.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, act)) {
                return true
            }
        } else {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                    webView,
                    filePathCallback,
                    act,
                    fileChooserParams
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        // The base method runs for every call. Only requests that pass the face-verify check then
        // save their callback and ask for CAMERA.
        super.openFileChooser(uploadMsg, acceptType, capture)
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            //走录刷脸录制
            XXPermissions.with(act)
                .permission(Manifest.permission.CAMERA)
                .permissionRequest { allGranted, _ ->
                    if (allGranted) {
                        enterOldModeFaceVerify(true)
                    }
                }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Requests that fail the check are not handled here but still return true.
        // BrowserFddWebChromeClient therefore runs its own picker for those and calls this method
        // only for matching ones.
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView = webView
            this.filePathCallback = filePathCallback
            this.fileChooserParams = fileChooserParams

            //走录刷脸录制
            XXPermissions.with(act)
                .permission(Manifest.permission.CAMERA)
                .permissionRequest { allGranted, _ ->
                    if (allGranted) {
                        enterOldModeFaceVerify(false)
                    } else {
                        // When camera access is denied, the page gets null, which releases its
                        // file input.
                        filePathCallback?.onReceiveValue(null)
                    }
                }
        }
        // Returning true tells the web view the callback will be answered later, by the permission
        // or recording path.
        return true
    }

}
