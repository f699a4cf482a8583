package seek.base.profile.data

import identity.toVerificationState
import identity.toVerifiedIdentity
import profile.insights.mapper.toDomainAldaNia2
import profile.insights.mapper.toAldaNia2
import app.profile.mapping.fromPreferredLocation
import app.profile.mapping.toCountryInformation
import app.profile.mapping.toDomainCountryInformation
import app.profile.mapping.toDomainLocation
import references.toDomainReferenceChecks
import references.toReferenceChecks
import app.result.Result2
import seek.base.profile.data.careerhistory.toConfirmedRole
import seek.base.profile.data.careerhistory.toDomainConfirmedRole
import seek.base.profile.data.careerhistory.toDomainUnconfirmedRole
import seek.base.profile.data.careerhistory.toUnconfirmedRole
import seek.base.profile.data.careerobjectives.toCareerObjectives
import seek.base.profile.data.careerobjectives.toDomainCareerObjectives
import seek.base.profile.data.education.toConfirmedQualification
import seek.base.profile.data.education.toDomainConfirmedQualification
import seek.base.profile.data.education.toDomainUnconfirmedQualification
import seek.base.profile.data.education.toUnconfirmedQualification
import seek.base.profile.data.graphql.ProfileQuery
import seek.base.profile.data.languages.toDomainLanguageProficiency
import seek.base.profile.data.languages.toLanguageProficiency
import seek.base.profile.data.licences.toDomainLicence
import seek.base.profile.data.licences.toLicence
import seek.base.profile.data.nextrole.availability.toAvailability
import seek.base.profile.data.nextrole.availability.toAvailabilityOption
import seek.base.profile.data.nextrole.availability.toDomainAvailability
import seek.base.profile.data.nextrole.availability.toDomainAvailabilityOption
import seek.base.profile.data.nextrole.classificationofinterest.toDomainPreferredClassification
import seek.base.profile.data.nextrole.classificationofinterest.toDomainPreferredClassificationOption
import seek.base.profile.data.nextrole.classificationofinterest.toPreferredClassification
import seek.base.profile.data.nextrole.classificationofinterest.toPreferredClassificationOption
import seek.base.profile.data.nextrole.rightstowork.toDomainRightToWork
import seek.base.profile.data.nextrole.rightstowork.toDomainRightToWorkOptions
import seek.base.profile.data.nextrole.rightstowork.toRightToWork
import seek.base.profile.data.nextrole.rightstowork.toRightToWorkCountryOptions
import seek.base.profile.data.nextrole.salary.toDomainSalaryPreference
import seek.base.profile.data.nextrole.salary.toSalaryPreference
import seek.base.profile.data.nextrole.worktype.toDomainWorkType
import seek.base.profile.data.nextrole.worktype.toWorkType
import seek.base.profile.data.nextrole.worktype.toWorkTypeOption
import seek.base.profile.data.personaldetails.toCurrentLocationInput
import seek.base.profile.data.personaldetails.toDomainPersonalDetails
import seek.base.profile.data.personaldetails.toPersonalDetails
import seek.base.profile.data.profilephoto.toDomainAvatarResult
import seek.base.profile.data.profilevisibility.fromOptionsFragment
import seek.base.profile.data.profilevisibility.fromProfileVisibility2Fragment
import seek.base.profile.data.profilevisibility.toDomainOption
import seek.base.profile.data.publicprofile.toDomainPublicProfile
import seek.base.profile.data.publicprofile.toPublicProfile
import seek.base.profile.data.resumes.fromResumePrivacyDisclaimers
import seek.base.profile.data.resumes.toDomainDisclaimers
import seek.base.profile.data.resumes.toDomainResume
import seek.base.profile.data.resumes.toResume
import seek.base.profile.data.skills.toDomainSkill
import seek.base.profile.data.skills.toSkillFromSkills2
import seek.base.profile.data.skills.toSkillFromSuggested
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2
import profile.suggestions.mapper.toDomainSuggestions
import profile.suggestions.mapper.toSuggestions
import profile.verifications.mapping.toVerifications
import profile.verifications.mapping.toVerificationsData

