/*
 * Turns domain qualifications into education list states and reads their type and verification
 * status back. The flow origin decides which overflow menu items an entry gets and whether its
 * verification link is kept. toggleItemLoadingState flips the loading flag of matching entries and
 * leaves the list order and all other entries unchanged.
 */
package app.education.ui

import androidx.annotation.VisibleForTesting

import dates.toCompletionDate
import menu.CareerHistoryMenuItems
import seek.base.ontology.presentation.toParcelableOntologyStructuredData
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.qualifications.QualificationVerificationStatus
import seek.base.profile.domain.model.verification.Credential
import seek.base.profileshared.presentation.FlowOrigin
import seek.braid.compose.components.BraidMenuItem

/**
 * Entries keep their input order, and isLoading starts as false; the credential's delete link is
 * copied through, which later makes getVerificationStatus report VERIFIED.
 */
internal fun List<Qualification.ConfirmedQualification>.toConfirmedItems(flowOrigin: FlowOrigin) = this.map {
    EducationItemUiState.Confirmed(
        overflowMenuItems = getMenuItems(flowOrigin, it.credential),
        isLoading = false,
        id = it.id,
        educationName = it.qualificationName.text,
        instituteName = it.institute.text,
        formattedCompletion = it.formattedCompletion,
        deleteVerificationUrl = it.credential?.deleteVerificationUrl,
        verificationUrl = verificationUrlFor(flowOrigin, it.verificationUrl)
    )
}

internal fun EducationItemUiState.getQualificationType(): QualificationType {
    return when (this) {
        is EducationItemUiState.Confirmed -> QualificationType.Confirmed
        is EducationItemUiState.Unconfirmed -> QualificationType.Unconfirmed
    }
}

/**
 * Only a Confirmed state with a non-null deleteVerificationUrl counts as VERIFIED; every
 * Unconfirmed state is UNVERIFIED.
 */
internal fun EducationItemUiState.getVerificationStatus(): QualificationVerificationStatus {
    return when (this) {
        is EducationItemUiState.Confirmed -> {
            if (deleteVerificationUrl != null) {
                QualificationVerificationStatus.VERIFIED
            } else {
                QualificationVerificationStatus.UNVERIFIED
            }
        }
        is EducationItemUiState.Unconfirmed -> QualificationVerificationStatus.UNVERIFIED
    }
}

/**
 * Menu items are built with no credential, so unconfirmed entries always get the default and
 * common items whatever the flow origin.
 */
internal fun List<Qualification.UnconfirmedQualification>.toUnconfirmedItems(flowOrigin: FlowOrigin) = this.map {
    EducationItemUiState.Unconfirmed(
        overflowMenuItems = getMenuItems(flowOrigin, credential = null),
        isLoading = false,
        id = it.id,
        educationName = it.qualificationName.toParcelableOntologyStructuredData(),
        institute = it.institute.toParcelableOntologyStructuredData(),
        completed = it.completed,
        completionDate = it.completionDate?.let { day -> toCompletionDate(day) },
        formattedCompletion = it.formattedCompletion,
        highlights = it.highlights
    )
}

@VisibleForTesting
internal fun getMenuItems(
    flowOrigin: FlowOrigin,
    credential: Credential?
): List<BraidMenuItem> {
    // Both conditions are needed: a credential from the PROFILE origin, or the APPLY origin
    // without a credential, falls back to the default item, and the common item is always second.
    return if (credential != null && flowOrigin == FlowOrigin.APPLY) {
        listOf(
            CareerHistoryMenuItems.applyVerifiedMenuItem(),
            CareerHistoryMenuItems.commonMenuItem()
        )
    } else {
        listOf(
            CareerHistoryMenuItems.defaultMenuItem(),
            CareerHistoryMenuItems.commonMenuItem()
        )
    }
}

@VisibleForTesting
internal fun verificationUrlFor(flowOrigin: FlowOrigin, verificationUrl: String?): String? {
    return when {
        // The link is kept only from the PROFILE origin; from APPLY, for example, a non-null URL
        // still yields null.
        flowOrigin == FlowOrigin.PROFILE && verificationUrl != null -> verificationUrl
        else -> null
    }
}

/**
 * Every entry whose id equals educationId has isLoading inverted, so two calls with the same id
 * restore the original states; the cast back to T holds because copy keeps the runtime subclass.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : EducationItemUiState> List<T>.toggleItemLoadingState(educationId: String): List<T> = this.map {
    if (it.id == educationId) {
        when (it) {
            is EducationItemUiState.Confirmed -> it.copy(isLoading = !it.isLoading) as T
            is EducationItemUiState.Unconfirmed -> it.copy(isLoading = !it.isLoading) as T
            else -> it
        }
    } else {
        it
    }
}
