/*
 * Models the two kinds of TaltaTia list item as a parcelable sealed hierarchy, so callers can
 * branch exhaustively on whether an item is confirmed.
 */
package app.taltatia

import kotlinx.parcelize.Parcelize
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponentItem
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.braid.compose.components.BraidMenuItem

@Parcelize
sealed class TaltaTiaItem : MviComponentItem {

    /**
     * Both variants override this, so an item can be identified without knowing its kind.
     */
    abstract val id: String

    /**
     * Keeps title, company and optional seniority as ontology structured data, along with from and
     * to months and optional achievements.
     */
    @Parcelize
    data class Unconfirmed(
        val overflowMenuItems: List<BraidMenuItem>,
        val isLoading: Boolean,
        override val id: String,
        val title: ParcelableOntologyStructuredData,
        val company: ParcelableOntologyStructuredData,
        val seniority: ParcelableOntologyStructuredData?,
        val formattedDuration: StringOrRes,
        val from: SeekYearMonth,
        val to: SeekYearMonth?,
        val achievements: String?
    ) : TaltaTiaItem()

    /**
     * Holds plain title and company strings and the formatted duration, with no dates or ontology
     * data.
     */
    @Parcelize
    data class Confirmed(
        val overflowMenuItems: List<BraidMenuItem>,
        val isLoading: Boolean,
        override val id: String,
        val title: String,
        val company: String,
        val formattedDuration: StringOrRes
    ) : TaltaTiaItem()
}
