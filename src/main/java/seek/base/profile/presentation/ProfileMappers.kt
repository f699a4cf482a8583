/*
 * Maps a domain Profile, plus a few arguments, to the UI states of the profile landing screen's
 * sections: header, insights, references, resumes, verifications, next-role summary, roles,
 * qualifications, licences, languages, skills and nudges. Each public extension reads only its
 * receiver and arguments and keeps no state, so they can be called in any order. Missing optional
 * parts of the profile become zero counts, false flags, empty lists or null fields. Private
 * helpers build the header's location text, avatar state and overflow menu.
 */
package seek.base.profile.presentation

import available.AvailableUiState
import available.Nudge
import available.toAvailableNudge
import available.toAvailableSectionUiState
import app.taltatia.TaltaTiaUiState
import app.taltatia.toConfirmedItems
import app.taltatia.toUnconfirmedItems
import app.education.ui.EducationListState
import app.education.ui.toConfirmedItems
import app.education.ui.toUnconfirmedItems
import languages.LanguagesComponentState
import app.languages.toLanguageItems
import licence.ui.LicenceListUiState
import licence.ui.toLicenceItems
import app.profile.fullName
import profile.presentation.ui.AvatarUiState
import profile.presentation.ui.ProfileHeaderMenuItems
import profile.presentation.ui.ProfileScreenState
import app.references.ReferenceLandingUiState
import app.result.Result2
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.profilephoto.Avatar
import seek.base.profile.domain.model.resume.getNextDefaultResume
import seek.base.profile.domain.model.verifications.countExpiredAndExpiringSoon
import seek.base.profile.domain.model.verifications.countVerified
import seek.base.profile.domain.model.verifications.isEmpty
import seek.base.profile.presentation.profileinsights.landing.LandingUiState
import seek.base.profile.presentation.resumes.component.ResumeLandingState
import seek.base.profile.presentation.resumes.component.item.toUiState
import seek.base.profile.presentation.views.ClassificationOfInterestUiState
import seek.base.profile.presentation.views.NextRoleLandingUiState
import seek.base.profile.presentation.views.NudgeLandingUiState
import seek.base.profile.presentation.views.VerificationsLandingUiState
import seek.base.profile.presentation.views.classificationText
import seek.base.profile.presentation.views.hasSingleRightToWork
import seek.base.profile.presentation.views.locationText
import seek.base.profile.presentation.views.resolvedActionText
import seek.base.profile.presentation.views.resolvedText
import seek.base.profile.presentation.views.rightToWorkText
import seek.base.profile.presentation.views.salaryText
import seek.base.profile.presentation.views.toAlertNoticeTone
import seek.base.profile.presentation.views.workTypeText
import seek.base.profileshared.presentation.FlowOrigin
import seek.braid.compose.components.BraidMenuItem
import skills.SkillsComponentState
import yours.VerifiedList
import yours.YourVerifications
import yours.toVerificationSummarySection

/**
 * Builds the header state. The avatar is passed in separately as a Result2 and mapped by
 * toAvatarState. publicProfileUrl is null whenever the profile has no public profile.
 */
fun Profile.toProfileLandingState(
    avatar: Result2<Avatar>
): ProfileScreenState.Data {
    return ProfileScreenState.Data(
        approachable = this.approachable,
        fullName = this.fullName(),
        location = toLocationText(this),
        visibility = this.profileVisibility2,
        publicProfileUrl = this.publicProfile?.url,
        avatarUiState = toAvatarState(avatar),
        overflowMenuItems = defaultMenuItems(),
    )
}

/**
 * A null insights object counts as 0 impressions and 0 views. hasInsightsData is true if either
 * count is positive: 0 impressions and 3 views gives true, while 0 and 0 gives false.
 */
fun Profile.toInsightsState(): LandingUiState =
    this.insights2.let { insights ->
        val searchImpressionCount = insights?.searchImpressionCount ?: 0
        val viewCount = insights?.viewCount ?: 0

        LandingUiState(
            searchImpressionCount = searchImpressionCount,
            viewCount = viewCount,
            hasInsightsData = searchImpressionCount > 0 || viewCount > 0,
        )
    }

