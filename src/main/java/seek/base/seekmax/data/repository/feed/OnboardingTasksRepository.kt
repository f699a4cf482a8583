/*
 * Keeps the set of completed onboarding tasks in one cache entry and exposes it as a stream of
 * collection results. update reads the current state inside a transaction. It then either adds a
 * new task once, emitting a tracking event, or sets the all-fetched flag. stream maps the same
 * cache entry and substitutes an empty state when none is stored.
 */
package seek.base.seekmax.data.repository.feed

import mapping.OnboardingTaskIds

import onboarding.OnboardingTaskUpdate
import onboarding.OnboardingTasksState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import resource.Resource

import seek.base.common.repository.MutableRepository
import seek.base.common.utils.TrackingTool
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.repository.PersistableRepository
import seek.base.seekmax.data.repository.feed.tracking.OnboardingTaskUpdateSucceeded
import seek.base.seekmax.domain.model.feed.OnboardingTaskCollection

private const val CACHE_KEY_ONBOARDING_TASKS = "CACHE_KEY_ONBOARDING_TASKS"

public class OnboardingTasksRepository(
    cache: Cache<OnboardingTasksState>,
    persister: CachePersister<OnboardingTasksState>,
    private val trackingTool: TrackingTool,
) : PersistableRepository<Resource<OnboardingTaskCollection>, OnboardingTasksState>(cache, persister),
    MutableRepository<Resource<OnboardingTaskCollection>, OnboardingTaskUpdate> {

  public companion object {
    /**
     * Fallback used when nothing is cached yet: no tasks, and fetching not yet finished.
     */
    private val emptyState: OnboardingTasksState = OnboardingTasksState(emptySet(), hasFetchedAllUpdates = false)
  }

  private fun trackUpdateSucceeded(onboardingTasksCompleted: List<String>) {
    trackingTool.track(OnboardingTaskUpdateSucceeded(onboardingTasksCompleted))
  }

  override suspend fun update(delta: OnboardingTaskUpdate?): Unit = transaction {
    // Only the first emitted value is taken as a snapshot; a null entry or an empty flow falls
    // back to emptyState.
    val currentTasks = observe(CACHE_KEY_ONBOARDING_TASKS).firstOrNull() ?: emptyState
    // Once all updates have been fetched, further deltas are ignored.
    if (!currentTasks.hasFetchedAllUpdates) {
      when (delta) {
        is OnboardingTaskUpdate.ForTask -> {
          // A task already recorded causes neither a cache write nor a tracking event.
          if (!currentTasks.tasks.contains(delta.value)) {
            val updatedValue = currentTasks.copy(tasks = currentTasks.tasks + delta.value)
            put(CACHE_KEY_ONBOARDING_TASKS, updatedValue)
            // The event lists every recorded task, not just the new one: with A stored and B
            // added, both serialised ids are sent.
            val tasks = updatedValue.tasks.map { OnboardingTaskIds.serialise(it) }
            trackUpdateSucceeded(tasks)
          }
        }
        is OnboardingTaskUpdate.AllUpdatesFetched -> {
          put(CACHE_KEY_ONBOARDING_TASKS, currentTasks.copy(hasFetchedAllUpdates = true))
        }
        null -> Unit
      }
    }
  }

  override suspend fun stream(): Flow<Resource<OnboardingTaskCollection>> = createFlow {
    val cacheFlow = observe(CACHE_KEY_ONBOARDING_TASKS)
    return@createFlow cacheFlow.map { OnboardingTaskIds.toCollectionResult(it ?: emptyState) }
  }
}
