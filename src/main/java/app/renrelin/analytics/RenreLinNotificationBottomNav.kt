/*
 * A parcelable singleton `ReadStatus` case whose tracking string marks the bottom-nav entry.
 */
package app.renrelin.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
data object RenreLinNotificationBottomNav
    : ReadStatus(trackingValue = "career hub noti - bottom nav")
