package seek.base.home

import app.feed.items.welcomeMessageFor
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.home.presentation.R

/**
 * The home feed's greeting: the part of the day from the hour (afternoon from noon, evening from
 * 5pm), with the candidate's name when there is one.
 */
class HomeWelcomeMessageTest {

    private fun at(time: String) = SeekDateTime.parse("2026-03-02T$time+10:00")

    @Test
    fun `the greeting follows the hour and names the candidate when a name is known`() {
        assertEquals(StringResource(R.string.home_welcome_message_day_period_morning), welcomeMessageFor(null, at("11:59:59")))
        assertEquals(StringResource(R.string.home_welcome_message_day_period_afternoon), welcomeMessageFor("", at("12:00:00")))
        assertEquals(
            ParameterizedStringResource(
                R.string.home_welcome_message_with_name_template,
                listOf(StringResource(R.string.home_welcome_message_day_period_evening), "Sam"),
            ),
            welcomeMessageFor("Sam", at("17:00:00")),
        )
    }
}
