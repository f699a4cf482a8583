/*
 * Parcelable thinking text paired with a flag marking whether it is complete.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiChatThinking(
    val text: String,
    val isComplete: Boolean
) : Parcelable
