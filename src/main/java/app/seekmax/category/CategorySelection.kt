/*
 * Parcelable choice of one category's data or the data-less Hide case, which
 * selectionTrackingSlugOf reports as the unknown slug.
 */
package app.seekmax.category

import android.os.Parcelable
import app.seekmax.category.model.CategoryGroupModels.CategoryData
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CategorySelection : Parcelable {
    @Parcelize
    data class CategoryGroup(
        val item: CategoryData,
    ) : CategorySelection()

    @Parcelize
    data object Hide : CategorySelection()
}
