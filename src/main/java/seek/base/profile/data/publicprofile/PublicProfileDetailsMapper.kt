/*
 * Converts a public profile view query result into domain profile details. The entry point checks
 * for the restricted variant first, then the unrestricted one, and throws when neither is present.
 * Each variant has its own builder. Only the unrestricted builder maps education and licence
 * entries. Their helpers prefer the unverified shape over the verified one and return null for
 * anything else, and those nulls are dropped from the lists.
 */
package seek.base.profile.data.publicprofile

import seek.base.profile.data.graphql.PublicProfileViewQuery
import seek.base.profile.domain.model.publicprofile.Education
import seek.base.profile.domain.model.publicprofile.Licence
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails
import seek.base.profile.domain.model.publicprofile.WorkHistory

/**
 * The unverified shape is checked first, so it wins if both fragments are populated. The verified
 * form keeps only the name. Returns null when neither matches, so the caller's mapNotNull skips
 * the entry instead of failing.
 */
private fun PublicProfileViewQuery.Education.toEducation(): Education? {
    onUnverifiedPublicProfileEducation?.let {
        return Education.UnverifiedEducation(
            name = it.name,
            institute = it.institute,
            completionLabel = it.completion.label,
            highlights = it.highlights,
        )
    }

    onVerifiedPublicProfileEducation?.let {
        return Education.VerifiedEducation(
            it.name,
        )
    }
    return null
}

/**
 * Uses the same precedence as education: unverified first, then verified with the name only,
 * otherwise null.
 */
private fun PublicProfileViewQuery.Licence.toLicence(): Licence? {
    onUnverifiedPublicProfileLicence?.let {
        return Licence.UnverifiedLicence(
            name = it.name,
            description = it.description,
            issuingOrganisation = it.issuingOrganisation,
        )
    }

    onVerifiedPublicProfileLicence?.let {
        return Licence.VerifiedLicence(
            it.name,
        )
    }

    return null
}

/**
 * The restricted builder sets each work history's duration and achievements to null. It passes no
 * summary, education, licences, skills or languages. The avatar URL and verification flag become
 * null when their parent objects are absent.
 */
private fun PublicProfileViewQuery.OnRestrictedPublicProfileView.toRestricted(): PublicProfileDetails.Restricted {
    return PublicProfileDetails.Restricted(
        firstName = firstName,
        lastName = lastName,
        homeLocationLabel = homeLocation.label,
        workHistories = workHistories.map {
            WorkHistory(
                companyName = it.companyName,
                roleTitle = it.roleTitle,
                durationLabel = null,
                achievements = null,
            )
        },
        hasVerifiedCredentials = hasVerifiedCredentials,
        profileAvatarUrl = profileAvatarUrls?.image512Url,
        digitalIdentityVerified = digitalIdentity?.isVerified,
        profileGuid = profileGuid,
    )
}

/**
 * Maps every field of the full view, including work history duration and achievements. Education
 * and licence entries of an unrecognised shape are dropped rather than failing the whole mapping.
 * The avatar and digital identity values become null when their parent objects are missing.
 */
private fun PublicProfileViewQuery.OnUnrestrictedPublicProfileView.toUnrestricted(): PublicProfileDetails.Unrestricted {
    return PublicProfileDetails.Unrestricted(
        firstName = firstName,
        lastName = lastName,
        homeLocationLabel = homeLocation.label,
        workHistories = workHistories.map {
            WorkHistory(
                companyName = it.companyName,
                roleTitle = it.roleTitle,
                durationLabel = it.duration.label,
                achievements = it.achievements,
            )
        },
        hasVerifiedCredentials = hasVerifiedCredentials,
        profileAvatarUrl = profileAvatarUrls?.image512Url,
        personalSummary = personalSummary,
        education = education.mapNotNull { it.toEducation() },
        licences = licences.mapNotNull { it.toLicence() },
        skills = skills,
        languages = languages,
        isViewerProfileOwner = isOwnedByLoggedInUser,
        digitalIdentityVerifiedName = digitalIdentity?.verifiedName,
        digitalIdentityVerified = digitalIdentity?.isVerified,
        profileGuid = profileGuid,
    )
}

/**
 * A null view also falls through to the throwing branch, so the repository checks
 * publicProfileView for null before calling this. A non-null view that matches neither variant
 * throws IllegalArgumentException naming its __typename.
 */
fun PublicProfileViewQuery.Data.toPublicProfileDetails(): PublicProfileDetails {
    return when {
        publicProfileView?.onRestrictedPublicProfileView != null -> {
            publicProfileView.onRestrictedPublicProfileView.toRestricted()
        }

        publicProfileView?.onUnrestrictedPublicProfileView != null -> {
            publicProfileView.onUnrestrictedPublicProfileView.toUnrestricted()
        }

        else -> throw IllegalArgumentException("Unexpected profile type: ${publicProfileView?.__typename}")
    }
}
