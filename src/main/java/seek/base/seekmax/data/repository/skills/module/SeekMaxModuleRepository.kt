/*
 * Keeps one Resource per module id in a single MutableStateFlow map and lets readers follow one
 * id. refresh marks the id Loading while keeping any old data, fetches the module, then writes a
 * Success or a Failure that still carries the old data. update removes an entry or patches one
 * video's progress in the held module. stream only filters the map, so readers see whatever
 * refresh and update last wrote.
 */
package seek.base.seekmax.data.repository.skills.module

import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import moduleparam.ModuleParam
import remote.RemoteRepository
import resource.Resource
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxModuleQuery
import seek.base.seekmax.domain.model.SeekMaxModuleDetail
import seek.base.seekmax.domain.model.SeekMaxVideoPersonalisedDetails
import seek.base.seekmax.domain.model.SeekMaxVideoProgress
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.mapper2.toModuleDetail

/**
 * Modules by id, read from the server ([refresh]) and held for the app's life, each as a
 * [Resource]; a reader of one module ([stream]) sees it loading, loaded or failed, and every later
 * change made through [update] (a video's progress, the module forgotten).
 */
class SeekMaxModuleRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : MutableRepository<Resource<SeekMaxModuleDetail>, ModuleParam>, RemoteRepository {

    /**
     * All module state lives here; each change replaces the whole map through update, which
     * applies its function atomically.
     */
    private val modules = MutableStateFlow<Map<String, Resource<SeekMaxModuleDetail>>>(emptyMap())

    override suspend fun stream(param: RepositoryParam): Flow<Resource<SeekMaxModuleDetail>> {
        val id = param.moduleId()
        // Emits nothing until an entry for the id exists. After that it emits the id's value again
        // whenever any module in the map changes, so readers may see the same Resource twice.
        return modules.mapNotNull { it[id] }
    }

    override suspend fun refresh(param: RepositoryParam) = withSeekDispatcher {
        // The id is read before the try, so a param of the wrong type throws without writing any
        // entry.
        val id = param.moduleId()
        // The old data is kept, so a reader that already had the module still has it while
        // loading.
        modules.update { it + (id to Resource.Loading(it[id]?.data)) }
        val resource = try {
            Resource.Success(fetch(id))
        } catch (e: DomainException) {
            // The old data is read again after the fetch, so it is null if the module was deleted
            // in the meantime.
            Resource.Failure(e.errorReason, modules.value[id]?.data)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, and the entry then stays Loading;
            // every other exception is reported as NoNetwork.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Resource.Failure(ErrorReason.NoNetwork, modules.value[id]?.data)
        }
        modules.update { it + (id to resource) }
    }

    override suspend fun update(delta: ModuleParam?) = withSeekDispatcher {
        when (delta) {
            is ModuleParam.Delete -> modules.update { it - delta.moduleId }
            is ModuleParam.UpdateVideoProgress -> modules.update { held ->
                val module = held[delta.moduleId]?.data ?: return@update held
                // The result is always Success, even if the entry was Loading or a Failure with
                // data; an id with no held data is left unchanged.
                held + (delta.moduleId to Resource.Success(module.withVideoProgress(delta)))
            }
            null -> Unit
        }
    }

    /**
     * Waits until the auth state is loaded, takes the first response and maps the module with that
     * auth state. A missing module throws DomainException with Errored, which refresh turns into a
     * Failure.
     */
    private suspend fun fetch(id: String): SeekMaxModuleDetail {
        val locale = getAppLocale()
        val authState = getSeekMaxAuthProvider().first { it.isLoaded() }
        val query = SeekMaxModuleQuery(
            countryCode = locale.country.countryCode,
            hasLearningProfile = authState.isLoggedIn(),
            id = id,
            languageCode = locale.language.languageIsoCode,
            zone = locale.country.seekZone,
        )
        val data = graphqlClient.execute(query)
            .logGraphqlResponse(SeekMaxModuleQuery.Data::class) { it.seekMaxModule }
            .first().data
        return data?.seekMaxModule?.toModuleDetail(authState)
            ?: throw DomainException(ErrorReason.Errored())
    }

    private fun RepositoryParam.moduleId(): String = (this as? RepositoryParam.RepositoryIdParam)?.id
        ?: throw IllegalArgumentException("invalid param type, expected as type RepositoryIdParam")

    /**
     * Only the video whose id matches changes: its position and state come from the delta, and its
     * percentage is kept. For example, a video at 40% given resumeFromMilliseconds 90000 and
     * IN_PROGRESS ends with 90000, IN_PROGRESS and still 40%. nextVideoProgress and a null video
     * list are left as they were.
     */
    private fun SeekMaxModuleDetail.withVideoProgress(delta: ModuleParam.UpdateVideoProgress) = copy(
        videos = videos?.map { video ->
            if (video.id != delta.videoId) return@map video
            video.copy(
                personalisedDetails = SeekMaxVideoPersonalisedDetails(
                    SeekMaxVideoProgress.StandardPlaybackProgress(
                        resumeFromMilliseconds = delta.resumeFromMilliseconds,
                        state = delta.state,
                        percentage = video.personalisedDetails?.progress?.percentage,
                    )
                )
            )
        }
    )
}
