/*
 * A parcelable singleton `ReadStatus` case whose tracking string marks the top-nav entry.
 */
package app.renrelin.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
data object RenreLinNotificationTopNav
    : ReadStatus(trackingValue = "career hub noti - top nav")
