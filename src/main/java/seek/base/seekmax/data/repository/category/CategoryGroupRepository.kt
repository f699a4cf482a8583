/*
 * Holds one Resource per group id in a shared state flow and serves it with the follow state read
 * from CategoryGroupsRepository. stream checks the param, refreshes that group and then maps the
 * held entry on every change; refresh queries the server and stores Success or Failure;
 * followChanged rewrites a held entry so its readers see a new follow state. Follow state comes
 * from the groups repository on every read, not from the stored group alone.
 */
package seek.base.seekmax.data.repository.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import resource.Resource
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.AldaRelGroupQuery
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seekmax.mapper.toCategoryGroup

/**
 * One community group by id (a RepositoryIdParam): read from the server each time it is streamed,
 * with the follow state the groups repository holds, and the follow changes made since.
 */
class CategoryGroupRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val categoryGroupsRepository: CategoryGroupsRepository,
) : Repository<Resource<CategoryGroup>> {

    /**
     * Keyed by group id; an id is absent until its first refresh, and mapNotNull in stream emits
     * nothing for it until then.
     */
    private val groups = MutableStateFlow<Map<String, Resource<CategoryGroup>>>(emptyMap())

    override suspend fun stream(param: RepositoryParam): Flow<Resource<CategoryGroup>> {
        // A param of any other type fails here before any request, while refresh casts without
        // this check.
        val groupId = (param as? RepositoryParam.RepositoryIdParam)?.id
            ?: throw IllegalArgumentException("invalid param type, expected as type RepositoryIdParam")
        // refresh runs before the flow is returned, so stream suspends for the network call and
        // the state flow's first value already holds this group.
        refresh(param)
        return groups.mapNotNull { held ->
            held[groupId]?.let { resource ->
                val group = resource.data?.withFollowed(categoryGroupsRepository.isFollowed(groupId))
                when (resource) {
                    is Resource.Success -> Resource.Success(group!!)
                    is Resource.Failure -> Resource.Failure(resource.reason, group)
                    is Resource.Loading -> Resource.Loading(group)
                }
            }
        }
    }

    override suspend fun refresh(param: RepositoryParam) = withSeekDispatcher {
        val groupId = (param as RepositoryParam.RepositoryIdParam).id
        val locale = getAppLocale()
        val resource = try {
            val data = graphqlClient.execute(AldaRelGroupQuery(groupId = groupId, locale = locale.languageTag, zone = locale.country.seekZone))
                .logGraphqlResponse(AldaRelGroupQuery.Data::class) { it.aldaRelGroup }
                .first().data
            Resource.Success(data?.toCategoryGroup(categoryGroupsRepository::isFollowed) ?: throw DomainException(ErrorReason.Errored()))
        } catch (e: DomainException) {
            // Only DomainException is caught; a failure keeps the last held group for this id, if
            // any, so readers can show it with the error.
            Resource.Failure(e.errorReason, groups.value[groupId]?.data)
        }
        groups.update { it + (groupId to resource) }
    }

    /** Shows the follow state the groups repository now holds for [groupId] to this group's readers. */
    fun followChanged(groupId: String) {
        // An id with no held entry is left as is, so a follow change before that group's first
        // refresh has no effect here.
        groups.update { held -> held[groupId]?.let { held + (groupId to it.withFollowState(groupId)) } ?: held }
    }

    private fun Resource<CategoryGroup>.withFollowState(groupId: String): Resource<CategoryGroup> {
        val group = data?.withFollowed(categoryGroupsRepository.isFollowed(groupId))
        return when (this) {
            is Resource.Success -> Resource.Success(group!!)
            is Resource.Failure -> Resource.Failure(reason, group)
            is Resource.Loading -> Resource.Loading(group)
        }
    }
}
