/*
 * Maps each recommended module's summary fragment to a ModuleSummary in the same order, dropping
 * nothing.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.SignedInRecommendedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.ModuleSummary

fun SignedInRecommendedSeekMaxModulesQuery.Data.toModuleSummaries(): List<ModuleSummary> {
    return recommendedSeekMaxModules.map {
        it.moduleSummaryFragment.toModuleSummary()
    }
}
