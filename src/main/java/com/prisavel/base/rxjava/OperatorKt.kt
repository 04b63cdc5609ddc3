/*
 * Adds delay and repeat helpers to RxActivity and RxFragment whose timers are bound with
 * RxLifecycle to the host's DESTROY event. Because of this, run is not invoked after destruction,
 * and nothing is returned to dispose. The postDelayed forms fix the unit to milliseconds and
 * delegate to postDelayedByUnit. interval repeats every delaySec seconds until DESTROY.
 */
@file:JvmName("OperatorKt")

package com.prisavel.base.rxjava

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.RxFragment
import com.prisavel.base.http.compose.SubscribeOnTransformer
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

fun RxActivity.postDelayedByUnit(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, run: () -> Unit) {
    Observable.timer(delay, unit)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .compose(SubscribeOnTransformer())
        .subscribe {
            run.invoke()
        }
}

fun RxActivity.postDelayed(delayMillis: Long, run: () -> Unit) {
    postDelayedByUnit(delayMillis, TimeUnit.MILLISECONDS, run)
}

/**
 * Unlike Operator.interval, this stream stops by itself when the activity is destroyed.
 */
fun RxActivity.interval(delaySec: Long, run: () -> Unit) {
    Observable.interval(delaySec, TimeUnit.SECONDS)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .compose(SubscribeOnTransformer())
        .subscribe {
            run.invoke()
        }
}

fun RxFragment.postDelayedByUnit(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, run: () -> Unit) {
    Observable.timer(delay, unit)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .compose(SubscribeOnTransformer())
        .subscribe {
            run.invoke()
        }
}

fun RxFragment.postDelayed(delayMillis: Long, run: () -> Unit) {
    postDelayedByUnit(delayMillis, TimeUnit.MILLISECONDS, run)
}

/**
 * On the JVM this function would share the signature postDelayed(RxFragment, long, Function0) with
 * the RxFragment extension, so the distinct name avoids the clash. The body calls that extension.
 */
@JvmName("postDelayedOn")
fun postDelayed(fragment: RxFragment, delayMillis: Long, run: () -> Unit) = fragment.postDelayed(delayMillis, run)
