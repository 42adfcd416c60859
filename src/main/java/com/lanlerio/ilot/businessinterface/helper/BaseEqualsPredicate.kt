/*
 * Predicate object reporting whether a given string exactly equals the stored string.
 */
package com.lanlerio.ilot.businessinterface.helper

internal class BaseEqualsPredicate(private val str: String) : ((String) -> Boolean) {
    override fun invoke(item: String): Boolean {
        return str == item
    }

}
