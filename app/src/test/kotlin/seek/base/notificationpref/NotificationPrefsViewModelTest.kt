/*
 * Builds the two notification-preference view models directly and checks how they behave offline.
 * Real use cases are wired to object-expression repositories, so the test decides what a read
 * returns and what an update does. The first test clears the active network and sends Refresh. It
 * then checks that the state turns into a no-network error and that the repository's stream was
 * never asked for. The second test loads one category holding one disabled push subscription from
 * a fixed flow, and makes every update throw a no-network DomainException. It then checks that
 * toggling the switch leaves it off and sets the no-network message. Before reading state, each
 * test idles the main looper or polls with idleUntil.
 */
package seek.base.notificationpref

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import network.NetworkStateTool
import android.os.Bundle
import app.navigation.UrlNavigator
import java.lang.reflect.Proxy
import seek.base.core.presentation.compose.navigation.NavigationRoute
import kotlinx.coroutines.flow.flowOf
import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsDetailsContent
import notificationprefs.NotificationPrefsEvent
import notificationprefs.NotificationPrefsState
import notificationprefs.NotificationPrefsSubscription
import notifications.NotificationsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.extension.StringResource
import seek.base.notificationpref.domain.model.NotificationPreferencesItem
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput
import seek.base.notificationpref.domain.usecase.GetNotificationCtpPreferences
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreference
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreferenceByCategory
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsRouteArgs
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsScreen
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsViewModel
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsViewModel
import seek.base.core.presentation.R as CoreR

/**
 * Offline, refreshing the notification preferences shows the no-network error and asks for nothing;
 * in a category's details, a channel switch whose save fails offline goes back, with the
 * no-network message.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPrefsViewModelTest {

    @Test
    fun offlineRefreshShowsNoNetworkWithoutLoading() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // With no active network info, the device looks offline to any code that asks
        // ConnectivityManager.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        var asked = false
        // Only streamFlow is overridden. The flag flips when streamFlow is called, not when the
        // flow is collected, so asked records whether anything requested the preferences at all.
        val preferences = object : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput> {
            override fun streamFlow(): Flow<NotificationPreferences> = emptyFlow<NotificationPreferences>().also { asked = true }
        }
        // Both use cases share one repository. GetAuthState comes from the running Koin container,
        // so Koin must already be started.
        val viewModel = NotificationPrefsViewModel(
            SavedStateHandle(),
            GetNotificationCtpPreferences(preferences),
            UpdateNotificationCtpPreferenceByCategory(preferences),
            get(GetAuthState::class.java),
            NotificationsUtil(context),
            NetworkStateTool(context),
            TrackingTool(),
        )

        viewModel.handleEvent(NotificationPrefsAction.Refresh)
        // idle() runs everything queued on the main looper, so work posted there by the event
        // finishes before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NotificationPrefsState.Error(ErrorReason.NoNetwork), viewModel.state.value)
        // asked still being false shows Refresh stopped before it requested the stream.
        assertFalse(asked)
    }

    @Test
    fun offlineAFailedChannelSaveGoesBackWithTheNoNetworkMessage() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Positional subscription: id s1, channel push, disabled, no frequency. The same product,
        // subscription and channel ids appear again in the NotificationPrefsSubscription the
        // toggle sends below.
        val push = NotificationPreferencesItem.Preference.Subscription(
            "s1", NotificationPreferencesItem.Preference.Subscription.Channel("push", "Push"), false, null,
        )
        val preferences = NotificationPreferences(
            listOf(
                NotificationPreferencesItem(
                    NotificationPreferencesItem.Category("jobs", "Jobs", null),
                    listOf(NotificationPreferencesItem.Preference(
                        NotificationPreferencesItem.Preference.Product("jobRecommendations", "Recommended jobs", null, null), listOf(push),
                    )),
                )
            )
        )
        val stored = object : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput> {
            // flowOf emits the fixed preferences once and then completes.
            override fun streamFlow(): Flow<NotificationPreferences> = flowOf(preferences)
        }
        val offline = object : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceInput> {
            // Every update throws a DomainException carrying NoNetwork, whatever the delta is,
            // including null.
            override suspend fun update(delta: UpdateNotificationPreferenceInput?) = throw DomainException(ErrorReason.NoNetwork)
        }
        // The destination writes the route args, holding category id jobs, into a Bundle. The
        // string under ARGS_KEY is then copied into the SavedStateHandle the view model is built
        // with.
        val args = Bundle().also { NotificationPrefsDetailsScreen.destination.putArgs(NotificationPrefsDetailsRouteArgs("jobs"), it) }
        // The UrlNavigator is a dynamic proxy whose handler returns null for every call, so any
        // navigation the view model asks for does nothing.
        val viewModel = NotificationPrefsDetailsViewModel(
            SavedStateHandle(mapOf(NavigationRoute.ARGS_KEY to args.getString(NavigationRoute.ARGS_KEY))),
            GetNotificationCtpPreferences(stored),
            UpdateNotificationCtpPreference(offline),
            NotificationsUtil(context),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlNavigator::class.java)) { _, _, _ -> null } as UrlNavigator,
            get(GetAuthState::class.java),
            TrackingTool(),
        )
        // Product jobRecommendations, subscription s1, channel push, disabled, no frequency.
        // copy(isEnabled = true) below builds the requested new value from it.
        val current = NotificationPrefsSubscription("jobRecommendations", "s1", "push", false, null)

        // The toggle is sent only once the state has become the details state loaded from the
        // flow.
        idleUntil { viewModel.state.value is NotificationPrefsDetailsContent.NotificationPrefsDetailsState }
        viewModel.handleEvent(NotificationPrefsEvent.ToggleChanged(current, current.copy(isEnabled = true)))
        // A non-null errorMessage marks that the failed update has been handled.
        idleUntil { (viewModel.state.value as NotificationPrefsDetailsContent.NotificationPrefsDetailsState).errorMessage != null }

        val state = viewModel.state.value as NotificationPrefsDetailsContent.NotificationPrefsDetailsState
        // After the failed save, the only item is off again, as it was before the toggle.
        assertFalse(state.page.categories.single().items.single().isEnabled)
        assertEquals(StringResource(CoreR.string.no_network_error), state.errorMessage)
    }
}
