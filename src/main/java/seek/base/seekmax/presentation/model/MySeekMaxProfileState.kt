/*
 * Carries profile header data: a first name that is plain text or a string resource, an optional
 * job title, a colour resource id and unread counts. A display initial is derived from the name.
 */
package seek.base.seekmax.presentation.model

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.io.Serializable
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

data class MySeekMaxProfileState(
    val firstName: StringOrRes,
    val jobTitle: String?,
    @ColorRes val backgroundColorCode: Int,
    val unreadCountsState: UnreadCountsState
) : Serializable {
    // Upper-cased first letter of the first name, or an empty string when there is none
    val initialCharacter: String
        @Composable
        get() {
            // The getter is composable because stringResource must run in composition. Any
            // StringOrRes kind other than these two yields an empty string.
            val initial = when (firstName) {
                is SimpleString -> firstName.value
                is StringResource -> stringResource(id = firstName.resId)
                else -> ""
            }

            // For example, "maria" gives "M". An empty name has no first character, so the result
            // is "".
            return initial.firstOrNull()?.toString()?.uppercase() ?: ""
        }
}
