package mappers

import mapper.toModuleHome
import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/** The recently added modules in the server's order. */
fun RecentlyAddedSeekMaxModulesQuery.Data.toModules(): List<SeekMaxModuleHome> =
    recentlyAddedSeekMaxModules.map { it.moduleSummaryFragment.toModuleHome() }
