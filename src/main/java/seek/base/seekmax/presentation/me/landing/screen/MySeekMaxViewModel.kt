/*
 * Drives the learning page from the auth state. load() collects GetSeekMaxAuthState and skips
 * states that have not loaded yet; for each loaded state it either starts showCounts() or shows
 * SignedOut. showCounts() refreshes certificates and then combines the bookmarks and certificates
 * streams into Data with both totals. Two jobs are kept: each loaded auth state cancels the
 * previous counts collection, and a repeated load() cancels the previous auth collection. Sign-in
 * runs through SeekMaxAuthHandler from a RequireSignIn effect, and a successful sign-in calls
 * load() again.
 */
package seek.base.seekmax.presentation.me.landing.screen

import androidx.lifecycle.viewModelScope
import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import myseekmax.MySeekMaxViewEffect
import myseekmax.MySeekMaxViewEvent
import myseekmax.MySeekMaxViewState
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skills.certificate.GetSeekMaxCertificatesCollection
import seek.base.seekmax.domain.usecase.skills.certificate.RefreshSeekMaxCertificatesCollection
import seek.base.seekmax.domain.usecase.skills.module.GetBookmarkedModules
import seek.base.seekmax.presentation.handler.auth.SeekMaxAuthHandler

/**
 * The viewer's learning page: for a signed-in viewer, how many modules they bookmarked and how many
 * certificates they earned, each opening its list; a signed-out viewer is asked to sign in and sees
 * the counts once signed in.
 */
class MySeekMaxViewModel(
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val getBookmarkedModules: GetBookmarkedModules,
    private val getSeekMaxCertificatesCollection: GetSeekMaxCertificatesCollection,
    private val refreshSeekMaxCertificatesCollection: RefreshSeekMaxCertificatesCollection,
    private val seekMaxAuthHandler: SeekMaxAuthHandler,
) : MviViewModel<MySeekMaxViewState, MySeekMaxViewEvent, MySeekMaxViewEffect>() {

    override val state = MutableStateFlow<MySeekMaxViewState>(MySeekMaxViewState.Loading)

    /**
     * The auth-state collection, replaced on each load().
     */
    private var countsJob: Job? = null
    /**
     * The coroutine of the current showCounts() call, recorded from inside it. It is cancelled
     * before each loaded auth state is handled, so only one counts collection runs at a time.
     */
    private var countsCollectionJob: Job? = null

    init {
        load()
    }

    private fun load() {
        countsJob?.cancel()
        countsJob = viewModelScope.launch {
            getSeekMaxAuthState.execute().collect { authState ->
                if (!authState.isLoaded()) return@collect
                // Cancelling first stops the counts collection after sign-out, so a later
                // bookmarks emission cannot overwrite SignedOut.
                countsCollectionJob?.cancel()
                if (authState.isLoggedIn()) showCounts() else state.value = MySeekMaxViewState.SignedOut
            }
        }
    }

    /**
     * A failure in the refresh or in either stream shows zero counts rather than an error state.
     */
    private fun showCounts() = launchSafely(onException = { state.value = MySeekMaxViewState.Data(0, 0) }) {
        // The job is read from the running coroutine's context and stored, so the next loaded auth
        // state can cancel this collection.
        countsCollectionJob = coroutineContext[Job]
        refreshSeekMaxCertificatesCollection.execute()
        // combine waits until both streams have emitted once, then emits on each change of either;
        // e.g. 4 bookmarks and 2 certificates give Data(4, 2).
        combine(getBookmarkedModules.execute(), getSeekMaxCertificatesCollection.execute()) { bookmarks, certificates ->
            MySeekMaxViewState.Data(bookmarkCount = bookmarks.totalCount, certificateCount = certificates.totalCount)
        }.collect { state.value = it }
    }

    /**
     * Bookmarks and achievements open with the same fixed action origin. A successful sign-in
     * reloads, so the page shows the counts without being reopened.
     */
    override fun handleEvent(event: MySeekMaxViewEvent) {
        when (event) {
            is MySeekMaxViewEvent.BookmarksPressed -> navigate(MySeekMaxViewEffect.OpenBookmarks(ACTION_ORIGIN))
            is MySeekMaxViewEvent.AchievementsPressed -> navigate(MySeekMaxViewEffect.OpenAchievements(ACTION_ORIGIN))
            is MySeekMaxViewEvent.SignInPressed -> navigate(MySeekMaxViewEffect.RequireSignIn { activity ->
                seekMaxAuthHandler.requestSignIn(activity = activity, onSuccess = { load() })
            })
            is MySeekMaxViewEvent.BackPressed -> navigate(MySeekMaxViewEffect.Back)
        }
    }

    private companion object {
        const val ACTION_ORIGIN = "seekmax user profile"
    }
}