/**
 * Maps the GraphQL profile query result to the data-layer profile.
 */
fun ProfileQuery.Data.toProfile(): Profile {

    // A null viewer stops the mapping with a NullPointerException instead of building a Profile
    // with every section missing, so callers of toProfile must expect this exception. From here
    // on, the non-null local viewer shadows the nullable property for the rest of the function.
    val viewer =
        viewer ?: throw NullPointerException("No profile data returned")

    // Apart from the viewer itself, skills2 is the only value given an explicit throw. Other
    // nullable sections, such as careerObjectives or publicProfile, simply map to a null field.
    // Resolving skills2 before the constructor call means this failure is raised before any
    // section mapper runs, because the Profile arguments are evaluated only afterwards.
    val skills2 =
        viewer.skills2Fragment.skills2
            ?: throw NullPointerException("`skills2` field is null, which indicate a server error.")

    return Profile(
        personalDetails = viewer.personalDetailsFragment.personalDetails.toPersonalDetails(),
        emailAddress = viewer.personalDetailsFragment.emailAddress,
        careerObjectives = viewer.careerObjectivesFragment.careerObjectives?.toCareerObjectives(),
        currentLocation2 = viewer.personalDetailsFragment.currentLocation2?.toCurrentLocationInput(),
        availability = viewer.nextRoleAvailabilityFragment.availability?.toAvailability(),
        preferredClassification = viewer.nextRolePreferredClassificationFragment.preferredClassification?.toPreferredClassification(),
        preferredLocations2 = viewer.nextRolePreferredLocationFragment.preferredLocations2.map { it.fromPreferredLocation() },
        profileVisibility2 = viewer.profileVisibility2Fragment.profileVisibility2?.fromProfileVisibility2Fragment(),
        profileVisibilityOptions = profileVisibilityOptionsFragment.profileVisibilityOptions?.map { it.fromOptionsFragment() },
        publicProfile = viewer.publicProfileFragment.publicProfile?.toPublicProfile(),
        approachable = viewer.approachabilityFragment.approachability.approachable,
        confirmedQualifications = viewer.educationFragment.qualifications.map { it.toConfirmedQualification() },
        unconfirmedQualifications = viewer.educationFragment.unconfirmedQualifications.map { it.toUnconfirmedQualification() },
        confirmedRoles = viewer.taltaTiaFragment.confirmedRoles.map { it.toConfirmedRole() },
        unconfirmedRoles = viewer.taltaTiaFragment.unconfirmedRoles.map { it.toUnconfirmedRole() },
        licences = viewer.licencesFragment.licences.map { it.toLicence() },
        rightsToWork = viewer.nextRoleRightsToWorkFragment.rightsToWork.map { it.toRightToWork() },
        salaryPreferences2 = viewer.nextRoleSalaryExpectationFragment.salaryPreferences2.map { it.toSalaryPreference() },
        resumes = viewer.resumesFragment.resumes.map { it.toResume() },
        skills = skills2.map { it.toSkillFromSkills2() },
        suggestedSkills = viewer.suggestedSkillsFragment.suggestedSkills.map { it.toSkillFromSuggested() },
        workTypes = viewer.nextRoleWorkTypeFragment.workTypes.map { it.toWorkType() },
        languageProficiencies = viewer.languagesFragment.languageProficiencies.map { it.toLanguageProficiency() },
        rightToWorkOptions = constantsNextRoleRightToWorkOptionsFragment.rightToWorkCountryOptions.map { it.toRightToWorkCountryOptions() },
        availabilityOptions = constantsNextRoleAvailabilityOptionsFragment.availabilityOptions.map { it.toAvailabilityOption() },
        preferredClassificationOptions = constantsNextRolePreferredClassificationOptionsFragment.preferredClassificationOptions.map { it.toPreferredClassificationOption() },
        workTypeOptions = constantsNextRoleWorkTypeOptionsFragment.workTypeTaxonomyOptions.map { it.toWorkTypeOption() },
        resumePrivacyDisclaimers = constantsResumePrivacyDisclaimersFragment.resumePrivacyDisclaimers.fromResumePrivacyDisclaimers(),
        supportedCountries = constantsSupportedCountriesFragment.supportedCountries.map { it.toCountryInformation() },
        verifiedIdentity = viewer.verifiedIdentityFragment.verifiedIdentityProfile?.toVerifiedIdentity(),
        verifications = viewer.profileVerificationsFragment.profileVerifications?.toVerifications(),
        insights2 = viewer.aldaNia2Fragment.aldaNia2?.toAldaNia2(),
        suggestions = viewer.profileSuggestionsFragment.profileSuggestions?.toSuggestions(),
        referenceChecks = viewer.referenceChecksFragment.referenceChecks?.toReferenceChecks(),
        avatar = Result2.Empty
    )
}

