package seek.base.jobs.presentation.utils

import android.content.Context
import android.content.Intent

/**
 * Intents that share a job ad with another app.
 */
object JobShareIntents {

    /**
     * A plain-text share of the job: its title and advertiser as the subject, and the same line
     * followed by the ad's link as the text.
     */
    fun createShareIntent(context: Context, title: String, advertiserName: String, link: String): Intent {
        val subject = "$title - $advertiserName"
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, "$subject\n$link")
        }
    }
}