/**
 * Every call returns the same two items in this order: edit personal details, then see how you
 * appear.
 */
private fun defaultMenuItems(): List<BraidMenuItem> = listOf(
    ProfileHeaderMenuItems.editPersonalDetailsItem,
    ProfileHeaderMenuItems.seeHowYouAppearItem
)

/**
 * There are three cases. With a sub-location, a parameterized resource is filled with the location
 * description and the sub-location description, each empty if null. With a location but no
 * sub-location, a plain string uses shortDescription, falls back to description, then to empty.
 * With no location or no profile, the result is null.
 */
private fun toLocationText(profile: Profile?): StringOrRes? {
    var locationText: StringOrRes? = null
    if (profile?.currentLocation?.subLocation != null) {
        locationText = ParameterizedStringResource(
            R.string.profile_personal_details_home_location_text_with_sublocation,
            listOf(
                profile?.currentLocation?.description ?: "",
                profile?.currentLocation?.subLocation?.description ?: ""
            )
        )
    } else if (profile?.currentLocation != null) {
        val description =
            profile.currentLocation?.shortDescription ?: profile.currentLocation?.description
        locationText = SimpleString(description.orEmpty())
    }
    return locationText
}

/**
 * Only the first reference check supplies the references list; later checks appear only in
 * referenceChecks. With no checks, references is an empty list.
 */
fun Profile.toReferencesState(
    isReferencesEmptyStateEnabled: Boolean
): ReferenceLandingUiState {
    val referenceChecks = this.referenceChecks
    val singleCheck = this.referenceChecks.firstOrNull()
    val references = singleCheck?.references ?: listOf()

    return ReferenceLandingUiState(
        referenceChecks = referenceChecks,
        references = references,
        isReferencesEmptyStateEnabled = isReferencesEmptyStateEnabled
    )
}

/**
 * Resume items keep the order of this.resumes. nextDefaultResume is the file name of the resume
 * that getNextDefaultResume returns. It is null if that call returns none or the resume has no
 * file metadata.
 */
fun Profile.toResumesState(trackingContext: TrackingContext): ResumeLandingState.Data {
    val nextDefaultResume = this.resumes.getNextDefaultResume()
    val items = this.resumes.map { it.toUiState() }

    return ResumeLandingState.Data(
        resumes = items,
        nextDefaultResume = nextDefaultResume?.fileMetaData?.name,
        trackingContext = trackingContext,
    )
}

/**
 * With null verifications, both counts are 0 and hasVerifications is false, while
 * verificationNudge, yourVerifications and availableVerifications are all null. Otherwise,
 * verified sections become summary sections numbered by their position in the list (0, 1, ...),
 * and unverified sections become available sections. The available list always carries
 * Nudge.AllVerificationsSource, whatever verifications.nudge holds; that nudge feeds
 * verificationNudge instead.
 */
fun Profile.toVerificationsSummary(): VerificationsLandingUiState {
    val verifications = this.verifications

    val countVerified = verifications?.countVerified ?: 0
    val countExpiredAndExpiringSoon =
        verifications?.verified?.countExpiredAndExpiringSoon ?: 0
    val hasVerifications = verifications?.let { !it.isEmpty() } ?: false
    val nudge = verifications?.nudge?.toAvailableNudge()
    val yourVerifications = verifications?.let { verifications ->
        YourVerifications(
            summary = VerifiedList(
                verifications.verified.mapIndexed { index, section ->
                    section.toVerificationSummarySection(index)
                }
            )
        )
    }
    val availableUiState = verifications?.let { verifications ->
        AvailableUiState(
            sections = verifications.unverified.map { it.toAvailableSectionUiState() },
            nudge = Nudge.AllVerificationsSource
        )
    }

    return VerificationsLandingUiState(
        verifiedCount = countVerified,
        countExpiredAndExpiringSoon = countExpiredAndExpiringSoon,
        hasVerifications = hasVerifications,
        verificationNudge = nudge,
        yourVerifications = yourVerifications,
        availableVerifications = availableUiState
    )
}

/**
 * Each text helper is called only inside let, so a null optional preference yields a null text.
 * rightToWorkIsVerified is filled from hasSingleRightToWork. ClassificationOfInterestUiState is
 * built even when there is no preferred classification, and then both of its arguments are null.
 */
