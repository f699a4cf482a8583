/*
 * Banner image address, with a second urlDark address that may be null.
 */
package seek.base.home.data.model.banner

import java.net.URL

data class BannerImageUrl(
    val url: URL,
    val urlDark: URL?
)
