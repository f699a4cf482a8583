/*
 * Keeps the in-app surveys shown to the user as one list under one cache key. update first drops
 * any entry with the same surveyId, then appends the new one. So repeated updates for a survey
 * leave one entry, placed last. get returns an empty list when nothing has been stored.
 */
package seek.base.configuration.data.inappsurvey

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.model.InAppSurveyModel
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The in-app surveys shown to this user.
 */
class InAppSurveyRepository(
    cache: KeyedCache<List<InAppSurveyModel>>,
    persister: CachePersister<List<InAppSurveyModel>>,
) : PersistableRepository<List<InAppSurveyModel>, List<InAppSurveyModel>>(cache, persister),
    AuthRepository<List<InAppSurveyModel>>, MutableRepository<List<InAppSurveyModel>, InAppSurveyModel> {

    override suspend fun get(): List<InAppSurveyModel> = transaction { cachedValues[KEY].orEmpty() }

    override suspend fun update(delta: InAppSurveyModel?) {
        // A null delta leaves the stored list unchanged.
        delta ?: return
        transaction { put(KEY, cachedValues[KEY].orEmpty().filter { it.surveyId != delta.surveyId } + delta) }
    }

    private companion object {
        const val KEY = "IN_APP_SURVEY_KEY"
    }
}
