/*
 * Parcelable pair of the displayed classification text and the domain classification behind it;
 * both may be null.
 */
package seek.base.profile.presentation.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.PreferredClassification

@Parcelize
data class ClassificationOfInterestUiState(
    val classificationOfInterest: StringOrRes?,
    val preferredClassification: PreferredClassification?,
) : Parcelable
