/*
 * Builds a home-screen greeting from the hour and an optional profile name. It returns a string
 * resource or a parameterized template, not resolved text.
 */
package app.feed.items

import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.home.presentation.R

fun welcomeMessageFor(profileName: String?, seekDateTime: SeekDateTime): StringOrRes {
    val timeOfDayGreeting = timeOfDayGreeting(seekDateTime)
    // A null or empty name falls back to the bare greeting, so the template never gets an empty
    // name slot.
    return if (profileName.isNullOrEmpty()) {
        timeOfDayGreeting
    } else {
        // The greeting is passed unresolved as the first template argument, with the name as the
        // second.
        ParameterizedStringResource(
            resId = R.string.home_welcome_message_with_name_template,
            args = listOf(timeOfDayGreeting, profileName)
        )
    }
}

private fun timeOfDayGreeting(seekDateTime: SeekDateTime): StringOrRes {
    val hour = seekDateTime.hourOfDay

    // The checks run from the latest cutoff down, so their order matters: hour 14 fails the 17
    // check, passes the 12 check and gives afternoon.
    val resId = when {
        // Evening: everything from 5:00pm (inclusive) onwards
        hour >= 17 -> R.string.home_welcome_message_day_period_evening

        // Afternoon: noon (12:00pm) to 4:59pm (inclusive)
        hour >= 12 -> R.string.home_welcome_message_day_period_afternoon

        // Morning: everything from 00:00:00 up to 11:59:59
        else -> R.string.home_welcome_message_day_period_morning
    }

    return StringResource(resId)
}
