/*
 * Builds the system share sheet for plain text and fits share text under a length cap, with the
 * link on its own line.
 */
package app.seekmax.helpers

import android.content.Intent

fun createShareChooser(shareModuleText: String): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareModuleText)
    sendIntent.type = "text/plain"

    return Intent.createChooser(sendIntent, null)
}

fun appendShareLink(text: String, shareLink: String): String {
    val charLimit = 199
    val endingChars = " ..."

    val shortenedString = if ((text.length + shareLink.length) > charLimit) {
        // A text of 190 and a link of 30 exceed 199, so 165 characters plus " ..." are kept.
        val endIndex = charLimit - shareLink.length - endingChars.length

        text.take(endIndex) + endingChars
    } else text

    return "$shortenedString\n$shareLink"
}
