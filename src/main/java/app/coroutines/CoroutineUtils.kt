@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * 协程工具类
 */
object CoroutineUtils {

    /**
     * Invokes [block] with [receiver] and [coroutine] and completes [coroutine] with its result.
     * Returns [COROUTINE_SUSPENDED] if the block suspended or the coroutine still waits for its children,
     * throws the cause if the coroutine completed exceptionally, and otherwise returns the unboxed final state.
     */
    @JvmStatic
    internal fun <T> runUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: ScopeCoroutine<*>, block: (ScopeCoroutine<*>, ScopeCoroutine<T>) -> Any?): Any? {
        // A throw from block becomes a CompletedExceptionally state, so the coroutine completes as
        // failed instead of the throw escaping unrecorded.
        val result = try {
            block(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        // A suspended block resumes and completes the coroutine later, so it must not be completed
        // here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        // Children are still running; the final result is delivered when they finish.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

}
