/*
 * Holds the login result and writes it to a Parcel and reads it back. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them. Nullable Boolean and Int fields
 * use writeValue and readValue so that null survives the round trip. The nested userInfo is
 * written after a 0/1 presence flag.
 */
package com.prisavel.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user as the auth endpoints return it; stored with MMKV, hence Parcelable.
 * userInfo repeats the profile fields that LoginHelper keeps up to date.
 */
class UserModel(
    val token: String? = null,
    var deviceId: String? = null,
    val isBindWx: Boolean? = null,
    val openId: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val userName: String? = null,
    val gender: Int? = null,
    val birthday: String? = null,
    val mobile: String? = null,
    val verifyStatus: Int? = null,
    val userInfo: UserInfo? = null
) : Parcelable {

    class UserInfo(var mobile: String? = null, var nickName: String? = null, var gender: Int? = null)

    /**
     * Each read takes the next slot in the parcel. A new field must be added at the same place
     * here and in writeToParcel, or every later field is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        if (parcel.readInt() == 1) UserInfo(
            parcel.readString(), parcel.readString(), parcel.readValue(Int::class.java.classLoader) as? Int
        ) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(deviceId)
        parcel.writeValue(isBindWx)
        parcel.writeString(openId)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(userName)
        parcel.writeValue(gender)
        parcel.writeString(birthday)
        parcel.writeString(mobile)
        parcel.writeValue(verifyStatus)
        /**
         * 1 means three UserInfo fields follow. 0 means none follow, so the reader builds null and
         * stops reading.
         */
        parcel.writeInt(if (userInfo == null) 0 else 1)
        /**
         * Inside run, the names mobile, nickName and gender resolve to the UserInfo's fields, not
         * to the outer user's fields of the same name.
         */
        userInfo?.run {
            parcel.writeString(mobile)
            parcel.writeString(nickName)
            parcel.writeValue(gender)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel) = UserModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserModel>(size)
    }
}
