package app.readiness

/**
 * Interface for components that can signal readiness and wait for coordination.
 */
interface ReadinessAwaiter {

    /**
     * Signal that this awaiter is ready.
     */
    fun signalReady()

    /**
     * Asynchronously wait for readiness, with optional timeout.
     */
    suspend fun awaitReadyOrTimeout(timeoutMillis: Long = 5_000): Boolean

    /**
     * Ends a pending awaitReadyOrTimeout without a readiness signal.
     */
    fun cancelWait()

}
