package app.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

/**
 * A work type the search filters offer; id "0" stands for all work types.
 */
@Parcelize
data class WorkType2(
    val selected: Boolean,
    val label: StringOrRes,
    val id: String,
) : Parcelable
