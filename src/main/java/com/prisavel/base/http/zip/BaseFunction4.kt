package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import io.reactivex.rxjava3.functions.Function4

/**
 * Collects four zipped results in source order.
 */
class BaseFunction4 : Function4<BaseModel, BaseModel, BaseModel, BaseModel, Array<BaseModel?>> {
    override fun apply(t1: BaseModel, t2: BaseModel, t3: BaseModel, t4: BaseModel): Array<BaseModel?> =
        arrayOf(t1, t2, t3, t4)
}
