/*
 * Wraps a response body so that each read from its source posts a FileLoadModel with cumulative
 * bytes, total length and a done flag to RxBus. The content type and length are taken from the
 * original body.
 */
package com.prisavel.base.http.down

import com.prisavel.base.rxbus.RxBus
import java.io.IOException
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * 进度处理
 */
class FileResponseBody(var originalResponse: Response) : ResponseBody() {

    override fun contentType(): MediaType? {
        return originalResponse.body?.contentType()
    }

    override fun contentLength(): Long {
        return originalResponse.body?.contentLength() ?: -1
    }

    override fun source(): BufferedSource {
        // Throws if the original response has no body.
        return object : ForwardingSource(originalResponse.body!!.source()) {
            //读取多少字节
            var bytesReaded: Long = 0

            var contentLength = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                //首次读取时获取总长度
                if (contentLength == 0L) {
                    contentLength = this@FileResponseBody.contentLength()
                }
                //增加当前读取的字节数，如果读取完了bytesRead会返回-1
                bytesReaded += if (bytesRead != -1L) bytesRead else 0
                //读取进度结果对象，通过RxBus发送给接受者
                val result = FileLoadModel(bytesReaded, contentLength, bytesReaded == contentLength)
                // Posts on whatever thread is reading the body, and every progress listener on the
                // bus receives it.
                RxBus.get().post(result)
                return bytesRead
            }
        }.buffer()
    }

}
