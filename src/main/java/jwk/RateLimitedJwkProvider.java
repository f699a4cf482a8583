/*
 * Guards a delegate JwkProvider with a RateLimiter, so each lookup must first win a permit before
 * it reaches the delegate.
 */
package jwk;

import com.auth0.jwk.Jwk;
import com.auth0.jwk.JwkException;
import com.auth0.jwk.RateLimitReachedException;

/**
 * Decorates the jwk provider with rate limiting.
 */
public class RateLimitedJwkProvider implements JwkProvider {

    private final RateLimiter rateLimiter;

    private final JwkProvider delegate;

    public RateLimitedJwkProvider(JwkProvider delegate, RateLimiter rateLimiter) {
        this.delegate = delegate;
        this.rateLimiter = rateLimiter;
    }

    @Override
    public Jwk get(final String keyId) throws JwkException {
        // A refused permit ends the call here with the limiter's retry wait, and the delegate is
        // not called.
        if (!rateLimiter.tryAcquire()) {
            throw new RateLimitReachedException(rateLimiter.getRetryAfter());
        }

        return delegate.get(keyId);
    }
}
