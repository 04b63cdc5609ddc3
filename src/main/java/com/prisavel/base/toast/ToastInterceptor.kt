package com.prisavel.base.toast

/**
 * Decides whether a toast is dropped; the default drops empty text.
 */
open class ToastInterceptor {
    open fun intercept(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
