/*
 * Parcelable sealed content with a single variant wrapping the category groups data, so it can be
 * written to a Parcel.
 */
package app.seekmax.category

import android.os.Parcelable
import app.seekmax.category.model.CategoryGroupsCollectionModel.CategoryGroupsData
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CategoryGroupsContent : Parcelable {
    @Parcelize
    data class CategoryGroups(
        val state: CategoryGroupsData,
    ) : CategoryGroupsContent()
}
