package seek.base.recommendations.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.domain.di.Repositories
import seek.base.common.repository.Repository
import seek.base.recommendations.data.repository.RecommendationsRepository
import seek.base.recommendations.data.repository.SimilarJobsRepository
import seek.base.recommendations.domain.model.Recommendations
import seek.base.recommendations.domain.model.SimilarJobs

/**
 * The job recommendations' data definitions: the candidate's recommended jobs and the jobs similar
 * to a job, under the qualifiers the shared domain module reads them by.
 */
fun recommendationsModule(): Module = module {
    single<Repository<Recommendations>>(named(Repositories.RECOMMENDATIONS)) { RecommendationsRepository(get(), get()) }
    factory<Repository<SimilarJobs>>(named(Repositories.SIMILAR_JOBS)) { SimilarJobsRepository(get(), get()) }
}
