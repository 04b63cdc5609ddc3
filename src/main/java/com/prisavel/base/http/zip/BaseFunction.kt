/*
 * Wraps two zipped results into a two-element array, keeping their order: the first at index 0 and
 * the second at index 1.
 */
package com.prisavel.base.http.zip

import com.prisavel.base.http.BaseModel
import io.reactivex.rxjava3.functions.BiFunction

class BaseFunction : BiFunction<BaseModel, BaseModel, Array<BaseModel?>> {
    override fun apply(t1: BaseModel, t2: BaseModel): Array<BaseModel?> {

        return arrayOf(t1, t2)
    }

}
