/*
 * Single-constant enum whose serial name and value are both candidate_profile_displayed, so it
 * encodes to that fixed string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CandidateProfileDisplayedEventName(val value: String) {
    @SerialName("candidate_profile_displayed")
    CandidateProfileDisplayed("candidate_profile_displayed");
}
