/*
 * Builds updated copies of a ModuleSummariesCollection for paging and bookmark changes.
 */
package app.seekmax.summaries

import seek.base.seekmax.domain.model.common.ModuleSummary
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection

/**
 * A cursor of 0 means a first page, so the collection is returned as it is. Any other cursor puts
 * currentModules in front of this page's modules, so 20 loaded plus 10 new gives 30.
 */
fun ModuleSummariesCollection.appendModules(cursor: Int, currentModules: List<ModuleSummary>) =
    if (cursor == 0) {
        this
    } else {
        copy(modules = currentModules + modules)
    }

/**
 * Only modules whose id matches get the new hasBookmark value; an unmatched id leaves every module
 * as it was.
 */
fun ModuleSummariesCollection.updateBookmark(moduleId: String, bookmarked: Boolean) = copy(
    modules = modules.map { moduleSummary ->
        if (moduleSummary.id == moduleId)
            moduleSummary.copy(hasBookmark = bookmarked)
        else
            moduleSummary
    }
)
