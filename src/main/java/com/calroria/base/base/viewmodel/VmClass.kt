package com.calroria.base.base.viewmodel

import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class given as type argument somewhere up the class chain of owner.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> getVmClazz(owner: Any): Class<VM> {
    var type = owner.javaClass.genericSuperclass
    // Walks up the superclasses. The first type argument that is a BaseViewModel class wins; type
    // variables are skipped. With none found, BaseViewModel itself is used.
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else type = (type as Class<*>).genericSuperclass
    }
    return BaseViewModel::class.java as Class<VM>
}
