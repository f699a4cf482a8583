/*
 * Loads the career hub notifications once the view model is created, and turns each collection the
 * use case emits into a NoData or Data state, or into an Error state on failure. A pressed
 * notification is marked read in a separate coroutine. At the same time its deep link is matched
 * against the handler types to find a route, so navigation does not wait for the read call. Back
 * closes the screen, and the paging and display events change nothing.
 */
package seek.base.seekmax.presentation.me.recentactivity.screen

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.deeplink.RouteResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notifications.mvi.NavigationEffect
import notifications.mvi.NotificationsAction
import notifications.mvi.NotificationsState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.domain.usecase.community.careerhub.GetSeekMaxNotifications
import seek.base.seekmax.domain.usecase.community.careerhub.MarkSeekMaxNotificationRead
import seekmax.mapper.toCollectionState

/**
 * The candidate's career hub notifications, fetched when the screen opens. A pressed notification
 * is marked read (here, and in the background on the server) and opens the learning or community
 * screen its link names (the route the deep link handlers make of it).
 */
internal class RecentActivityViewModel(
    private val getSeekMaxNotifications: GetSeekMaxNotifications,
    private val markSeekMaxNotificationRead: MarkSeekMaxNotificationRead,
    private val routeResolver: RouteResolver,
) : MviViewModel<NotificationsState, NotificationsAction, NavigationEffect>() {

    override val state = MutableStateFlow<NotificationsState>(NotificationsState.Loading)

    init {
        // Refresh runs before collecting so the stream starts from freshly fetched data. A failure
        // in either step ends the collection and lands in the catch blocks below.
        viewModelScope.launch {
            try {
                getSeekMaxNotifications.refresh()
                getSeekMaxNotifications.execute().collect { collection ->
                    state.value = if (collection.notifications.isEmpty()) {
                        NotificationsState.NoData
                    } else {
                        NotificationsState.Data(collection.toCollectionState())
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope still stops this coroutine instead of
                // showing an error state.
                throw e
            } catch (e: DomainException) {
                // A domain error keeps its own reason; any other exception becomes a generic
                // Errored reason.
                state.value = NotificationsState.Error(e.errorReason)
            } catch (e: Exception) {
                state.value = NotificationsState.Error(ErrorReason.Errored())
            }
        }
    }

    override fun handleEvent(event: NotificationsAction) {
        when (event) {
            is NotificationsAction.OnNotificationPressed -> {
                launchSafely { markSeekMaxNotificationRead(event.notification.id) }
                // A link that no handler type matches yields null, and the press then only marks
                // the notification read.
                routeOf(event.notification.deeplink)?.let { navigate(NavigationEffect.OpenScreen(it)) }
            }
            is NotificationsAction.BackButtonPressed -> navigate(NavigationEffect.CloseRecentActivity)
            // The query takes no cursor: the stand-in answers every notification in one page.
            is NotificationsAction.OnLoadNextPage,
            is NotificationsAction.OnDataScreenDisplayed,
            is NotificationsAction.OnNoDataScreenDisplayed -> Unit
        }
    }

    private fun routeOf(deeplink: String): String? {
        val uri = Uri.parse(deeplink)
        // Handler types are tried in their declared order, and the first one whose resolver
        // exists, matches the URI and gives a route wins. For example, if the first type has no
        // resolver and the second matches, the second type's route is used.
        return SeekMaxDeeplinkHandlerType.entries.firstNotNullOfOrNull { type ->
            routeResolver.resolve(type)?.takeIf { it.matches(uri) }?.getRoute(uri)
        }
    }
}
