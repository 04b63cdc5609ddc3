/*
 * A process-wide event bus built on one serialized PublishProcessor: posts push plain objects or
 * Message wrappers carrying an int code, a value and an optional bundle, and subscribers select
 * them by class or by code. Code-based subscriptions share one pipeline that buffers, keeps only
 * the first message per second, ends at the owner's DESTROY event and delivers on the Android main
 * thread. Owners subscribe either with a listener or lambda, or by reflection, through a method
 * named onRxMainThread annotated with RxBusType. The processor replays nothing, so a subscriber
 * must register before the messages it wants are posted.
 */
package com.prisavel.base.rxbus

import android.os.Bundle
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.fragment.RxFragment
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 *@description  RxBus
 */
class RxBus {
    companion object {
        /**
         * The lazy singleton is created on first get() and shared by every caller.
         */
        private val inst: RxBus by lazy { RxBus() }

        fun get(): RxBus = inst
    }

    /**
     * The processor is serialized, so posts from several threads reach subscribers one at a time.
     */
    private val mRxBus: FlowableProcessor<Any> by lazy { PublishProcessor.create<Any>().toSerialized() }

    /**
     * ofType only passes items that are instances of tClass, so Message objects reach this stream
     * only when asked for by Message::class.java.
     */
    fun <T> toFlowable(tClass: Class<T>): Flowable<T> =
        mRxBus.ofType(tClass).onBackpressureBuffer() //预订一个蓄压缓冲器

    fun <T> post(t: T) {
        mRxBus.onNext(t)
    }

    fun <T> post(code: Int, msg: T) {
        mRxBus.onNext(Message(code, msg))
    }

    fun <T> post(code: Int, msg: T, bundle: Bundle) {
        mRxBus.onNext(Message(code, msg, bundle))
    }

    /**
     * Messages posted through post(t) with a ready-made Message are also seen here if their code
     * matches.
     */
    fun toFlowable(code: Int) = toFlowable(Message::class.java)
        .filter { it.code == code }

    /**
     * throttleFirst is per subscription: for one code, posts at 0 ms, 300 ms and 1200 ms deliver
     * the first and third, because the 300 ms one falls inside the first one-second window.
     */
    private fun subscribeObserveOn(compose: LifecycleTransformer<Message>, code: Int) =
        toFlowable(code)
            .onBackpressureBuffer()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .compose(compose)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * A null listener still subscribes, but matching messages are then ignored.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> register(context: RxActivity, code: Int, listener: OnRxBusListener<T>?) {
        // bindUntilEvent ends the subscription when the activity is destroyed, so no manual
        // unsubscribe is needed.
        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(ActivityEvent.DESTROY)
        // The cast to T is unchecked under erasure, so the value is passed to the listener as it
        // is.
        subscribeObserveOn(transformer, code)
            .subscribe { listener?.onRxBus(it.value as T?, it.bundle) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> register(context: RxFragment, code: Int, listener: OnRxBusListener<T>?) {
        // Same as the activity variant, but the subscription ends at the fragment's DESTROY event.
        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(FragmentEvent.DESTROY)
        subscribeObserveOn(transformer, code)
            .subscribe { listener?.onRxBus(it.value as T?, it.bundle) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> register(context: RxActivity, code: Int, callback: (data: T?, bundle: Bundle?) -> Unit) {
        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(ActivityEvent.DESTROY)
        subscribeObserveOn(transformer, code)
            .subscribe { callback.invoke(it.value as T?, it.bundle) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> register(context: RxFragment, code: Int, callback: (data: T?, bundle: Bundle?) -> Unit) {
        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(FragmentEvent.DESTROY)
        subscribeObserveOn(transformer, code)
            .subscribe { callback.invoke(it.value as T?, it.bundle) }
    }

    /**
     * 注册回调会有 三个参数, 或者两个参数, 或者一个参数
     * 参数不同会有非自己接受的msg
     */
    fun registerForAct(context: RxActivity) {
        try {
            // declaredMethods only covers the runtime class itself, so an onRxMainThread declared
            // in a superclass is not found, and with several overloads only the first one found is
            // used.
            val method: Method? = context::class.java.declaredMethods.firstOrNull { it.name == "onRxMainThread" }
            if (method == null) {
                return
            }
            // Without RxBusType the method is ignored and nothing is subscribed.
            if (method.isAnnotationPresent(RxBusType::class.java)) {
                method.getAnnotation(RxBusType::class.java)?.let { annotation ->
                    for (code in annotation.value + annotation.codes) {
                        // One subscription is made per code, so a code listed in both value and
                        // codes is delivered twice.
                        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(ActivityEvent.DESTROY)
                        subscribeObserveOn(transformer, code)
                            .subscribe {
                                //有bundle
                                when {
                                    // The parameter count decides the call: three gets code, value
                                    // and bundle, two gets code and value, and any other count
                                    // gets only the code.
                                    method.parameterTypes.size == 3 -> method.invoke(
                                        context,
                                        it.code,
                                        it.value,
                                        it.bundle
                                    )
                                    method.parameterTypes.size == 2 -> method.invoke(context, it.code, it.value)
                                    else -> method.invoke(context, it.code)
                                }
                            }
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    /**
     * 注册回调会有 三个参数, 或者两个参数, 或者一个参数
     * 参数不同会有非自己接受的msg
     */
    fun registerForFra(context: RxFragment) {
        try {
            // The lookup, annotation check and per-code subscription match registerForAct, ending
            // at the fragment's DESTROY instead.
            val method: Method? = context::class.java.declaredMethods.firstOrNull { it.name == "onRxMainThread" }
            if (method == null) {
                return
            }
            if (method.isAnnotationPresent(RxBusType::class.java)) {
                method.getAnnotation(RxBusType::class.java)?.let { annotation ->
                    for (code in annotation.value + annotation.codes) {
                        val transformer: LifecycleTransformer<Message> = context.bindUntilEvent(FragmentEvent.DESTROY)
                        subscribeObserveOn(transformer, code)
                            .subscribe {
                                //有bundle
                                when {
                                    method.parameterTypes.size == 3 -> method.invoke(
                                        context,
                                        it.code,
                                        it.value,
                                        it.bundle
                                    )
                                    method.parameterTypes.size == 2 -> method.invoke(context, it.code, it.value)
                                    else -> method.invoke(context, it.code)
                                }
                            }
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

    }

    /**
     * Receives the value cast to the caller's type and the message bundle, and either may be null.
     */
    interface OnRxBusListener<T> {
        fun onRxBus(data: T?, bundle: Bundle?)
    }
}
