package referral

import app.intent.IntentResult

/**
 * What a referring (Branch) link hands the app beside its path: [slug] names the learning category
 * it points to, null when it names none.
 */
data class ReferringParams(val slug: String?) : IntentResult
