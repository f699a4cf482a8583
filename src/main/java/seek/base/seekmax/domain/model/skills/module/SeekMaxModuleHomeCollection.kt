package seek.base.seekmax.domain.model.skills.module

import seek.base.seekmax.domain.model.common.ModuleSummary

/**
 * A page of module summaries, with the cursor of the next page and whether there is one.
 */
data class SeekMaxModuleHomeCollection(
    val moduleSummaries: List<ModuleSummary>,
    val cursor: Int?,
    val hasMoreItems: Boolean,
) {
    companion object {
        fun empty() = SeekMaxModuleHomeCollection(emptyList(), null, false)
    }
}
