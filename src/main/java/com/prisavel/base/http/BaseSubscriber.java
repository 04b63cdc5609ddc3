package com.prisavel.base.http;

import com.google.gson.JsonParseException;
import com.prisavel.base.http.exception.FailedException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer that sorts errors: a FailedException is a server failure (onFailed), or success with
 * no data when its code is -100 (onSuccessNull); anything else goes to onError(e, message).
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof FailedException) {
            FailedException failed = (FailedException) e;
            if (failed.getCode() == -100) onSuccessNull();
            else onFailed(failed.getCode(), failed.getMsg());
        } else {
            onError(e, msg(e));
        }
    }

    @Override
    public void onComplete() {
    }

    /** Successful request with its data (null when the server sent none). */
    public void onSuccess(T data) {
    }

    public void onSuccessNull() {
    }

    public void onFailed(int code, String msg) {
    }

    public void onError(Throwable e, String str) {
    }

    /** User-facing text for a request error. */
    public String msg(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) return "网络连接失败，请检查网络";
        if (e instanceof SocketTimeoutException) return "网络连接超时，请稍后重试";
        if (e instanceof HttpException) return "服务器异常(" + ((HttpException) e).code() + ")";
        if (e instanceof JsonParseException || e instanceof JSONException) return "数据解析错误";
        return "请求失败，请稍后重试";
    }
}
