/*
 * Banner content: id and image required; heading, style and link optional, link defaulting to
 * null.
 */
package seek.base.home.data.model.banner

data class BannerTemplate(
    val heading: BannerText?,
    val style: BannerStyle?,
    val id: String,
    val link: BannerLink? = null,
    val image: BannerImageUrl
)
