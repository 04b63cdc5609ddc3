/*
 * Listens on RxBus for FileLoadModel upload events from construction onward and turns them into
 * progress callbacks on the main thread. Byte counts from every event add up into one running
 * progress value, which is compared against the total from setTotal, or against the event's own
 * total when setTotal gave zero. The bus subscription ends when the request completes or fails.
 */
package com.prisavel.base.http.upload

import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.down.FileLoadModel
import com.prisavel.base.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class UpFileSubscriber<T>: ReqSubscriber<T>() {

    private var total:Long = 0;
    private var progress:Long = 0;
    var disporsable:Disposable ?= null

    init {
        disporsable =  RxBus.get().toFlowable(FileLoadModel::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Shadows the field: with setTotal(0) and an event total of 1000, 1000 is
                // reported.
                val total:Long =  if(total == 0L) it.total else total
                // Events are not filtered by tag, so writes from any upload on the bus add to this
                // count.
                progress += it.byteCount?:0L;
                progress(progress,total,it.done)
            })
    }

    open fun progress(progress: Long, total: Long, isDone: Boolean){

    }

    override fun onComplete() {
        super.onComplete()
        if(disporsable != null){
            disporsable!!.dispose();
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if(disporsable != null){
            disporsable!!.dispose();
        }
    }

    /**
     * Returns the same subscriber so that the call can be chained straight into subscribeWith.
     */
    fun setTotal(total:Long):UpFileSubscriber<T>{
        this.total = total;
        return this
    }

}
