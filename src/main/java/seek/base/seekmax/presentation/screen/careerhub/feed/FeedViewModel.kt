package seek.base.seekmax.presentation.screen.careerhub.feed

import androidx.lifecycle.viewModelScope
import app.feed.ContentState
import app.feed.ScreenEvent
import app.social.thread.ThreadPost
import drm.CommunityThreadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads

/**
 * The career hub feed: loading, then the community threads of the feed as they change, or the
 * reason the feed could not be loaded.
 */
class FeedViewModel(
    private val getFeedThreads: GetFeedThreads,
) : MviViewModel<ContentState, ScreenEvent, Any>() {

    override val state = MutableStateFlow<ContentState>(ContentState.Loading)

    init {
        viewModelScope.launch {
            try {
                getFeedThreads.stream().collect { threads ->
                    state.value = ContentState.Data(
                        topRail = null,
                        topCommunityThreads = threads.map { it.toCommunityThreadState() },
                        recentlyAddedModules = null,
                        trendingModuleCollection = null,
                        showExpertLabelBottomSheet = false,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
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
