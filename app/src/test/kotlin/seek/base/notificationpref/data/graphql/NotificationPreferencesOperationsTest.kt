/*
 * Runs the notification preference query and the update mutation through the signed-in client and
 * checks what comes back. update builds an input with one product and a single push channel at
 * weekly frequency, and returns the mutation's result union. The tests read its success or failure
 * branch. pushSubscribed re-runs the groups query and picks the jobRecommendations push
 * subscription, so a change is confirmed by a fresh read rather than from the mutation's reply.
 */
package seek.base.notificationpref.data.graphql

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.graphql.data.type.NotificationChannelInput
import seek.base.graphql.data.type.NotificationCtpChannelType
import seek.base.graphql.data.type.NotificationCtpFrequencyType
import seek.base.graphql.data.type.NotificationCtpPreferenceProductType
import seek.base.graphql.data.type.NotificationCtpPreferencesInput
import seek.base.graphql.data.type.NotificationCtpUpdateReasonType
import seek.base.graphql.data.type.Platform
import seek.base.graphql.data.type.UpdateNotificationCtpPreferenceInput
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The signed-in candidate's notification preferences, grouped by category, read from the stand-in
 * and changed there: a channel switched on with a frequency, and an unknown product refused.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesOperationsTest {

    /**
     * client is a getter, so each access calls signIn() again and uses the client that call
     * returns.
     */
    private val client get() = signIn()

    private fun update(product: NotificationCtpPreferenceProductType, subscribe: Boolean) = runBlocking {
        // Only the product and the subscribe flag vary. Channel, frequency and reason are fixed,
        // and Optional.Present sends the frequency explicitly.
        val channel = NotificationChannelInput(NotificationCtpChannelType.push, Optional.Present(NotificationCtpFrequencyType.weekly),
            subscribe, NotificationCtpUpdateReasonType.preferenceUI)
        // The locale en-AU is passed to the mutation next to the input.
        client.mutate(UpdateNotificationCtpPreferencesMutation(
            UpdateNotificationCtpPreferenceInput(Optional.Present(true), listOf(NotificationCtpPreferencesInput(product, listOf(channel))), "Australia/Melbourne"),
            "en-AU",
        )).first().data!!.updateNotificationCtpPreferences
    }

    private fun pushSubscribed() = runBlocking {
        // first { } throws NoSuchElementException if jobRecommendations or its push subscription
        // is missing, which fails the test.
        client.query(NotificationCTPPreferenceGroupsQuery("en-AU", Optional.Present(Platform.ANDROID))).first()
            .data!!.viewer!!.notificationCTPPreferenceGroups!!.flatMap { it.preferences }
            .first { it.product.id == "jobRecommendations" }.subscriptions.first { it.channel.id == "push" }.subscribed
    }

    @Test
    fun preferencesAreReadByCategoryAndASwitchedChannelIsKept() {
        val groups = runBlocking {
            client.query(NotificationCTPPreferenceGroupsQuery("en-AU", Optional.Present(Platform.ANDROID))).first()
                .data!!.viewer!!.notificationCTPPreferenceGroups!!
        }
        // The category order is checked exactly: Jobs before Applications.
        assertEquals(listOf("Jobs", "Applications"), groups.map { it.category.label })
        assertEquals("Edit job preferences", groups.first().preferences.first().product.action!!.label)

        val result = update(NotificationCtpPreferenceProductType.jobRecommendations, subscribe = true)

        val saved = result.onUpdateNotificationCtpPreferencesSuccess!!.success.flatMap { it.preferences }
            .first { it.product.id == "jobRecommendations" }.subscriptions
        // The success reply holds exactly two subscriptions for the product, and both must read
        // subscribed.
        assertEquals(listOf(true, true), saved.map { it.subscribed })
        assertEquals(true, pushSubscribed())
        // Switching back off and reading again shows the stored value follows each update, not
        // only the first one.
        update(NotificationCtpPreferenceProductType.jobRecommendations, subscribe = false)
        assertEquals(false, pushSubscribed())
    }

    @Test
    fun anUnknownProductIsRefused() {
        // UNKNOWN__ is Apollo's generated value for enums the schema does not list; here it is
        // sent as the product.
        val result = update(NotificationCtpPreferenceProductType.UNKNOWN__, subscribe = true)

        // The failure message names the enum's raw value as it was sent.
        assertEquals("Unknown notification UNKNOWN__.", result.onUpdateNotificationCtpPreferencesFailure!!.error.message)
    }
}
