package com.lorvofen.lib.common.uiframe.root.mvvm.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/**
 * The view model a screen names as a type argument: the first BaseViewModel class among the type
 * arguments of its generic superclasses, from the owner's store under the key ("" = by class).
 */
object ViewModelBinder {

    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel> create(screen: Any, owner: ViewModelStoreOwner, key: String): VM {
        var cls: Class<*>? = screen.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                val vmClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
                } as Class<VM>?
                if (vmClass != null) {
                    val provider = ViewModelProvider(owner)
                    return if (key.isEmpty()) provider.get(vmClass) else provider.get(key, vmClass)
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("There is no generic of BaseViewModel in ${screen.javaClass.name}")
    }
}
