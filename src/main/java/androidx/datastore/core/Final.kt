/*
 * Represents a State that carries a single Throwable, exposed as finalException.
 */
package androidx.datastore.core

internal class Final<T>(val finalException: Throwable) : State<T>()
