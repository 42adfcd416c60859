package androidx.datastore.core

/**
 * State of a data store; Final is the state after it failed for good. (The datastore library
 * is not in the build; this is the type Final extends.)
 */
internal sealed class State<T>
