package jwk;

import com.auth0.jwk.UrlJwkProvider;
import java.time.Duration;

import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builder for a JwkProvider that loads keys from a URL, optionally rate limited and cached.
 */
public class JwkProviderBuilder {

    private final URL url;

    private boolean cacheEnabled;
    private Duration cacheTtl;
    private long cacheSize;

    private boolean rateLimitEnabled;
    /**
     * One bucket per builder. Every provider built from the same builder shares it, and so shares
     * its limit.
     */
    private TokenBucket rateLimiter;

    private Integer connectTimeout;
    private Integer readTimeout;

    private Proxy proxy;
    private Map<String, String> headers;

    public JwkProviderBuilder(URL url) {
        // Fails at construction rather than at build() time.
        if (url == null) throw new IllegalStateException("Cannot build provider without url to jwks");
        this.url = url;

        // Defaults are a cache of 5 keys for 10 hours, and rate limiting on.
        this.cacheEnabled = true;
        this.cacheTtl = Duration.ofHours(10);
        this.cacheSize = 5;

        this.rateLimitEnabled = true;
        this.rateLimiter = new TokenBucket(10, 1, TimeUnit.MINUTES);
    }

    /**
     * Creates a provider from the configured settings
     *
     * @return a new provider with all provided configuration
     */
    public JwkProvider build() {
        JwkProvider urlProvider = new UrlJwkProvider(url, connectTimeout, readTimeout, proxy, headers)::get;

        // Order matters. The limiter wraps the URL provider and the cache wraps both, so only
        // cache misses use up rate-limit permits.
        if (rateLimitEnabled) {
            urlProvider = new RateLimitedJwkProvider(urlProvider, rateLimiter);
        }

        if (cacheEnabled) {
            return new CachingJwkProvider(urlProvider, cacheSize, cacheTtl);
        }

        return urlProvider;
    }


    /**
     * Enables caching; the expiry time is converted to whole seconds.
     */
    public JwkProviderBuilder withCache(long size, long timeUnits, TimeUnit unit) {
        // TimeUnit.toSeconds truncates. For example, 1500 ms becomes 1 s, and 999 ms becomes 0 s.
        return withCache(size, Duration.ofSeconds(unit.toSeconds(timeUnits)));
    }

    public JwkProviderBuilder withCache(long size, Duration cacheDuration) {
        this.cacheEnabled = true;
        this.cacheSize = size;
        this.cacheTtl = cacheDuration;
        return this;
    }

    /**
     * Sets a custom rate limit on the number of requests per period of time.
     *
     * @param bucketSize bucket size
     * @param refillRate refill rate
     * @param timeUnit   time unit
     * @return the same instance
     */
    public JwkProviderBuilder withRateLimit(long bucketSize, long refillRate, TimeUnit timeUnit) {
        // Replaces the default bucket only. Whether limiting is applied still depends on
        // rateLimitEnabled.
        this.rateLimiter = new TokenBucket(bucketSize, refillRate, timeUnit);

        return this;
    }
}
