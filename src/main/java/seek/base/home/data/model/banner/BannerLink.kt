/*
 * Banner link with a required URL plus optional display text and style.
 */
package seek.base.home.data.model.banner

import java.net.URL

data class BannerLink(
    val text: String?,
    val style: BannerTextStyle?,
    val url: URL
)
