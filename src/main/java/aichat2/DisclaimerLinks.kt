/*
 * Bundles three URL strings into a Parcelable value; any omitted one defaults to empty.
 */
package aichat2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerLinks(
    val privacyUrl: String = "",
    val communityGuidelinesUrl: String = "",
    val helpCenterUrl: String = "",
) : Parcelable
