/*
 * Parcelable job title choice with display text and an id that may be null.
 */
package onboarding.jobtitle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobTitleSelectionUi(
    val id: String?,
    val text: String
) : Parcelable
