package app.seekmax.category.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A list of community groups as the screens show it: every group in full ([CollectionSnapshot]) or
 * in short ([CategoryGroupsData]), with whether more groups are to load.
 */
object CategoryGroupsCollectionModel {

    @Parcelize
    data class CollectionSnapshot(
        val groups: List<CategoryGroupModels.CategoryGroupData>,
        val hasNextPage: Boolean,
    ) : Parcelable

    @Parcelize
    data class CategoryGroupsData(
        val categories: List<CategoryGroupModels.CategoryData>,
    ) : Parcelable
}
