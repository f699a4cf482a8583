/*
 * Parcelable wrapper holding either one category group's data or the data-less Hide case, which
 * trackingSlugOf reports as the unknown slug.
 */
package app.seekmax.category

import android.os.Parcelable
import app.seekmax.category.model.CategoryGroupModels.CategoryGroupData
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CategoryGroupModel : Parcelable {
    @Parcelize
    data class CategoryGroup(
        val item: CategoryGroupData,
    ) : CategoryGroupModel()

    @Parcelize
    data object Hide : CategoryGroupModel()
}
