/*
 * Adapts a typed, Boolean-returning Kotlin function to a Java Predicate.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

class SecondLambdaPredicate<T : Any?>(val function: Function1<T, Boolean>) :
    java.util.function.Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
