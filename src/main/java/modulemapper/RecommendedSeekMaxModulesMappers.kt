package modulemapper

import mapper.toModuleHome
import seek.base.seekmax.data.graphql.SignedInRecommendedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/** The recommended modules in the server's order. */
fun SignedInRecommendedSeekMaxModulesQuery.Data.toModules(): List<SeekMaxModuleHome> =
    recommendedSeekMaxModules.map { it.moduleSummaryFragment.toModuleHome() }
