/*
 * Caches the followable groups and, apart from them, a map of follow states the app has set.
 * stream loads the list once if nothing is held and then follows the cache; refresh replaces it
 * from the server, passing isFollowed to the mapper; update adds or replaces a group, or records a
 * follow change in both the map and the list. withFollowed copies either group kind with a new
 * follow flag.
 */
package seek.base.seekmax.data.repository.category

import command.CategoryGroupCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.AldaRelGroupsQuery
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seekmax.mapper.toCategoryGroups

/**
 * The community groups viewers can follow, read from the server on first use ([refresh] reads them
 * again), with the viewer's follow state of each as the app last changed it (a group nobody here
 * followed counts as not followed).
 */
class CategoryGroupsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<List<CategoryGroup>, CategoryGroupCommand> {

    /**
     * null means never loaded, which differs from an empty list the server returned.
     */
    private val groups = MutableStateFlow<List<CategoryGroup>?>(null)

    /**
     * Entries are only ever added or overwritten, never cleared, including by refresh.
     */
    private val followed = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** Whether the viewer follows [groupId], as far as the app knows. */
    fun isFollowed(groupId: String): Boolean = followed.value[groupId] ?: false

    override suspend fun stream(): Flow<List<CategoryGroup>> = flow {
        // Only a collection that finds nothing held triggers a load, and a failing refresh throws
        // out of the flow.
        if (groups.value == null) refresh()
        emitAll(groups.filterNotNull())
    }

    override suspend fun refresh() = withSeekDispatcher {
        val locale = getAppLocale()
        val data = graphqlClient.execute(AldaRelGroupsQuery(locale = locale.languageTag, zone = locale.country.seekZone))
            .logGraphqlResponse(AldaRelGroupsQuery.Data::class) { it.aldaRelGroups }
            .first().data ?: throw DomainException(ErrorReason.Errored())
        groups.value = data.toCategoryGroups(::isFollowed)
    }

    override suspend fun update(delta: CategoryGroupCommand?) = withSeekDispatcher {
        when (delta) {
            is CategoryGroupCommand.Add -> groups.update { held ->
                held?.let { list -> if (list.any { it.groupId == delta.group.groupId }) list.map { if (it.groupId == delta.group.groupId) delta.group else it } else list + delta.group }
            }
            is CategoryGroupCommand.Follow -> {
                // The map is written even when the list is unloaded or lacks the id, so the state
                // still reaches later reads through isFollowed.
                followed.update { it + (delta.groupId to delta.followed) }
                groups.update { held -> held?.map { if (it.groupId == delta.groupId) it.withFollowed(delta.followed) else it } }
            }
            null -> Unit
        }
    }
}

/** [this] group with the follow state [followed]. */
fun CategoryGroup.withFollowed(followed: Boolean): CategoryGroup = when (this) {
    is CategoryGroup.Local -> copy(followed = followed)
    is CategoryGroup.Topic -> copy(followed = followed)
}