/**
 * Maps the data-layer profile to the domain model; missing lists become empty.
 */
fun Profile.toDomainModel(): seek.base.profile.domain.model.Profile {
    return seek.base.profile.domain.model.Profile(
        null,
        personalDetails = personalDetails?.toDomainPersonalDetails(),
        emailAddress = emailAddress,
        careerObjectives = careerObjectives?.toDomainCareerObjectives(),
        currentLocation = currentLocation2?.toDomainLocation(supportedCountries),
        availability = availability?.toDomainAvailability(),
        preferredClassification = preferredClassification?.toDomainPreferredClassification(),
        preferredLocations = preferredLocations2.map { it.toDomainLocation(supportedCountries) },
        profileVisibility2 = profileVisibility2?.toDomainOption(),
        profileVisibilityOptions = profileVisibilityOptions.orEmpty().map { it.toDomainOption() },
        publicProfile = publicProfile?.toDomainPublicProfile(),
        approachable = approachable,
        confirmedQualifications = confirmedQualifications.map { it.toDomainConfirmedQualification() },
        unconfirmedQualifications = unconfirmedQualifications.map { it.toDomainUnconfirmedQualification() },
        confirmedRoles = confirmedRoles.map { it.toDomainConfirmedRole() },
        unconfirmedRoles = unconfirmedRoles.map { it.toDomainUnconfirmedRole() },
        licences = licences.map { it.toDomainLicence() },
        rightsToWork = rightsToWork.map { it.toDomainRightToWork() },
        salaryPreferences = salaryPreferences2?.map { it.toDomainSalaryPreference() },
        resumes = resumes.map { it.toDomainResume() },
        skills = skills.map { it.toDomainSkill() },
        suggestedSkills = suggestedSkills.map { it.toDomainSkill() },
        languageProficiencies = languageProficiencies.map { it.toDomainLanguageProficiency() },
        workTypes = workTypes.map { it.toDomainWorkType() },
        rightToWorkOptions = rightToWorkOptions.toDomainRightToWorkOptions(),
        availabilityOptions = availabilityOptions.map { it.toDomainAvailabilityOption() },
        preferredClassificationOptions = preferredClassificationOptions.map { it.toDomainPreferredClassificationOption() },
        workTypeOptions = workTypeOptions.map { it.toDomainWorkType() },
        resumePrivacyDisclaimers = resumePrivacyDisclaimers.toDomainDisclaimers(),
        supportedCountries = supportedCountries.map { it.toDomainCountryInformation() },
        verifiedIdentity = verifiedIdentity?.toVerificationState() ?: VerifiedIdentity2.Unverified,
        verifications = verifications?.toVerificationsData(),
        insights2 = insights2?.toDomainAldaNia2(),
        suggestions = suggestions?.toDomainSuggestions() ?: emptyList(),
        referenceChecks = referenceChecks?.toDomainReferenceChecks() ?: emptyList(),
        avatar = avatar.toDomainAvatarResult()
    )
}
