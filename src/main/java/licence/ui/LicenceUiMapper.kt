/*
 * These functions turn domain Licence objects into LicenceItemUiState rows. FlowOrigin decides
 * which badges, verification URL, menu items and licences appear. toggleLoading later flips one
 * row's loading flag by its id.
 */
package licence.ui

import androidx.annotation.VisibleForTesting
import menu.CareerHistoryMenuItems
import seek.base.core.presentation.R
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.model.licences.LicenceStatus
import seek.base.profile.domain.model.licences.LicenceVerificationStatus
import seek.base.profile.domain.model.verification.Credential
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profileshared.presentation.FlowOrigin
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.BraidMenuItem
import seek.base.profile.presentation.R as ProfileR

@VisibleForTesting
internal fun Licence.toBadges(flowOrigin: FlowOrigin) = buildList {
    if (flowOrigin == FlowOrigin.PROFILE) {
        // Copying the property into a local lets the null check smart-cast it for the expiryStatus
        // lookup below.
        val credential = credential
        if (credential != null) {
            if (status == LicenceStatus.NEW) add(
                LicenceBadge(
                    textResId = R.string.badge_new,
                    tone = BadgeTone.Positive
                )
            )

            when (credential.expiryStatus) {
                ExpiryStatus.EXPIRING -> add(
                    LicenceBadge(
                        textResId = ProfileR.string.badge_expiring_soon,
                        tone = BadgeTone.Caution
                    )
                )

                ExpiryStatus.EXPIRED -> add(
                    LicenceBadge(
                        textResId = R.string.badge_expired,
                        tone = BadgeTone.Critical
                    )
                )

                else -> Unit
            }
        }

    }

    // This check runs for every flow origin, not only PROFILE.
    if (credential != null) {
        if (status == LicenceStatus.EXPIRED || credential?.expiryStatus == ExpiryStatus.EXPIRED) {
            add(
                LicenceBadge(
                    textResId = ProfileR.string.profile_licences_only_visible_to_you,
                    tone = BadgeTone.Neutral
                )
            )
        }
    }
}

@VisibleForTesting
internal fun getVerificationUrlForFlow(flowOrigin: FlowOrigin, verificationUrl: String?): String? {
    // Every origin other than PROFILE hides the verification URL.
    return if (flowOrigin == FlowOrigin.PROFILE) verificationUrl else null
}

@VisibleForTesting
internal fun menuItemsFor(flowOrigin: FlowOrigin, credential: Credential?): List<BraidMenuItem> {
    // Only a licence that has a credential in the APPLY flow gets the apply-verified item; all
    // other cases get the default item, and both lists end with the common item.
    return if (credential != null && flowOrigin == FlowOrigin.APPLY) {
        listOf(CareerHistoryMenuItems.applyVerifiedMenuItem(), CareerHistoryMenuItems.commonMenuItem())
    } else {
        listOf(CareerHistoryMenuItems.defaultMenuItem(), CareerHistoryMenuItems.commonMenuItem())
    }
}

internal fun LicenceItemUiState.verificationStatusOf(): LicenceVerificationStatus {
    // A row counts as verified only when its credential supplied a delete verification URL.
    return if (deleteVerificationUrl != null)
        LicenceVerificationStatus.Verified
    else LicenceVerificationStatus.Unverified
}

internal fun List<Licence>.toLicenceItems(
    flowOrigin: FlowOrigin
): List<LicenceItemUiState> {
    // Expired verified licences are hidden in the apply flow
    val licences = if (flowOrigin == FlowOrigin.APPLY) {
        filterNot { it.credential != null && it.status == LicenceStatus.EXPIRED }
    } else this

    // Every new row starts out not loading.
    return licences.map { licence ->
        LicenceItemUiState(
            id = licence.id,
            name = licence.name.text,
            badges = licence.toBadges(flowOrigin),
            issuingOrganisation = licence.issuingOrganisation,
            formattedDate = licence.formattedDate,
            verificationUrl = getVerificationUrlForFlow(flowOrigin, licence.verificationUrl),
            verificationMessage = licence.verificationMessage,
            deleteVerificationUrl = licence.credential?.deleteVerificationUrl,
            expiryStatus = licence.credential?.expiryStatus,
            overflowMenuItems = menuItemsFor(flowOrigin, licence.credential),
            isLoading = false,
        )
    }
}

fun List<LicenceItemUiState>.toggleLoading(licenceId: String): List<LicenceItemUiState> {
    // The flag is flipped rather than set, so two calls restore the row; an unknown id leaves
    // every item unchanged, and duplicate ids are all flipped.
    return map { item ->
        if (item.id == licenceId) item.copy(isLoading = !item.isLoading) else item
    }
}
