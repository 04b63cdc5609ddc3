/*
 * Extension helpers that create ViewBinding objects for dialogs and view groups, either from a
 * passed inflate function or by reflection on the binding class's static inflate or bind method.
 * The Dialog and ViewGroup variants return Kotlin lazy delegates, so inflation runs on the first
 * read of the property and the result is cached. The Dialog variants also make the binding root
 * the dialog's content view, while inflateBinding and bind return a binding at once.
 */
package com.prisavel.base.kotlin

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 创建ViewBinding实例
 *  [inflate] ViewBinding的inflate方法
 */
fun <VB : ViewBinding> Dialog.binding(inflate: (inflater: LayoutInflater) -> VB) = lazy {
    inflate(layoutInflater).apply {
        // Because this runs inside the lazy block, the dialog gets this layout only when the
        // property is first read.
        setContentView(root)
    }
}

/**
 * 创建ViewBinding实例
 *  [inflate] ViewBinding的inflate方法
 */
fun <VB : ViewBinding> ViewGroup.binding(
    inflate: (inflater: LayoutInflater, root: ViewGroup, attachToParent: Boolean) -> VB,
    attachToParent: Boolean = true /* 是否把布局附加到当前控件上 */
) = lazy {
    // This view group is passed as parent here even when attachToParent is false, so its layout
    // params still apply to the inflated root.
    inflate(LayoutInflater.from(context), this, attachToParent)
}


/**
 * 创建ViewBinding实例(反射实现)
 */
inline fun <reified VB : ViewBinding> Dialog.binding() = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
        .apply { setContentView(root) }
}

/**
 * 创建ViewBinding实例(反射实现)
 */
inline fun <reified VB : ViewBinding> ViewGroup.binding(
    attachToParent: Boolean = true /* 是否把布局附加到当前控件上 */
) = lazy {
    (VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, LayoutInflater.from(context), if (attachToParent) this else null, attachToParent)) as VB
}

/**
 * 通过反射实例化ViewBinding
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * 通过反射实例化ViewBinding
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB =
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    )
        .invoke(null, layoutInflater, parent, attachToParent) as VB


/**
 * 通过反射实例化ViewBinding
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> View.bind(): VB =
    VB::class.java.getMethod("bind", View::class.java).invoke(null, this) as VB