fun Profile.toSummary(): NextRoleLandingUiState {
    val availability = this.availability?.description
    val workType = workTypeText(this.workTypes)
    val locationText = this.preferredLocations?.let { locationText(it) }
    val rightToWork = rightToWorkText(this.rightsToWork)
    val hasSingleRightToWork = this.rightsToWork.hasSingleRightToWork()
    val salary = this.salaryPreferences?.let { salaryText(it) }
    val classificationText =
        this.preferredClassification?.let { classificationText(it) }
    val classificationUiState = ClassificationOfInterestUiState(
        classificationText,
        this.preferredClassification
    )
    return NextRoleLandingUiState(
        availability = availability,
        preferredWorkTypes = workType,
        preferredLocations = locationText,
        rightToWork = rightToWork,
        rightToWorkIsVerified = hasSingleRightToWork,
        salaryExpectation = salary,
        classificationOfInterestUiState = classificationUiState,
    )
}

/**
 * Roles, qualifications and licences always show their header. Qualifications and licences pass
 * FlowOrigin.PROFILE into their item mappers.
 */
fun Profile.toRolesState(): TaltaTiaUiState.Data =
    TaltaTiaUiState.Data(
        confirmedTaltaTia = this.confirmedRoles.toConfirmedItems(),
        unconfirmedTaltaTia = this.unconfirmedRoles.toUnconfirmedItems(),
        showHeader = true,
    )

fun Profile.toQualificationsState(): EducationListState.Data =
    EducationListState.Data(
        confirmedEducations = this.confirmedQualifications.toConfirmedItems(FlowOrigin.PROFILE),
        unconfirmedEducations = this.unconfirmedQualifications.toUnconfirmedItems(FlowOrigin.PROFILE),
        showHeader = true,
    )

fun Profile.toLicencesState(): LicenceListUiState.Data =
    LicenceListUiState.Data(
        licences = this.licences.toLicenceItems(FlowOrigin.PROFILE),
        showHeader = true,
    )

/**
 * Languages on the landing screen are always marked editable.
 */
fun Profile.toLanguagesState(): LanguagesComponentState.LanguagesUiState =
    LanguagesComponentState.LanguagesUiState(
        languages = this.languageProficiencies.toLanguageItems(),
        isEditable = true,
    )

/**
 * Keeps only each skill's keyword text, in list order, and passes the fixed 6 as the second
 * argument.
 */
fun Profile.toSkillsState(): SkillsComponentState.Data =
    SkillsComponentState.Data(
        this.skills.map { it.keyword.text },
        6
    )

/**
 * Empty maps to hasNoAvatar, and Error maps to isAvatarBroken. Any other Result2 case reads value;
 * a null value leaves image512Url and avatarId null, with both flags false.
 */
private fun toAvatarState(avatar: Result2<Avatar>): AvatarUiState {
    return when (avatar) {
        is Result2.Empty -> {
            AvatarUiState(
                hasNoAvatar = true,
                isAvatarBroken = false
            )
        }

        is Result2.Error -> {
            AvatarUiState(
                hasNoAvatar = false,
                isAvatarBroken = true
            )
        }

        else -> {
            val avatarData = avatar.value
            AvatarUiState(
                image512Url = avatarData?.image512Url,
                avatarId = avatarData?.id,
                hasNoAvatar = false,
                isAvatarBroken = false
            )
        }
    }
}

/**
 * Produces one UI state per nudge, in input order, so an empty list gives an empty list.
 * trackingNudgeType follows each nudge's tagValue, while trackingCallToAction is the same constant
 * for every item.
 */
fun List<ProfileLandingNudge>.toNudgeItems(): List<NudgeLandingUiState> {
    return map { nudge ->
        NudgeLandingUiState(
            text = nudge.resolvedText(),
            actionText = nudge.resolvedActionText(),
            nudgeTone = nudge.tone.toAlertNoticeTone(),
            actionTarget = nudge.target,
            trackingNudgeType = nudge.tagValue,
            trackingCallToAction = "profile_landing_nudge",
        )
    }
}
