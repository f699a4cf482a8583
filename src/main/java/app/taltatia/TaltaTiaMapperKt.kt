/*
 * Maps domain roles into TaltaTia list items for the UI. Confirmed roles become plain-text items,
 * while unconfirmed roles keep structured title, company and seniority plus their raw dates and
 * achievements. Both kinds get the same dates-and-duration string, start with isLoading false and
 * get their overflow menus here. toggleLoadingState later flips the loading flag of items by id.
 */
package app.taltatia

import androidx.annotation.VisibleForTesting
import app.core.common.FriendlyDateFormatter
import menu.CareerHistoryMenuItems
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.ontology.presentation.toParcelableOntologyStructuredData
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidMenuItem

/**
 * Fills the resource with three arguments in order: the formatted start, the formatted end (a null
 * end is passed to the formatter as is) and the range between them.
 */
private fun buildDatesText(from: SeekYearMonth, to: SeekYearMonth?): StringOrRes =
    ParameterizedStringResource(
        R.string.profile_career_history_dates_and_duration_format,
        listOf(
            FriendlyDateFormatter.formatYearMonth(from),
            FriendlyDateFormatter.formatYearMonth(to),
            FriendlyDateFormatter.formatDateRange(from, to)
        )
    )

@VisibleForTesting
internal fun List<Role.ConfirmedRole>.buildMenuItems(): List<BraidMenuItem> {
    // Delete is offered only when the list has more than one confirmed role. A list of 1 gets only
    // edit; a list of 2 gets edit and delete.
    return if (this.size > 1) {
        listOf(CareerHistoryMenuItems.editMenuItem(), CareerHistoryMenuItems.deleteMenuItem())
    } else {
        listOf(CareerHistoryMenuItems.editMenuItem())
    }
}

/**
 * buildMenuItems is called on the whole receiver list, so every confirmed item gets the same menu,
 * decided by the list's size.
 */
internal fun List<Role.ConfirmedRole>.toConfirmedItems() = map {
    TaltaTiaItem.Confirmed(
        overflowMenuItems = buildMenuItems(),
        isLoading = false,
        id = it.id,
        title = it.title.text,
        company = it.company.text,
        formattedDuration = buildDatesText(it.from, it.to)
    )
}

internal fun TaltaTiaItem.toRoleType() = when (this) {
    is TaltaTiaItem.Confirmed -> RoleType.Confirmed
    is TaltaTiaItem.Unconfirmed -> RoleType.Unconfirmed
}

internal fun List<Role.UnconfirmedRole>.toUnconfirmedItems() = map {
    // Unconfirmed items always get both edit and delete, whatever the count.
    TaltaTiaItem.Unconfirmed(
        overflowMenuItems = listOf(CareerHistoryMenuItems.editMenuItem(), CareerHistoryMenuItems.deleteMenuItem()),
        isLoading = false,
        id = it.id,
        title = it.title.toParcelableOntologyStructuredData(),
        company = it.company.toParcelableOntologyStructuredData(),
        seniority = it.seniority?.toParcelableOntologyStructuredData(),
        formattedDuration = buildDatesText(it.from, it.to),
        from = it.from,
        to = it.to,
        achievements = it.achievements
    )
}

internal fun <T : TaltaTiaItem> List<T>.toggleLoadingState(taltaTiaId: String) = map {
    when {
        // Only items whose id matches are flipped, and every match is flipped if ids repeat. The
        // cast back to T is needed because copy returns the concrete subtype.
        it.id != taltaTiaId -> it
        it is TaltaTiaItem.Confirmed -> it.copy(isLoading = !it.isLoading) as T
        it is TaltaTiaItem.Unconfirmed -> it.copy(isLoading = !it.isLoading) as T
        else -> it
    }
}
