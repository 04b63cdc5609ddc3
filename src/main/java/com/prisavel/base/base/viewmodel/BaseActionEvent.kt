package com.prisavel.base.base.viewmodel

/**
 * Event a BaseViewModel sends to its page: 1 loaded, 2 load failed, 3 finished, 4 error, 5 failed
 * (with code and msg).
 */
class BaseActionEvent(val action: Int) {
    var code: Int = 0
    var msg: String? = null
}
