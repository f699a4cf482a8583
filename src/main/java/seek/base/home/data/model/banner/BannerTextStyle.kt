/*
 * Text colour strings, both nullable, with colorDark held apart from color.
 */
package seek.base.home.data.model.banner

data class BannerTextStyle(
    val color: String?,
    val colorDark: String?
)
