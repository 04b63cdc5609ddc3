package com.prisavel.base.rxbus

import android.os.Bundle

/**
 * Event posted on RxBus under a code.
 */
class Message(val code: Int, val value: Any?, val bundle: Bundle? = null)
