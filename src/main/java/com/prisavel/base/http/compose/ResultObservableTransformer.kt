/*
 * Moves an upstream BaseModel stream onto the IO scheduler and flat-maps each model through
 * ValueUtil.json with the optional callback, so the emitted K values come from ValueUtil. Results
 * are delivered on the Android main thread.
 */
package com.prisavel.base.http.compose

import com.prisavel.base.http.BaseModel
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.ValueUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class ResultObservableTransformer<K>(private val callback: ReqSubscriber<in K>?) :
    ObservableTransformer<BaseModel, K> {
    override fun apply(upstream: Observable<BaseModel>): ObservableSource<K> {
        // subscribeOn places the upstream work on IO wherever it appears in the chain, while
        // observeOn after flatMap moves only downstream delivery to the main thread.
        val observable =
            upstream.subscribeOn(Schedulers.io()).flatMap { ValueUtil.json(callback, it) }
                .observeOn(AndroidSchedulers.mainThread())
        return observable
    }
}
