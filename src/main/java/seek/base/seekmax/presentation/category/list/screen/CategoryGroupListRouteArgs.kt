package seek.base.seekmax.presentation.category.list.screen

import navigation.template.RouteArgs
import seek.base.seekmax.presentation.model.RenreLinTabs

/**
 * The career hub tab the group list was opened from.
 */
data class CategoryGroupListRouteArgs(val selectedTab: RenreLinTabs) : RouteArgs
