/*
 * Top-level banner response; analytics defaults to an empty map when omitted.
 */
package seek.base.home.data.model.banner

data class BannerResponse(
    val template: BannerTemplate,
    val analytics: Map<String, Any> = mapOf(),
    val id: String
)
