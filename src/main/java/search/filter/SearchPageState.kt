/*
 * Holds the search form's state as an immutable value: Page pairs the chosen filters with the text
 * shown for each input row. Every property has a default, so Page() starts with null selections,
 * empty inputs and resource-based hint labels. Since all properties are val, a changed state means
 * a new Page, usually made with copy.
 */
package search.filter

import android.os.Parcelable
import app.search.model.LocationRadius
import app.search.model.RemoteOption
import app.search.model.SalaryFilter
import app.search.model.TaxonomiesState
import app.search.model.WorkType2
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.search.presentation.R

/**
 * Sealed, so a when over the states within this module can be exhaustive without an else branch.
 */
sealed class SearchPageState : MviComponent2 {
    /**
     * Parcelize generates the Parcel write and read code from the primary constructor's
     * properties, so each of their types must be one Parcelize can write.
     */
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
        val isClassificationDisplayRow: Boolean = true,
        val remoteOptions: List<RemoteOption> = emptyList(),
        val workTypes: List<WorkType2> = emptyList(),
        val locationRadius: LocationRadius? = null,
        val inputRemoteFilterDisplay: StringOrRes = StringResource(R.string.search_all_remote_options),
        val inputWorkTypeFilterDisplay: List<StringOrRes> = listOf(
            StringResource(R.string.search_all_work_types)
        ),
        val taxonomiesState: TaxonomiesState = TaxonomiesState(),
        val exactLocationState: VisibilityState = VisibilityState.Hide,

        ) : SearchPageState(), Parcelable

}
