package seek.base.seekmax.presentation.screen.careerhub.legacyfeed

import androidx.lifecycle.viewModelScope
import app.social.thread.ThreadPost
import authstate.isLoaded
import authstate.isLoggedIn
import content.CommunityThread
import content.FeaturedCollection
import content.ThreadType
import drm.ModuleCollectionState
import feedstate.FeedEvent
import feedstate.FeedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import legacyfeedmvi.LegacyFeedAction
import listitem.FeaturedContent
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.SeekMaxCollection
import seek.base.seekmax.domain.model.skills.module.TopPicks
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.domain.usecase.skills.module.GetRecentlyAddedModules
import seek.base.seekmax.domain.usecase.skills.module.GetTopRail
import seek.base.seekmax.domain.usecase.skills.module.GetTrendingModules
import seek.base.seekmax.presentation.extensions.toModuleUiModel
import seek.base.seekmax.presentation.extensions.toModuleUiModels
import seek.base.seekmax.presentation.screen.careerhub.feed.toCommunityThreadState
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs
import kotlin.coroutines.cancellation.CancellationException

private const val LEGACY_FEED_ACTION_ORIGIN = "seekmax career hub feed"

/**
 * The older career hub feed: loading, then its top rail (the featured collection, titled
 * [featuredTitle], signed out; the top picks signed in), its community threads and its module rails
 * as they change, or the reason the threads could not be loaded. A rail that cannot be loaded is left
 * out. A pressed thread opens its screen.
 */
class LegacyFeedViewModel(
    private val featuredTitle: String,
    private val getFeedThreads: GetFeedThreads,
    private val getRecentlyAddedModules: GetRecentlyAddedModules,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val getTrendingModules: GetTrendingModules,
    private val getTopRail: GetTopRail,
) : MviViewModel<FeedState, FeedEvent, LegacyFeedAction>() {

    override val state = MutableStateFlow<FeedState>(FeedState.Loading)

    /** Shows [change] over the feed's data, unless the feed could not be loaded. */
    private fun show(change: (FeedState.Data) -> FeedState.Data) = state.update { current ->
        if (current is FeedState.Error) current else change(current as? FeedState.Data ?: FeedState.Data())
    }

    /** Runs [block], showing [onFailure] when it fails for another reason than cancellation. */
    private fun load(onFailure: (Exception) -> Unit, block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    init {
        load({ show { it.copy(recentlyAdded = null) } }) {
            val signedIn = getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()
            getRecentlyAddedModules.execute().collect { modules ->
                show { it.copy(recentlyAdded = modules.map { module -> module.toModuleUiModel(signedIn) }) }
            }
        }
        load({ show { it.copy(featured = null) } }) {
            getTopRail.stream().collect { topRail ->
                show {
                    it.copy(
                        featured = when (topRail) {
                            is TopPicks -> FeaturedContent.TopPicks(topRail.modules.map { module -> module.toModuleUiModel(true) })
                            is SeekMaxCollection -> FeaturedContent.Collection(FeaturedCollection(featuredTitle, topRail.modules.toModuleUiModels()))
                            else -> null
                        }
                    )
                }
            }
        }
        load({ show { it.copy(trending = null) } }) {
            getTrendingModules.execute().collect { trending ->
                show { it.copy(trending = ModuleCollectionState(trending.moduleSummaries.toModuleUiModels())) }
            }
        }
        load({ e -> state.value = FeedState.Error((e as? DomainException)?.errorReason ?: ErrorReason.Errored()) }) {
            getFeedThreads.stream().collect { threads ->
                show { it.copy(topCommunityThreads = threads.map { thread -> thread.toCommunityThread() }) }
            }
        }
    }

    override fun handleEvent(event: FeedEvent) {
        when (event) {
            is FeedEvent.ThreadClicked -> {
                val position = (state.value as? FeedState.Data)?.topCommunityThreads.orEmpty().indexOfFirst { it.id == event.moduleUuidItem }
                navigate(
                    LegacyFeedAction.OpenThread(
                        ThreadMainRouteArgs(
                            threadId = event.moduleUuidItem,
                            requestOrigin = LEGACY_FEED_ACTION_ORIGIN,
                            listingPosition = position,
                            fromHome = false,
                            scrollToComments = false,
                        )
                    )
                )
            }
            FeedEvent.ExpertSheetDismissed, FeedEvent.ExpertSheetShared -> show { it.copy(showExpertSheet = false) }
            // The feed loads as the view model starts; its impressions are tracking events and no
            // tracker is joined yet.
            FeedEvent.Initialize, is FeedEvent.ContentImpression -> Unit
        }
    }
}

/** A feed thread as the older feed lists it. */
private fun ThreadPost.toCommunityThread() = CommunityThread(
    id = id,
    urn = id,
    type = if (poll != null) ThreadType.POLL else ThreadType.POST,
    card = toCommunityThreadState(),
)
