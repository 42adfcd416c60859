/*
 * Adapts any one-argument Kotlin function to a Java Predicate by casting its result to Boolean.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

class LambdaPredicate(val function: Function1<*,*>) : java.util.function.Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (function as Function1<Any?, *>).invoke(t) as Boolean
    }
}
