/*
 * Carries one trademark, makes it Parcelable and passes its name to BaseIndexPinyinBean through
 * getTarget. writeToParcel and the Parcel constructor must keep the same field order, because
 * values are read back by position.
 */
package com.xiaofeng.pawn.model

import android.os.Parcel
import android.os.Parcelable

import com.prisavel.base.widget.Indexbar.bean.BaseIndexPinyinBean

data class TrademarkModel(
        val addTime: String? = null,
        val category: String? = null,
        val id: Int? = null,
        val trademarkDesc: String? = null,
        val trademarkLogo: String? = null,
        val trademarkName: String? = null,
        var categoryId: Int? = null,
        var categoryName: String? = null,
        val isTop: Boolean= false,
        var isLine : Boolean = false
):BaseIndexPinyinBean(),Parcelable{
    /**
     * Reads nine values in the order writeToParcel wrote them. isLine is not in the parcel, so a
     * restored instance takes its default of false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addTime)
        parcel.writeString(category)
        // writeValue keeps a null id distinct from any number, matching the readValue call with
        // the as? Int cast.
        parcel.writeValue(id)
        parcel.writeString(trademarkDesc)
        parcel.writeString(trademarkLogo)
        parcel.writeString(trademarkName)
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        // isTop is sent as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isTop) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Returns an empty string when trademarkName is null.
     */
    override fun getTarget(): String {
        return trademarkName ?:""
    }

    companion object CREATOR : Parcelable.Creator<TrademarkModel> {
        override fun createFromParcel(parcel: Parcel): TrademarkModel {
            return TrademarkModel(parcel)
        }

        override fun newArray(size: Int): Array<TrademarkModel?> {
            return arrayOfNulls(size)
        }
    }


}
