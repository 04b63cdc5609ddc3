package com.prisavel.base.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * App update check result. forcedUpdate = 1 blocks leaving the update page; emergencyTag = 0
 * prefers the app store over a direct download.
 */
class VersionModel(
    val needUpdate: Boolean? = null,
    val forcedUpdate: Int? = null,
    val emergencyTag: Int? = null,
    val code: String? = null,
    val url: String? = null,
    val version: String? = null,
    val content: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(needUpdate)
        parcel.writeValue(forcedUpdate)
        parcel.writeValue(emergencyTag)
        parcel.writeString(code)
        parcel.writeString(url)
        parcel.writeString(version)
        parcel.writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VersionModel> {
        override fun createFromParcel(parcel: Parcel) = VersionModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VersionModel>(size)
    }
}
