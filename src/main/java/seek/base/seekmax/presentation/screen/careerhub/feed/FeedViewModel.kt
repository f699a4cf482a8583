/*
 * Builds the feed state from four independent streams, each collected in its own coroutine and
 * merged through show, so sections appear in whatever order they arrive. The state starts at
 * Loading, and the first emission from any stream turns it into Data with the other sections null.
 * A failing module stream clears only its own rail. A failing thread stream replaces the whole
 * state with Error, after which show ignores every later emission.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import androidx.lifecycle.viewModelScope
import authstate.isLoaded
import authstate.isLoggedIn
import app.feed.ContentState
import app.feed.ScreenEvent
import app.social.thread.ThreadPost
import drm.CommunityThreadState
import drm.ModuleCollectionState
import feed.StrongInterestOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.domain.model.SeekMaxCollection
import seek.base.seekmax.domain.model.skills.module.TopPicks
import seek.base.seekmax.domain.usecase.skills.module.GetRecentlyAddedModules
import seek.base.seekmax.domain.usecase.skills.module.GetTopRail
import seek.base.seekmax.domain.usecase.skills.module.GetTrendingModules
import seek.base.seekmax.presentation.extensions.toModuleUiModel
import seek.base.seekmax.presentation.extensions.toModuleUiModels

/**
 * The career hub feed: loading, then its top rail (the featured collection signed out, the top picks
 * signed in), the community threads of the feed and its module rails as they change, or the reason
 * the feed could not be loaded. A rail that cannot be loaded is left out.
 */
class FeedViewModel(
    private val getFeedThreads: GetFeedThreads,
    private val getRecentlyAddedModules: GetRecentlyAddedModules,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val getTrendingModules: GetTrendingModules,
    private val getTopRail: GetTopRail,
) : MviViewModel<ContentState, ScreenEvent, Any>() {

    /**
     * Shared by all four collectors; show writes it through update, which reruns the change if
     * another collector writes in between.
     */
    override val state = MutableStateFlow<ContentState>(ContentState.Loading)

    /** Shows [change] over the feed's data, unless the feed could not be loaded. */
    private fun show(change: (ContentState.Data) -> ContentState.Data) = state.update { current ->
        if (current is ContentState.Error) current else change(current as? ContentState.Data ?: ContentState.Data(null, null, null, null, false))
    }

    init {
        viewModelScope.launch {
            try {
                // The signed-in flag is read once, after auth has loaded, and applied to every
                // later batch of recently added modules, so a later sign-in does not re-map them.
                val signedIn = getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()
                getRecentlyAddedModules.execute().collect { modules ->
                    show { it.copy(recentlyAddedModules = modules.map { module -> module.toModuleUiModel(signedIn) }) }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown in every collector, so clearing the view model stops
                // the collectors instead of hiding a rail.
                throw e
            } catch (e: Exception) {
                // A failed recently added stream hides only that rail; the rest of the feed stays.
                show { it.copy(recentlyAddedModules = null) }
            }
        }
        viewModelScope.launch {
            try {
                getTopRail.stream().collect { topRail ->
                    show {
                        // TopPicks are mapped as signed in, a SeekMaxCollection becomes the
                        // featured collection, and any other value clears the top rail.
                        it.copy(
                            topRail = when (topRail) {
                                is TopPicks -> StrongInterestOption.TopPicks(topRail.modules.map { module -> module.toModuleUiModel(true) })
                                is SeekMaxCollection -> StrongInterestOption.FeaturedCollection(topRail.modules.toModuleUiModels())
                                else -> null
                            }
                        )
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed top rail stream leaves the feed without a top rail.
                show { it.copy(topRail = null) }
            }
        }
        viewModelScope.launch {
            try {
                getTrendingModules.execute().collect { trending ->
                    show { it.copy(trendingModuleCollection = ModuleCollectionState(trending.moduleSummaries.toModuleUiModels())) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                show { it.copy(trendingModuleCollection = null) }
            }
        }
        viewModelScope.launch {
            try {
                // Unlike the rails, a failure here turns the whole feed into Error, and show keeps
                // it there from then on.
                getFeedThreads.stream().collect { threads ->
                    show { it.copy(topCommunityThreads = threads.map { thread -> thread.toCommunityThreadState() }) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
                // A domain failure keeps its reason for the error message; any other failure
                // becomes a generic Errored reason.
                state.value = ContentState.Error(e.errorReason)
            } catch (e: Exception) {
                state.value = ContentState.Error(ErrorReason.Errored())
            }
        }
    }

    // The feed's impressions and expert label events are tracking events; no tracker is joined yet.
    override fun handleEvent(event: ScreenEvent) = Unit
}

/** A feed thread as the thread cards show it. */
internal fun ThreadPost.toCommunityThreadState() = CommunityThreadState(
    id = id,
    authorName = author.learningProfile?.firstName,
    groupName = category.group?.name,
    description = description,
    creationDateShortLabel = creationDateShortLabel,
    likeCount = socialData.likes.count,
    likeCountLabel = socialData.likes.label,
    commentCount = socialData.comments.count,
    commentCountLabel = socialData.comments.label,
)
