/*
 * Supplies RxHttp's download with a destination Uri built from the given file on every call,
 * whatever the response contains.
 */
package com.prisavel.base.rxhttp

import android.content.Context
import android.net.Uri

import java.io.File

import okhttp3.Response

import rxhttp.wrapper.callback.UriFactory

class Android10DownloadFactory @JvmOverloads constructor(
    context: Context,
    val file: File,
    val queryUri: Uri? = null,
) : UriFactory(context) {
    override fun insert(response: Response): Uri {
        return Uri.fromFile(file)
    }
}
