/*
 * Banner background colours as nullable strings, with a separate dark variant.
 */
package seek.base.home.data.model.banner

data class BannerStyle(
    val backgroundColor: String?,
    val backgroundColorDark: String?
)
