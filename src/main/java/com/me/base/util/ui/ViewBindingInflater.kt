package com.me.base.util.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class named among the type arguments of owner's generic superclasses
 * (walking up the chain, so a subclass of a subclass works too) through its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val method = (arg as? Class<*>)?.let { findInflate(it) } ?: continue
                return method.invoke(null, inflater, parent, attachToParent) as VB
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no binding type argument on ${owner.javaClass.name}")
}

private fun findInflate(clazz: Class<*>): Method? {
    return try {
        clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .takeIf { Modifier.isStatic(it.modifiers) }
    } catch (e: NoSuchMethodException) {
        null
    }
}
