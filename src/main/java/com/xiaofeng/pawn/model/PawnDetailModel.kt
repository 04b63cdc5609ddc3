/*
 * Holds one product's detail fields as an immutable data class that Android can pass between
 * components as a Parcelable. writeToParcel writes id, productPic and productName in that order.
 * The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in the same
 * order, so the two lists must change together.
 */
package com.xiaofeng.pawn.model

import android.os.Parcel
import android.os.Parcelable

data class PawnDetailModel(
    val id: Int? = null,
    val productPic: String? = null,
    val productName: String? = null,
    val lastDisableTime: String? = null,
    val lastEnableTime: String? = null,
    val productDetail: String? = null,
    val productModule: Int? = null,
    val productModuleName: String? = null,
    val productStatus: String? = null,
    val productSummary: String? = null,
    val sortOrder: Int? = null,
) : Parcelable {
    /**
     * The nullable id goes through readValue and a safe cast, so a stored null comes back as null
     * rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(productPic)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PawnDetailModel> {
        override fun createFromParcel(parcel: Parcel): PawnDetailModel {
            return PawnDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<PawnDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
