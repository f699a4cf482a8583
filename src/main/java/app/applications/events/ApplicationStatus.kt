/*
 * Parcelable record of an application's status, its date string, and its external and notice
 * flags.
 */
package app.applications.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationStatus(
    val type: AppliedStatus,
    val date: String,
    val isExternal: Boolean,
    val hasNotice: Boolean
) : Parcelable
