package skills

import drm.ModuleSummaryState
import seek.base.common.model.ErrorReason

/**
 * The career hub's learning tab: loading, the modules the viewer has started (with how much of each
 * is done) and the feed's modules by learning category, or why they could not be loaded.
 */
sealed class SkillsState {
    data object Loading : SkillsState()

    data class Data(
        val inProgress: List<InProgressModuleState>,
        val categories: List<CategoryModulesState>,
    ) : SkillsState()

    data class Error(val reason: ErrorReason) : SkillsState()
}

/**
 * A started module and the share of it done, in percent.
 */
data class InProgressModuleState(
    val id: String,
    val title: String,
    val author: String,
    val percentCompleted: Int,
)

/**
 * The feed's modules of one learning category (its name as tracking names it).
 */
data class CategoryModulesState(
    val category: String,
    val modules: List<ModuleSummaryState>,
)
