/*
 * Shows a document inside a TbsReaderView, downloading it first when no local copy exists. The
 * FileModel in the "params" extra supplies the file name and URL. initVideo resolves the name
 * under Config.path and refuses names that escape that directory. It then displays the local copy,
 * or downloads the file while a dialog is shown. displayFile asks the reader whether it supports
 * the file's extension. If it does not, a fallback panel appears whose button opens the file in an
 * external app, or starts the download again when the file is gone.
 */
package com.prisavel.base.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.prisavel.base.Config
import com.prisavel.base.R
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.databinding.FraPreviewFileBinding
import com.prisavel.base.rxhttp.RxHttpUtils
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.model.FileModel
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.MyIntentUtils
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class PreviewFileAct : AbsActivity<FraPreviewFileBinding>(), TbsReaderView.ReaderCallback {
    private val params: FileModel? by lazy { intent.getParcelableExtra("params") }
    private val tbsReaderView by lazy { TbsReaderView(this, this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { v ->
            vAppBarWidget?.setIvTitle(params?.name)
            // The two -1 values are MATCH_PARENT for width and height.
            v.vLyRoot.addView(tbsReaderView, FrameLayout.LayoutParams(-1, -1))
            v.vTvIcon.setImageResource(R.drawable.ic_word)
            params?.name.let { v.vTvName.text = it }
            initVideo()
        }
    }

    fun initVideo() {
        // If params or its name is null, the method returns early and nothing is loaded.
        val file = File(Config.path, params?.name ?: return)
        // A name such as "../x.doc" resolves outside Config.path, so it is refused here.
        if (!isInsideBase(file)) return
        if (file.exists()) {
            displayFile(file)
        } else {
            // With no local file and no URL, nothing is displayed.
            if (params?.url.isNullOrEmpty()) return
            show()
            RxHttpUtils.download(this, params?.url, file, null) {
                // A null download result skips the display, but the dialog is dismissed in either
                // case.
                it?.let { displayFile(it) }
                dismissDialog()
            }
        }
    }

    override fun onDestroy() {
        tbsReaderView.onStop()
        super.onDestroy()
    }

    private fun isInsideBase(file: File): Boolean {
        // Canonicalising "." gives the real directory path. The trailing separator stops a sibling
        // such as "base2" from passing the prefix check for "base".
        val base = File(Config.path, ".").canonicalPath.let {
            if (it.endsWith(File.separator)) it else it + File.separator
        }
        return file.canonicalPath.startsWith(base)
    }

    private fun displayFile(file: File) {
        binding?.let { v ->
            val bundle = Bundle().apply {
                putString("filePath", file.path)
                putString("tempPath", file.parent?.let { "$it/" })
            }
            // preOpen gets the bare extension. A false result means the reader cannot render this
            // file type.
            if (tbsReaderView.preOpen(getFileType(file.name), false)) {
                tbsReaderView.openFile(bundle)
            } else {
                BaseUtils.setVisible(v.vLyDec, 1)
                RxClick.click(v.vTvOpen) {
                    if (file.exists()) {
                        MyIntentUtils.openFile(this, file).let { startActivity(it) }
                    } else {
                        ToastUtils.show("文件下载失败，重新下载")
                        // Runs initVideo again, which checks whether the file exists and downloads
                        // it if it does not.
                        initVideo()
                    }
                }
            }
        }
    }

    private fun getFileType(paramString: String): String? {
        if (TextUtils.isEmpty(paramString)) return ""
        // For example, "report.final.docx" gives "docx", and a name with no dot gives "".
        val i = paramString.lastIndexOf('.')
        return if (i > -1) paramString.substring(i + 1) else ""
    }

    companion object {
        fun start(act: RxActivity, model: FileModel?) {
            val intent = Intent(act, PreviewFileAct::class.java)
            intent.putExtra("params", model)
            act.startActivity(intent)
        }
    }

    /**
     * Reader callback events are received here but ignored.
     */
    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
    }
}
