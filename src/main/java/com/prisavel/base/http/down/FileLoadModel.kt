package com.prisavel.base.http.down

/**
 * One instance is posted on RxBus per read. done is true when progress equals total.
 */
data class FileLoadModel(
    var progress: Long,         //当前下载进度
    var total: Long,            //总长度
    var done: Boolean,          //是否完成
    val byteCount: Long? = null,//一次写入的字节缓冲
    val tag: String? = null,    //请求标记
)
