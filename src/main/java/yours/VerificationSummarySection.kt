package yours

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsSection

/**
 * A verified section as the "your verifications" tab lists it: its place in the list, its title
 * and its verified credentials.
 */
@Parcelize
data class VerificationSummarySection(
    val index: Int,
    val title: String,
    val items: List<VerificationSummaryItem>,
) : Parcelable

/**
 * A verified credential: its label and its tracking type.
 */
@Parcelize
data class VerificationSummaryItem(
    val label: String,
    val type: String,
) : Parcelable

fun VerificationsSection.toVerificationSummarySection(index: Int) = VerificationSummarySection(
    index = index,
    title = title,
    items = items.map { item ->
        VerificationSummaryItem(
            label = when (item) {
                is VerificationsItem.Available -> item.title
                is VerificationsItem.Verified -> item.label
            },
            type = item.type,
        )
    },
)
