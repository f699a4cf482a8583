/*
 * Joins the nudge type of each suggestion with ", ". An empty list yields an empty string.
 */
package seek.base.profile.presentation.suggestions.tracking.xml

import seek.base.profile.domain.model.suggestions.Suggestion

val List<Suggestion>.trackingNudgeType: String
    get() = this.joinToString(", ") { it.trackingNudgeType }
