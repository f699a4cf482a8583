@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import coroutinesupport.ScopedCoroutine
import coroutinesupport.restoreThreadContext
import coroutinesupport.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState

/**
 * Starts this block with [receiver] in the current thread, inside the context of [completion],
 * and passes its result or failure to [completion].
 */
public fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    val wrapped = probeCoroutineCreated(completion)
    val result = try {
        val context = wrapped.context
        // Thread-context elements are installed before the block runs in the current thread. The
        // finally block restores them even if the start throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(wrapped)
            startCoroutineUninterceptedOrReturn(receiver, wrapped)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A start failure completes the coroutine with the unwrapped cause. The early return keeps
        // the success path below from resuming it a second time.
        wrapped.resumeWith(Result.failure((e as? DispatchException)?.cause ?: e))
        return
    }
    // On suspension, the block resumes completion itself later, so it is resumed here only for an
    // immediate result.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrapped.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] undispatched with this coroutine as its completion and rethrows any exceptional completion.
 * Returns [COROUTINE_SUSPENDED] while the block or this coroutine is not complete yet.
 */
internal fun <T, R> ScopedCoroutine<T>.runUndispatchedRethrow(
    receiver: R,
    block: suspend R.() -> T
) = runUndispatched<T, R>(alwaysRethrow = true, receiver, block)

/**
 * Like [runUndispatchedRethrow], but a timeout raised by this coroutine itself is only rethrown
 * when the block failed; otherwise the block's result is returned.
 */
internal fun <T, R> ScopedCoroutine<T>.runUndispatchedSafe(
    receiver: R,
    block: suspend R.() -> T
) = runUndispatched<T, R>(alwaysRethrow = false, receiver, block)

private fun <T, R> ScopedCoroutine<T>.runUndispatched(
    alwaysRethrow: Boolean,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        // This call always throws, so this branch never produces a result.
        completeWithDispatchException(e)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The result may be a CompletedExceptionally wrapper. The final state also reflects children
    // and cancellation, not just the block.
    val state = this.makeCompletingOnce(result)
    // Children are still running, so the caller suspends and this scope finishes once they do.
    return if (state === COMPLETING_WAITING_CHILDREN) {
        COROUTINE_SUSPENDED
    } else {
        this.afterCompletionUndispatched()
        if (state is CompletedExceptionally) {
            val exception = state.cause
            // A timeout raised by this coroutine is swallowed in safe mode unless the block itself
            // failed.
            if (alwaysRethrow || isNotOwnTimeout(exception)) {
                throw exception
            } else if (result is CompletedExceptionally) {
                throw result.cause
            }
            result
        } else {
            state.unboxState()
        }
    }
}

// Completes this coroutine with the cause of [e] and rethrows that cause.
private fun ScopedCoroutine<*>.completeWithDispatchException(e: DispatchException): Nothing {
    // The state is completed before throwing, so the coroutine's outcome matches the exception the
    // caller sees.
    makeCompleting(CompletedExceptionally(e.cause))
    throw e.cause
}

// True unless [cause] is a timeout raised by this very coroutine.
private fun ScopedCoroutine<*>.isNotOwnTimeout(cause: Throwable): Boolean =
    cause !is TimeoutCancellationException || cause.coroutine !== this
