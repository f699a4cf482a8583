package categorysection

import app.seekmax.category.model.CategoryGroupModels

/**
 * The career hub's section of community groups: loading, the groups with the viewer's follow state,
 * or none to show.
 */
sealed class RadiusOptionSelection {
    data object Loading : RadiusOptionSelection()

    data class Data(val groups: List<CategoryGroupModels.CategoryGroupData>) : RadiusOptionSelection()

    data object Empty : RadiusOptionSelection()
}
