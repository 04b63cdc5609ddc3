/*
 * Takes a zipped array of four results and sends each one, converted by ValueUtil.json, to the
 * callback with the same index (0 to 3).
 */
package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import com.prisavel.base.http.BaseSubscriber
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.ValueUtil

class ReqZip4Subscriber<T, R, H, S>(val callback1: ReqSubscriber<T>?, val callback2: ReqSubscriber<R>?, val callback3: ReqSubscriber<H>?, val callback4: ReqSubscriber<S>?)
    : BaseSubscriber<Array<BaseModel?>>() {

    override fun onNext(data: Array<BaseModel?>?) {
        // A null or empty array is reported only to callback1, and callbacks 2 to 4 hear nothing.
        if (data.isNullOrEmpty()) {
            callback1?.onError(null)
            return
        }
        // A length other than four, for example three, falls through, so no callback is told.
        if (data.size == 4) {
            ValueUtil.json(callback1, data[0]).subscribeWith(callback1)
            ValueUtil.json(callback2, data[1]).subscribeWith(callback2)
            ValueUtil.json(callback3, data[2]).subscribeWith(callback3)
            ValueUtil.json(callback4, data[3]).subscribeWith(callback4)
        }
    }

    /**
     * Only callback1 gets the error and then onComplete.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        callback1?.onError(e, e?.message)
        callback1?.onComplete()
    }
}
