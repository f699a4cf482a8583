package seek.base.seekmax.domain.model.skills.module

import seek.base.seekmax.domain.model.common.ModuleSummary

/**
 * A page of modules, where the next page starts, whether there is one and how many modules there
 * are in all.
 */
data class ModuleSummariesCollection(
    val modules: List<ModuleSummary>,
    val nextPageCursor: Int,
    val hasNextPage: Boolean,
    val totalCount: Int,
) {
    companion object {
        val empty = ModuleSummariesCollection(emptyList(), 0, false, 0)
    }
}
