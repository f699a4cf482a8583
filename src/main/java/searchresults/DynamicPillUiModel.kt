package searchresults

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A refinement pill: its label, whether its refinement is applied, the search state it carries and
 * the keywords it searches.
 */
@Parcelize
data class DynamicPillUiModel(
    val label: String,
    val isActive: Boolean,
    val stateToken: String,
    val keywords: String,
) : Parcelable
