/*
 * Models the category screen as one of three parcelable MVI states: loading, showing a snapshot of
 * category groups, or having nothing to show.
 */
package app.category.mvi

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviState
import app.seekmax.category.model.CategoryGroupsCollectionModel

sealed class CategoryState : MviState {

    @Parcelize
    data object Loading : CategoryState()

    @Parcelize
    data class Data(
        val collection: CategoryGroupsCollectionModel.CollectionSnapshot,
    ) : CategoryState()

    @Parcelize
    data object NoData : CategoryState()
}
