package seek.base.seekmax.presentation.module.screen

import navigation.template.RouteArgs

/**
 * The module to open, where it was opened from (tracked as the action origin), its place in that
 * list and the recommendation model that listed it, if any.
 */
data class ModuleRouteArgs(
    val id: String,
    val actionOrigin: String,
    val listingPosition: Int,
    val recommendationModel: String?,
) : RouteArgs
