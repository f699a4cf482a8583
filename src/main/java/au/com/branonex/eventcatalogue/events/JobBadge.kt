/*
 * Lists twelve job badges as camelCase strings. Encoding writes a badge's serial name, and with
 * default Json settings, decoding a string that is not listed throws, so a new badge must be added
 * here before it can be read.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A badge shown on a job; each value equals its SerialName.
 */
@Serializable
enum class JobBadge(val value: String) {
  @SerialName(value = "appFinished") AppFinished ("appFinished"),
  @SerialName(value = "appStarted") AppStarted ("appStarted"),
  @SerialName(value = "earlyApplicant") EarlyApplicant ("earlyApplicant"),
  @SerialName(value = "expiresSoon") ExpiresSoon ("expiresSoon"),
  @SerialName(value = "new") New ("new"),
  @SerialName(value = "responsiveHirer") ResponsiveHirer ("responsiveHirer"),
  @SerialName(value = "seen") Seen ("seen"),
  @SerialName(value = "topApplicant") TopApplicant ("topApplicant"),
  @SerialName(value = "unseen") Unseen ("unseen"),
  @SerialName(value = "urgent") Urgent ("urgent"),
  @SerialName(value = "viewed") Viewed ("viewed"),
  @SerialName(value = "visitedAppSite") VisitedAppSite ("visitedAppSite")
}
