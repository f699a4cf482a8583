/*
 * Streams the viewer's threads from page 0 into the My threads state and maps two view actions to
 * navigation. An emission with no summaries becomes NoData; any other emission becomes Data, built
 * from the summaries and the next-page flag. An exception in the stream sets Error.
 */
package seek.base.seekmax.presentation.me.mythreads.screen

import androidx.lifecycle.SavedStateHandle
import drm.ThreadsCollection
import kotlinx.coroutines.flow.MutableStateFlow
import mythreads.ThreadsNavigationEvent
import mythreads.ThreadsViewAction
import mythreads.ThreadsViewState
import seek.base.common.repository.RepositoryParam
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.community.thread.GetMyThreadSummariesCollection

/**
 * The viewer's own threads from the first page on, as they change; none shows NoData. Back closes
 * the screen and Ask a question opens the create-thread screen; the view sends no other action.
 */
class MyThreadsViewModel(
    private val getMyThreadSummariesCollection: GetMyThreadSummariesCollection,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ThreadsViewState, ThreadsViewAction, ThreadsNavigationEvent>() {

    override val state = MutableStateFlow<ThreadsViewState>(ThreadsViewState.Loading())

    init {
        launchSafely(onException = { state.value = ThreadsViewState.Error(it.errorReason, null) }) {
            // Only page 0 is requested. hasNextPage is carried into the collection, but no later
            // page is loaded here.
            getMyThreadSummariesCollection.stream(RepositoryParam.Page(0)).collect { collection ->
                state.value = if (collection.threadSummaries.isEmpty()) ThreadsViewState.NoData()
                else ThreadsViewState.Data(ThreadsCollection(collection.threadSummaries, collection.hasNextPage), null, false)
            }
        }
    }

    /**
     * Any other ThreadsViewAction is ignored.
     */
    override fun handleEvent(event: ThreadsViewAction) {
        when (event) {
            is ThreadsViewAction.BackButtonPressed -> navigate(ThreadsNavigationEvent.CloseMyThreads)
            is ThreadsViewAction.CreateThreadPressed -> navigate(ThreadsNavigationEvent.OpenCreateThread)
            else -> Unit
        }
    }
}
