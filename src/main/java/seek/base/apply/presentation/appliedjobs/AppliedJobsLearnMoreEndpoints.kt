/*
 * Holds two named endpoint settings, each pairing a lookup key with a fallback help-article URI
 * for a learn-more link.
 */
package seek.base.apply.presentation.appliedjobs

import java.net.URI

import seek.base.common.model.EndpointDefault

object AppliedJobsLearnMoreEndpoints {

    /**
     * The URI is built when the object is first accessed, so a malformed literal would throw at
     * that point.
     */
    val rightToWorkLearnMoreEndpoint = EndpointDefault(
        name = "right-to-work-learn-more",
        default = URI("https://help.jobboard.example/s/article/Why-am-I-being-asked-to-verify-my-right-to-work-when-applying-for-a-job-AU")
    )

    val priorityApplyLearnMoreEndpoint = EndpointDefault(
        name = "priority-apply-learn-more",
        default = URI("https://help.jobboard.example/s/article/Show-strong-interest-in-the-jobs-you-really-want")
    )
}
