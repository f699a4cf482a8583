package seek.base.apply.presentation.shared.tracking

import android.net.Uri

/**
 * The campaign a link to the identity verification service is tagged with, by where the apply flow
 * shows it: the applied jobs' strong interest notice, the top or bottom strong interest nudge of
 * the apply success screen.
 */
enum class ApplySeekPassUtmCampaign(val value: String) {
    APPLIED_JOBS_STRONG_INTEREST("applied_jobs_strong_interest"),
    JAS_TOP_STRONG_INTEREST("jas_top_strong_interest"),
    JAS_BOTTOM_STRONG_INTEREST("jas_bottom_strong_interest"),
    ;

    companion object {
        /** The url with the campaign added as its utm_campaign query parameter. */
        fun appendUtmParams(urlToAppendParamsTo: String, campaign: ApplySeekPassUtmCampaign): String =
            Uri.parse(urlToAppendParamsTo).buildUpon()
                .appendQueryParameter("utm_campaign", campaign.value)
                .build()
                .toString()
    }
}
