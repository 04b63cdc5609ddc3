/*
 * Wraps another RequestBody and, while OkHttp writes it, posts a FileLoadModel on RxBus after
 * every chunk with the running byte count, the total length, a done flag and an optional tag.
 * Content type and length are forwarded from the wrapped body, and the length is 0 when there is
 * none.
 */
package com.prisavel.base.http.upload

import com.prisavel.base.http.down.FileLoadModel
import com.prisavel.base.rxbus.RxBus
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class UploadSmallFileRequestBody(
    val mRequestBody: RequestBody?,
    val tag: String?=null
) :
    RequestBody() {
    private var bufferedSink: BufferedSink? = null
    override fun contentType(): MediaType? {
        return mRequestBody?.contentType()
    }

    override fun contentLength(): Long {
        return mRequestBody?.contentLength()?:0
    }

    override fun writeTo(sink: BufferedSink) {
        // Each writeTo counts into its own sink, so a retry's second write reaches the new request.
        bufferedSink = wrapSink(sink).buffer()
        bufferedSink ?: return
        mRequestBody?.writeTo(bufferedSink!!)
        bufferedSink!!.flush()
    }

    /**
     * For a 1000-byte body written in chunks of 600 and 400 bytes, the events are (600, 1000,
     * false, 600) and (1000, 1000, true, 400).
     */
    private fun wrapSink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            var bytesWritten: Long = 0
            var contentLength = 0L
            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The length is looked up on the first write and then reused for every later
                // chunk.
                if (contentLength == 0L) {
                    contentLength = contentLength()
                }
                bytesWritten += byteCount
                val rxBus: FileLoadModel = FileLoadModel(
                    bytesWritten,
                    contentLength,
                    bytesWritten == contentLength,
                    byteCount,
                    tag
                )
                RxBus.get().post(rxBus)

            }
        }
    }
}
