/*
 * Schedules callbacks with RxJava timers that are not tied to any lifecycle, so each returned
 * Disposable is the only way to stop them early.
 */
package com.prisavel.base.rxjava

import com.prisavel.base.http.compose.SubscribeOnTransformer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

object Operator {
    fun postDelayed(delayMillis: Long, run: () -> Unit): Disposable {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .compose(SubscribeOnTransformer())
            .subscribe {
                run.invoke()
            }
    }

    /**
     * The first run comes after delaySec, then it repeats every delaySec seconds with no end.
     */
    fun interval(delaySec: Long, run: () -> Unit): Disposable {
        return Observable.interval(delaySec, TimeUnit.SECONDS)
            .compose(SubscribeOnTransformer())
            .subscribe {
                run.invoke()
            }
    }

    /**
     * Runs count times, one second apart, starting at once: a count of 3 fires at 0 s, 1 s and 2
     * s.
     */
    fun intervalRange(count: Long, run: () -> Unit): Disposable {
        return Observable.intervalRange(
            0,
            count,
            0,
            1,
            TimeUnit.SECONDS
        ).compose(SubscribeOnTransformer())
            .subscribe {
                run.invoke()
            }
    }
}
