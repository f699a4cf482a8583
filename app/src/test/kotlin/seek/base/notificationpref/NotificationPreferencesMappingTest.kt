/*
 * Exercises two mapping directions for notification preferences without Android or a server.
 * toPage turns a domain item (category, products and their subscriptions) into the page model the
 * details screen uses. toUpdateInput turns the domain update input, plus a time zone given
 * separately, into the generated GraphQL input. It maps string ids onto generated enums and wraps
 * optional values in Apollo's Optional.
 */
package seek.base.notificationpref

import com.apollographql.apollo3.api.Optional
import notificationpref.mapper.toUpdateInput
import notificationprefs.NotificationPrefsCategories.PreferenceItem.ProductPreference.Action
import notificationprefs.toPage
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.graphql.data.type.NotificationCtpChannelType
import seek.base.graphql.data.type.NotificationCtpFrequencyType
import seek.base.graphql.data.type.NotificationCtpPreferenceProductType
import seek.base.graphql.data.type.NotificationCtpUpdateReasonType
import seek.base.notificationpref.domain.model.NotificationPreferencesItem
import seek.base.notificationpref.domain.model.NotificationPreferencesItem.Preference
import seek.base.notificationpref.domain.model.NotificationPreferencesItem.Preference.Subscription
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput.NotificationChannelInput

/**
 * A category's preferences as its details page shows them (a product's link opens its path, a
 * missing description is empty), and a changed channel as the server is sent it (a frequency only
 * where one is chosen, an unknown product or channel as UNKNOWN).
 */
class NotificationPreferencesMappingTest {

    @Test
    fun `a category becomes its details page`() {
        // Arguments are positional. Category takes an id, a label and a null third value. Product
        // takes an id, a label, a null description and an Action of label then path. Subscription
        // takes an id, a channel, an enabled flag and a frequency.
        val item = NotificationPreferencesItem(
            NotificationPreferencesItem.Category("jobs", "Jobs", null),
            listOf(
                Preference(
                    Preference.Product("jobRecommendations", "Recommended jobs", null, Preference.Product.Action("Edit", "/job-preferences")),
                    listOf(
                        Subscription("s1", Subscription.Channel("email", "Email"), true,
                            Subscription.Frequency("daily", listOf(Subscription.Frequency.Option("weekly", "Weekly", "Once a week")))),
                        Subscription("s2", Subscription.Channel("push", "Push"), false, null),
                    ),
                ),
            ),
        )

        val page = toPage(item)

        assertEquals("Jobs", page.title)
        val product = page.categories.single()
        // The product's null description comes out as an empty string, not null.
        assertEquals("", product.product.description)
        // The roles shift on the way: the domain action's path becomes the page Action's id, while
        // its label is kept.
        assertEquals(Action(id = "/job-preferences", label = "Edit"), product.product.action)
        // Subscriptions keep their order, and each channel label is paired with its enabled flag:
        // Email on, Push off.
        assertEquals(listOf("Email" to true, "Push" to false), product.items.map { it.channel.label to it.isEnabled })
        // Only the first subscription has a frequency. Its selected value and its option values
        // carry over unchanged, while the second's null frequency stays null.
        assertEquals("daily", product.items.first().frequency!!.value)
        assertEquals(listOf("weekly"), product.items.first().frequency!!.options.map { it.value })
        assertEquals(null, product.items.last().frequency)
    }

    @Test
    fun `a changed channel is sent with its frequency only where chosen`() {
        val input = UpdateNotificationPreferenceInput(
            listOf(
                NotificationPreferencesInput("jobRecommendations", listOf(NotificationChannelInput("push", true, "weekly"))),
                NotificationPreferencesInput("somethingElse", listOf(NotificationChannelInput("fax", false, null))),
            )
        ).toUpdateInput("Australia/Melbourne")

        assertEquals("Australia/Melbourne", input.timeZone)
        // For this input, updatePreference comes out as a present true.
        assertEquals(Optional.present(true), input.updatePreference)
        // Destructuring depends on preferences keeping the input's order: first the known product,
        // then the unknown one.
        val (known, unknown) = input.preferences
        assertEquals(NotificationCtpPreferenceProductType.jobRecommendations, known.id)
        with(known.notificationChannels.single()) {
            assertEquals(NotificationCtpChannelType.push, channel)
            // A chosen frequency, weekly, is wrapped as a present Optional of the matching enum
            // value.
            assertEquals(Optional.present(NotificationCtpFrequencyType.weekly), frequency)
            assertEquals(true, subscribe)
            // The reason comes out as preferenceUI even though the domain channel input carries
            // none.
            assertEquals(NotificationCtpUpdateReasonType.preferenceUI, reason)
        }
        // somethingElse and fax match no generated enum value, so each maps to UNKNOWN__ instead
        // of failing.
        assertEquals(NotificationCtpPreferenceProductType.UNKNOWN__, unknown.id)
        assertEquals(NotificationCtpChannelType.UNKNOWN__, unknown.notificationChannels.single().channel)
        // A null frequency becomes Optional.Absent, which Apollo leaves out of the request instead
        // of sending null.
        assertEquals(Optional.Absent, unknown.notificationChannels.single().frequency)
    }
}
