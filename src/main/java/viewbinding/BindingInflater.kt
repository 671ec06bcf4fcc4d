package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding a screen or dialog names as a type argument: the first ViewBinding class
 * among the type arguments of the owner's generic superclasses, nearest first, through that
 * binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
object BindingInflater {

    @JvmStatic
    fun inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewBinding {
        val bindingClass = bindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("There is no generic of ViewBinding in ${owner.javaClass.name}")
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        return method.invoke(null, inflater, container, attachToParent) as ViewBinding
    }

    @JvmStatic
    fun bindingClass(start: Class<*>): Class<*>? {
        var cls: Class<*>? = start
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            cls = cls.superclass
        }
        return null
    }
}
