package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import io.reactivex.rxjava3.functions.Function5

/**
 * Collects five zipped results in source order.
 */
class BaseFunction5 : Function5<BaseModel, BaseModel, BaseModel, BaseModel, BaseModel, Array<BaseModel?>> {
    override fun apply(t1: BaseModel, t2: BaseModel, t3: BaseModel, t4: BaseModel, t5: BaseModel): Array<BaseModel?> =
        arrayOf(t1, t2, t3, t4, t5)
}
