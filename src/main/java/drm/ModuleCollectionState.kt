package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A titled collection of learning modules shown as one rail.
 */
@Parcelize
data class ModuleCollectionState(
    val title: String,
    val modules: List<ModuleSummaryState>,
) : Parcelable
