package seek.base.notificationpref

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import network.NetworkStateTool
import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsState
import notifications.NotificationsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.utils.TrackingTool
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput
import seek.base.notificationpref.domain.usecase.GetNotificationCtpPreferences
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreferenceByCategory
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsViewModel

/** Offline, refreshing the notification preferences shows the no-network error and asks for nothing. */
@RunWith(RobolectricTestRunner::class)
class NotificationPrefsViewModelTest {

    @Test
    fun offlineRefreshShowsNoNetworkWithoutLoading() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        var asked = false
        val preferences = object : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput> {
            override fun streamFlow(): Flow<NotificationPreferences> = emptyFlow<NotificationPreferences>().also { asked = true }
        }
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
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NotificationPrefsState.Error(ErrorReason.NoNetwork), viewModel.state.value)
        assertFalse(asked)
    }
}
