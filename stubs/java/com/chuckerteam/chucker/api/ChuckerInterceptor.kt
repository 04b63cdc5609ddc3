// Stand-in for Chucker's ChuckerInterceptor (com.chuckerteam.chucker:library-no-op is not served here).
// Like the no-op library, it passes every request on unchanged.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = ChuckerInterceptor()
    }
}
