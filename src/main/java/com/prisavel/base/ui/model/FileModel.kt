package com.prisavel.base.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An uploaded or previewable file: storage key, url and display name. isAdd = 1 marks the "add
 * picture" tile of a picture list.
 */
class FileModel(var key: String? = null, var url: String? = null, var name: String? = null) : Parcelable {
    var isAdd: Int? = null

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
        isAdd = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeValue(isAdd)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel) = FileModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FileModel>(size)
    }
}
