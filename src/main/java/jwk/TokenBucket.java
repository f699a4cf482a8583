package jwk;

import java.util.concurrent.TimeUnit;

/**
 * A rate limiter holding up to size tokens, refilled at rate tokens per unit of time; each call
 * takes one token.
 */
class TokenBucket implements RateLimiter {

    private final long size;
    private final long nanosPerToken;
    private long available;
    private long lastRefill;

    TokenBucket(long size, long rate, TimeUnit unit) {
        this.size = size;
        this.nanosPerToken = unit.toNanos(1) / rate;
        this.available = size;
        this.lastRefill = System.nanoTime();
    }

    private void refill() {
        long now = System.nanoTime();
        long tokens = (now - lastRefill) / nanosPerToken;
        if (tokens > 0) {
            available = Math.min(size, available + tokens);
            lastRefill += tokens * nanosPerToken;
        }
    }

    @Override
    public synchronized boolean tryAcquire() {
        refill();
        if (available == 0) return false;
        available--;
        return true;
    }

    /** Milliseconds until the next token is available; 0 when one is available now. */
    @Override
    public synchronized long getRetryAfter() {
        refill();
        if (available > 0) return 0;
        return TimeUnit.NANOSECONDS.toMillis(lastRefill + nanosPerToken - System.nanoTime());
    }
}
