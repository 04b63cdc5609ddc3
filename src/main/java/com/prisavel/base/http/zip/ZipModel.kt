/*
 * Binds one request observable to its callback and view model, and runs the request when await is
 * called.
 */
package com.prisavel.base.http.zip

import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.http.BaseModel
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.compose.ResultObservableTransformer
import io.reactivex.rxjava3.core.Observable

class ZipModel<T>(var observer :Observable<BaseModel>, var callback :ReqSubscriber<T>?, var viewModel: BaseViewModel) {

    fun await(){
        // The view model is set on the callback before subscribing, so the callback holds it
        // before any event can arrive.
        callback?.setViewModel(viewModel)
        observer.compose(ResultObservableTransformer(callback)).subscribeWith(callback).apply {
            // this@ZipModel is needed because, inside apply, this refers to the object that
            // subscribeWith returns, which is the disposable handed to the view model.
            this@ZipModel.viewModel.addDisposable(this)
        }
    }
}
