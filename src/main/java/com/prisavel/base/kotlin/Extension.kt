/*
 * Holds extension helpers: JSON parsing and serialization through JsonUtils, where a null or empty
 * string gives null; a show-or-create step for fragment transactions; and readers for intent
 * extras and arguments that fall back to a default.
 */
package com.prisavel.base.kotlin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.reflect.TypeToken
import com.prisavel.base.utils.JsonUtils
import android.os.Parcelable
import java.lang.reflect.Type

inline fun <reified T> String?.fromJsonArray(): T? {
    if (isNullOrEmpty()) {
        return null
    }
    // The anonymous TypeToken subclass keeps the full reified generic type, such as List<Item>, so
    // the element type is not erased. fromJson only passes T::class.java.
    val type: Type = object : TypeToken<T>() {}.type
    return JsonUtils.fromJson<T>(this, type)
}

inline fun <reified T> String?.fromJson(): T? {
    return if (isNullOrEmpty()) {
        null
    } else {
        JsonUtils.fromJson<T>(this, T::class.java)
    }
}

/**
 * This works on any receiver, nullable ones included, and a null receiver gives null instead of
 * JSON text.
 */
fun <T> T.toJson(): String? {
    if (this == null) {
        return null
    }
    return JsonUtils.toJson(this)
}

//fastjson
inline fun <reified T> String?.fromFastJsonArray(): List<T>? {
    if (isNullOrEmpty()) {
        return null
    }
    return JsonUtils.formFastJsonArray(this, T::class.java)
}

inline fun <reified T> String?.fromFastJson(): T? {
    if (isNullOrEmpty()) {
        return null
    }
    return JsonUtils.formFastJson(this, T::class.java)
}

inline fun <reified T : Fragment> FragmentTransaction.execute(
    id: Int,
    fragment: T?,
    block: (T) -> Unit
) {
    fragment?.let {
        show(it)
    } ?: run {
        // With no fragment given, a new one is made through its no-argument constructor. block
        // sets it up before it is added to container id. A fragment that is given is only shown,
        // and block is not run.
        val curFragment = T::class.java.newInstance()
        block(curFragment)
        add(id, curFragment)
    }
}

fun <T : Parcelable> Activity.getParcelableExtra(name: String): T? = intent?.getParcelableExtra(name)

fun Activity.getIntExtra(
        name: String,
        def: Int = 0
): Int = intent?.getIntExtra(name, def) ?: def

/**
 * A missing extra, or an intent that is null, gives def.
 */
fun Activity.getStringExtra(
        name: String,
        def: String? = null
): String? = intent?.getStringExtra(name) ?: def

fun <T : Parcelable> Fragment.getParcelableExtra(name: String): T? = activity?.getParcelableExtra(name)

fun Fragment.getIntExtra(
        name: String,
        def: Int = 0
): Int = activity?.getIntExtra(name, def) ?: def

fun Fragment.getStringExtra(
        name: String,
        def: String? = null
): String? = activity?.getStringExtra(name) ?: def

/**
 * Unlike getIntExtra, this reads the fragment's own arguments, not the host activity's intent.
 */
fun Fragment.getIntArgument(
        name: String,
        def: Int = 0
) = arguments?.getInt(name, def) ?: def

fun Fragment.getStringArgument(
        name: String,
        def: String? = null
): String? {
    return arguments?.getString(name) ?: def
}
