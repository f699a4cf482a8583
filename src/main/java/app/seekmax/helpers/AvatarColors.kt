/*
 * Derives an avatar background colour resource and an anonymous display name from a learning
 * profile hash code, so one hash code always gets the same colour and name.
 */
package app.seekmax.helpers

import java.util.Locale
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.seekmax.presentation.R

object AvatarColors {

    private val DEFAULT_COLOR = R.color.seekmax_avatar_background_7

    fun getAnonymousName(learningProfileHashCode: Int): StringOrRes {
        // Keeps the last six decimal digits, zero-padded: 12345678 gives "345678" and 42 gives
        // "000042".
        val sixDigitCode = String.format(Locale.getDefault(), "%06d", learningProfileHashCode % 1000000)
        return ParameterizedStringResource(R.string.seekmax_user_anonymous_name, listOf(sixDigitCode))
    }

    fun getColorAt(learningProfileHashCode: Int): Int {
        // Kotlin's remainder keeps the sign, so negative hash codes give -1 to -7 and fall to the
        // else branch's default colour.
        return when (learningProfileHashCode % 8) {
            0 -> R.color.seekmax_avatar_background_1
            1 -> R.color.seekmax_avatar_background_2
            2 -> R.color.seekmax_avatar_background_3
            3 -> R.color.seekmax_avatar_background_4
            4 -> R.color.seekmax_avatar_background_5
            5 -> R.color.seekmax_avatar_background_6
            6 -> DEFAULT_COLOR
            7 -> R.color.seekmax_avatar_background_8
            else -> DEFAULT_COLOR
        }
    }

    fun getDefaultColor(): Int {
        return DEFAULT_COLOR
    }
}
