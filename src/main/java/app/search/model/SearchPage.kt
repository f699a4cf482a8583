/*
 * Holds the whole state of the search form as one Parcelable data class under a sealed
 * MviComponent2 root. Every field has a default, so a bare Page() already shows hint texts, the
 * default button text and "all" labels for the remote and work type filters.
 */
package app.search.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.search.presentation.R

/**
 * Sealed, so its direct subclasses must sit in this package and module.
 */
sealed class SearchPage : MviComponent2 {
    /**
     * Parcelize builds the Parcelable code from the constructor properties, so each property type
     * must itself be parcelable. The lint suppression covers the missing CREATOR warning.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Page(
        val salaryFilter: SalaryFilter? = null,
        val inputKeyword: String = "",
        val inputLocation: String = "",
        val inputClassificationDisplay: StringOrRes? = null,
        val inputSalaryDisplay: StringOrRes = StringResource(R.string.income_dialog_title),
        val inputRowClassificationDisplay: StringOrRes = StringResource(R.string.search_classification_hint),
        val keywordHint: StringResource = StringResource(R.string.search_keywords_hint),
        val buttonText: StringOrRes = StringResource(R.string.search_seek_button_default),

        val lastSearch: LastSearch? = null,
        val savedSearches: List<SavedSearch> = emptyList(),
        val savedSearchesCount: Int = 0,

        val isClassificationDisplayRow: Boolean = true,
        val remoteOptions: List<RemoteOption> = emptyList(),
        val workTypes: List<WorkType2> = emptyList(),
        val locationRadius: LocationRadius? = null,
        val inputRemoteFilterDisplay: StringOrRes = StringResource(R.string.search_all_remote_options),
        val inputWorkTypeFilterDisplay: List<StringOrRes> = listOf(StringResource(R.string.search_all_work_types)),
        val taxonomiesState: TaxonomiesState = TaxonomiesState(),
    ) : SearchPage(), Parcelable
}
