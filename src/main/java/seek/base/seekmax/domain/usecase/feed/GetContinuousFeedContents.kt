/*
 * Streams career advice items built from feed modules and feed threads. Each source runs as its
 * own flow that turns failure into an empty list, so one failing source does not block the other.
 * The combine step waits until both flows have emitted, then rebuilds the patterned content
 * whenever either emits again.
 */
package seek.base.seekmax.domain.usecase.feed

import feeditem.CareerAdviceItem
import app.social.thread.ThreadPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import patternedfeed.Params
import seek.base.common.exception.DomainException
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.usecase.skills.module.GetFeedModules
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import usecase.FlowUseCase

class GetContinuousFeedContents(
  private val getFeedModules: GetFeedModules,
  private val getFeedThreads: GetFeedThreads,
  private val getPatternedContents: GetPatternedFeedContents,
) : FlowUseCase<List<CareerAdviceItem>> {

  override suspend fun stream(): Flow<List<CareerAdviceItem>> = withSeekDispatcher {
    // Each source falls back to an empty list when it fails
    val modulesFlow: Flow<List<SeekMaxModuleHome>> = flow {
      val fallback = emptyList<SeekMaxModuleHome>()
      // The try only sees a DomainException thrown while obtaining the module flow; errors raised
      // later, during collection, go to the catch operator instead.
      try {
        emitAll(
          getFeedModules.execute().catch {
            emit(fallback)
          }
        )
      } catch (e: DomainException) {
        emit(fallback)
      }
    }

    val threadsFlow: Flow<List<ThreadPost>> = flow {
      val fallback = emptyList<ThreadPost>()
      // As with modules, the try and the catch operator cover failures at different stages.
      try {
        emitAll(
          getFeedThreads.stream().catch {
            emit(fallback)
          }
        )
      } catch (e: DomainException) {
        emit(fallback)
      }
    }

    combine(modulesFlow, threadsFlow) { modules, threads ->
      val params = Params(
        modules = modules,
        threads = threads,
        sources = GetPatternedFeedContents.defaultSources()
      )
      // This runs for every new modules/threads pair, always with the default sources.
      getPatternedContents(params)
    }
  }
}
