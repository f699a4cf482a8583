package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A collection of learning modules shown as one rail.
 */
@Parcelize
data class ModuleCollectionState(
    val modules: List<ModuleSummaryState>,
) : Parcelable
