/*
 * Carries a shop and product entry as a mutable Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor handle all seven properties in declaration
 * order. CREATOR rebuilds instances from that stream.
 */
package com.xiaofeng.pawn.model

import android.os.Parcel
import android.os.Parcelable

class PawnInfoModel(
    var shopName:String? = null,
    var shopMoney:String? = null,
    var id: Int? = null,
    var productName: String? = null,
    var receiptUrl: String? = null,
    var productPic: String? = null,
    var type: Int? = null
) : Parcelable {
    /**
     * The read order must mirror writeToParcel exactly. id and type use readValue so a null Int
     * round-trips, which readInt could not do.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopName)
        parcel.writeString(shopMoney)
        parcel.writeValue(id)
        parcel.writeString(productName)
        parcel.writeString(receiptUrl)
        parcel.writeString(productPic)
        parcel.writeValue(type)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PawnInfoModel> {
        override fun createFromParcel(parcel: Parcel): PawnInfoModel {
            return PawnInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<PawnInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
