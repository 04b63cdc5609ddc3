package com.prisavel.base.base.interf

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the page's ViewBinding and ViewModel from the type arguments of the page class.
 */
interface IBindView<VB : ViewBinding?> {

    /**
     * Inflates the ViewBinding type argument, then hands the BaseViewModel type argument (if any)
     * to createViewModel. The nearest declaration up the class hierarchy wins for each.
     */
    @Suppress("UNCHECKED_CAST")
    fun createBinding(inflater: LayoutInflater): VB {
        var bindingClass: Class<*>? = null
        var viewModelClass: Class<*>? = null
        var c: Class<*>? = javaClass
        while (c != null && (bindingClass == null || viewModelClass == null)) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                if (arg !is Class<*>) return@forEach
                if (bindingClass == null && ViewBinding::class.java.isAssignableFrom(arg)) bindingClass = arg
                if (viewModelClass == null && BaseViewModel::class.java.isAssignableFrom(arg)) viewModelClass = arg
            }
            c = c.superclass
        }
        val binding = bindingClass!!.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        viewModelClass?.let { createViewModel(it) }
        return binding
    }

    fun createViewModel(type: Type) {}
}
