/*
 * Takes a zipped pair of results and sends data[0] to callback1 and data[1] to callback2, each
 * converted through ValueUtil.json.
 */
package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import com.prisavel.base.http.BaseSubscriber
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.ValueUtil

class ReqZipSubscriber<T, R>(val callback1: ReqSubscriber<T>?, val callback2: ReqSubscriber<R>?) : BaseSubscriber<Array<BaseModel?>>() {

    override fun onNext(data: Array<BaseModel?>?) {
        // A null or empty array is reported only to callback1.
        if (data.isNullOrEmpty()) {
            callback1?.onError(null)
            return
        }
        // A non-empty array of any other length is dropped without reaching a callback.
        if (data.size == 2) {
            ValueUtil.json(callback1, data[0]).subscribeWith(callback1)
            ValueUtil.json(callback2, data[1]).subscribeWith(callback2)
        }
    }

    /**
     * Errors reach callback1 only, and it is then completed.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        callback1?.onError(e, e?.message)
        callback1?.onComplete()
    }
}
