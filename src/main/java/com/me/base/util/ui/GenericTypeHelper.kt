package com.me.base.util.ui

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GenericTypeHelper {
    /**
     * 获得泛型 Type。
     * . any Subclass extends Base<T>
     * 用 [getSuperclassTypeArgument] 获得泛型 T 的实际类型。
     *
     * . any Subclass extends Subclass2 extends Base2<T>
     * 用 [getSuperclassTypeArgument] 获得父类的泛型 T 的实际类型。
     */
    @JvmStatic
    fun getSuperclassTypeArgument(obj: Any, multiFloorInherited: Boolean): Type {
        // Reads only the first type argument and throws ClassCastException if the inspected
        // superclass is not parameterized.
        return if (multiFloorInherited)
        //子类被多层继承时，从父类的泛型父类中获取
            (obj.javaClass.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        else
            (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
