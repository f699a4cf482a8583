/*
 * Starts or resumes coroutines through their continuation interceptor, so the first step runs on
 * the context's dispatcher. Any exception thrown while starting or dispatching is sent to the
 * given completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import coroutinesupport.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException

/**
 * Resumes this continuation with [Unit] through its interceptor; a failure is passed to [fatalCompletion].
 */
public fun Continuation<Unit>.resumeCancellable(fatalCompletion: Continuation<*>): Unit =
    runSafely(fatalCompletion) { intercepted().resumeCancellableWith(Result.success(Unit)) }

public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) =
    runSafely(completion) {
        // The coroutine is created with no interceptor, then wrapped by intercepted(), so resuming
        // it with Unit dispatches its first step.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

// Reports a failure of [block] to [completion], then rethrows it.
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

private fun Continuation<*>.resumeWithException(exception: Throwable) {
    // A DispatchException only wraps the real failure, so both the completion and the caller get
    // its cause instead.
    val cause = if (exception is DispatchException) exception.cause else exception
    resumeWith(Result.failure(cause))
    throw cause
}
