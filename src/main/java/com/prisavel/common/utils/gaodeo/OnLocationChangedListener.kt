/*
 * Receives a location result: coordinates plus an address string, or an error code and message.
 */
package com.prisavel.common.utils.gaodeo

interface OnLocationChangedListener {
    fun onSuccess(latitude: Double, longitude: Double, addressStr: String)
    fun onFailed(errCode: Int, errInfo: String)
}
