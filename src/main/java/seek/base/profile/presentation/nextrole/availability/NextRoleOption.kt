/*
 * A parcelable, selectable option made of an id, a title to show and whether it is currently
 * selected.
 */
package seek.base.profile.presentation.nextrole.availability

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class NextRoleOption : MviComponent2 {
    @Parcelize
    data class Item(
        val id: Int,
        val title: String,
        val isSelected: Boolean
    ) : NextRoleOption()
}
