/*
 * Wraps a Kotlin lambda as a Java Predicate; test returns the lambda's result.
 */
package com.lanlerio.ilot.businessinterface.pluginmanager

import java.util.function.Predicate

class FunctionPredicate<T>(val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(input: T): Boolean {
        return predicate(input)
    }

}
