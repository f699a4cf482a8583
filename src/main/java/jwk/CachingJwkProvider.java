package jwk;

import com.auth0.jwk.Jwk;
import com.auth0.jwk.JwkException;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.time.Duration;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Class to cache a {@link JwkProvider} delegate, reducing the amount of calls to the delegate.
 * Once a Jwk is loaded it is saved in memory for the configured time, and loaded from memory on further calls, without reaching the delegate.
 */
public class CachingJwkProvider implements JwkProvider {

    /**
     * Keyed by kid, with a null kid stored under "null-kid" because the cache cannot hold null
     * keys.
     */
    private final Cache<String, Jwk> cache;
    private final JwkProvider delegate;

    public CachingJwkProvider(JwkProvider backingProvider, long cacheSize, Duration cacheTtl) {
        // The TTL is cut to whole milliseconds. For example, Duration.ofHours(10) becomes
        // 36,000,000 ms.
        this(backingProvider, cacheSize, cacheTtl.toMillis(), TimeUnit.MILLISECONDS);
    }

    public CachingJwkProvider(JwkProvider backingProvider, long cacheSize, long expiresIn, TimeUnit unit) {
        this.delegate = backingProvider;
        this.cache = CacheBuilder.newBuilder()
                .maximumSize(cacheSize)
                .expireAfterWrite(expiresIn, unit)
                .build();
    }

    @Override
    public Jwk get(final String keyId) throws JwkException {
        try {
            String key = keyId == null ? "null-kid" : keyId;
            // The delegate gets the original keyId, which may be null, not the substituted cache
            // key.
            return cache.get(key, () -> CachingJwkProvider.this.delegate.get(keyId));
        } catch (ExecutionException ex) {
            // Rethrow the delegate's own JwkException so callers see it unwrapped. Other causes
            // are wrapped with the kid in the message.
            if (ex.getCause() instanceof JwkException) {
                throw (JwkException) ex.getCause();
            }
            throw new JwkException("Unable to obtain key with kid " + keyId, ex);
        }
    }
}
