package jwk;

/**
 * Limits how often a call may proceed.
 */
interface RateLimiter {
    /**
     * Attempt to allow a call.
     *
     * @return true if the call may proceed now, false otherwise.
     */
    boolean tryAcquire();

    /**
     * Get the time we will need to wait in order to retry again.
     *
     * @return long wait time
     */
    long getRetryAfter();
}
