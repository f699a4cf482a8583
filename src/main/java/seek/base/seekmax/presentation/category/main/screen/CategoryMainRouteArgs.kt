package seek.base.seekmax.presentation.category.main.screen

import navigation.template.RouteArgs
import seek.base.seekmax.presentation.model.category.CategoryTabs

/**
 * The community group to open and the tab it opens on (its videos unless said otherwise).
 */
data class CategoryMainRouteArgs(
    val categoryGroupId: String,
    val categoryTab: CategoryTabs = CategoryTabs.VIDEOS,
) : RouteArgs
