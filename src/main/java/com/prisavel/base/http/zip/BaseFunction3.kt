package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import io.reactivex.rxjava3.functions.Function3

/**
 * Collects three zipped results in source order.
 */
class BaseFunction3 : Function3<BaseModel, BaseModel, BaseModel, Array<BaseModel?>> {
    override fun apply(t1: BaseModel, t2: BaseModel, t3: BaseModel): Array<BaseModel?> = arrayOf(t1, t2, t3)
}
