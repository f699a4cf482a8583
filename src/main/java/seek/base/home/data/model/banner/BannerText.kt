/*
 * Banner heading text paired with its text style, both nullable.
 */
package seek.base.home.data.model.banner

data class BannerText(
    val text: String?,
    val style: BannerTextStyle?
)
