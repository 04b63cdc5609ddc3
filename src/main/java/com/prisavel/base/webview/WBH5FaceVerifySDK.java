package com.prisavel.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Bridges Tencent Cloud H5 face verification in an X5 WebView: recognises the verify page (by its
 * kyc.qcloud.com origin, or by the "video/webank" file accept type), records the face video with
 * the front camera and hands it back to the page.
 */
public class WBH5FaceVerifySDK {
    /** Must match the request code checked in BrowserFddAct.onActivityResult. */
    private static final int VIDEO_REQUEST = 17;
    private static final String ACCEPT_TYPE = "video/webank";
    private static final Pattern HOST = Pattern.compile("kyc\\d*\\.qcloud\\.com");

    private static final WBH5FaceVerifySDK instance = new WBH5FaceVerifySDK();

    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> filePathCallback;

    public static WBH5FaceVerifySDK getInstance() {
        return instance;
    }

    /** Settings the verify page needs: scripts, DOM storage, file access and autoplaying video. */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /** True for a permission origin on the Tencent Cloud verify host. */
    public boolean isTencentH5FaceVerify(String origin) {
        String host = origin == null ? null : Uri.parse(origin).getHost();
        return host != null && HOST.matcher(host).matches();
    }

    /** True when the page asks for a file of the face-verify accept type. */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        if (params != null && params.getAcceptTypes() != null) {
            return Arrays.asList(params.getAcceptTypes()).contains(ACCEPT_TYPE);
        }
        return ACCEPT_TYPE.equals(acceptType);
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        this.uploadMsg = uploadMsg;
        startRecord(activity);
        return true;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        this.filePathCallback = filePathCallback;
        startRecord(activity);
        return true;
    }

    private void startRecord(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
    }

    /** Hands the recorded video (null when cancelled) to the waiting page; false if none waits. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) return false;
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            filePathCallback = null;
            return true;
        }
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(uri);
            uploadMsg = null;
            return true;
        }
        return false;
    }
}
