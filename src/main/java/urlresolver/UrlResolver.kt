package urlresolver

import java.net.URL

/**
 * Follows a link's redirects: the URL it ends at, or null when it does not redirect or cannot be
 * reached.
 */
interface UrlResolver {
    suspend fun resolve(url: URL): URL?
}
