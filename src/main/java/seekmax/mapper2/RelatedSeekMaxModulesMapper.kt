/*
 * Maps related modules to summaries in list order; the field is non-null, so there is no empty
 * fallback.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.RelatedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.ModuleSummary

fun RelatedSeekMaxModulesQuery.Data.toRelatedModuleSummaries(): List<ModuleSummary> {
    return relatedSeekMaxModules.map {
        it.moduleSummaryFragment.toModuleSummary()
    }
}
