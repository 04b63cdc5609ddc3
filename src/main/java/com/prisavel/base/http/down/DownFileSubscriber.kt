/*
 * Observer that writes a downloaded ResponseBody to a file under path and reports progress to
 * subclasses. While the object is being built, it subscribes to RxBus for FileLoadModel events,
 * which FileResponseBody posts as bytes are read. saveFile streams the body into "<fileName>.temp"
 * and renames it to fileName. It then calls onSuccess, or onFailed on error. onComplete and
 * onFailed dispose the progress subscription.
 */
package com.prisavel.base.http.down

import com.prisavel.base.Config
import com.prisavel.base.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

/**
 * RxJava的 Observer
 */
abstract class DownFileSubscriber(
    val fileName: String?,
    val path: String = Config.path
) : DisposableObserver<ResponseBody?>() {
    var disporsable: Disposable? = null

    /**
     * The listener receives every FileLoadModel posted on the bus, including events from other
     * downloads that are running at the same time.
     */
    init {
        disporsable = RxBus.get()
            .toFlowable(FileLoadModel::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress(it.progress, it.total) }
    }

    /**
     * 更新进度条，根据长度显示你的进度比率
     */
    abstract fun progress(progress: Long, total: Long)

    override fun onError(e: Throwable) {
        onFailed()
    }

    override fun onComplete() {
        disporsable?.dispose()
    }

    override fun onNext(response: ResponseBody?) {
        saveFile(response)
    }


    open fun onFailed() {
        disporsable?.dispose()
    }


    /**
     * 保存文件
     *
     * @return 返回文件
     */
    private fun saveFile(response: ResponseBody?): File? {
        // Stays null unless the copy succeeds, so failure paths return null.
        var file: File? = null
        // 临时文件
        val tempFile = File(path + fileName + ".temp")
        if (tempFile.exists()) {
            tempFile.delete()
        }
        val buf = ByteArray(2048)
        var fos: FileOutputStream? = null
        try {
            // On a null body this returns from inside try, so the finally block still runs
            // onComplete.
            val inputStream = response?.byteStream() ?: run {
                onFailed()
                return null
            }
            inputStream.available()
            // 创建文件夹
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val tempCacheFile = File(dir, "$fileName.temp")
            fos = FileOutputStream(tempCacheFile)
            // Copies the body in 2048-byte chunks until read returns -1. Each read through
            // FileResponseBody also posts a progress event.
            var len = inputStream.read(buf)
            while (len != -1) {
                fos.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            fos.flush()
            file = File(dir, fileName)
            // Writing to a temp name first means an interrupted download never leaves a partial
            // file under fileName.
            tempCacheFile.renameTo(file)
            inputStream.close()
            fos.close()
            onSuccess(file)
        } catch (e: IOException) {
            response?.close()
            try {
                fos?.close()
            } catch (ignored: IOException) {
            }
            onFailed()
            return null
        } finally {
            // Runs on success, failure and the early null return alike, so the progress
            // subscription is always disposed once saveFile ends.
            onComplete()
        }
        return file

    }


    /**
     * 下载成功
     */
    open fun onSuccess(file: File) {

    }
}
