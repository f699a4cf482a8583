/*
 * Converts a publicProfileSearch GraphQL response into domain ProfileSearchResults, mapping the
 * exact and partial match lists separately. Each node is checked for its restricted fragment first
 * and then its unrestricted one, becoming a Restricted or Unrestricted result; nodes with neither
 * are dropped. Exact and partial matches arrive as distinct generated types (Node versus Node1 and
 * their numbered fragments), so each conversion is written twice with identical field mapping.
 * Restricted results carry fewer fields than unrestricted ones.
 */
package seek.base.profile.data.profilesearch

import seek.base.profile.data.graphql.PublicProfileSearchQuery
import seek.base.profile.domain.model.profilesearch.ProfileSearchResult
import seek.base.profile.domain.model.profilesearch.ProfileSearchResults
import seek.base.profile.domain.model.publicprofile.WorkHistory

internal fun PublicProfileSearchQuery.Data.toProfileSearchResults(): ProfileSearchResults {
    // A null search object throws IllegalArgumentException rather than yielding empty results.
    val search = requireNotNull(publicProfileSearch) { "publicProfileSearch response must not be null" }

    // mapNotNull removes nodes matching neither fragment, so the output can be shorter than the
    // response list; order is kept.
    val exactResults = search.exactMatches.mapNotNull { it.node.toExactMatchResult() }
    val partialResults = search.partialMatches.mapNotNull { it.node.toPartialMatchResult() }

    return ProfileSearchResults(exactMatches = exactResults, partialMatches = partialResults)
}

/**
 * The restricted fragment wins when both are present; the elvis only falls through when it is
 * null.
 */
private fun PublicProfileSearchQuery.Node1.toPartialMatchResult(): ProfileSearchResult? =
    this.onRestrictedPublicProfileSearchResult?.toRestrictedPartialResult()
        ?: this.onUnrestrictedPublicProfileSearchResult?.toUnrestrictedPartialResult()

private fun PublicProfileSearchQuery.Node.toExactMatchResult(): ProfileSearchResult? =
    this.onRestrictedPublicProfileSearchResult?.toRestrictedExactResult()
        ?: this.onUnrestrictedPublicProfileSearchResult?.toUnrestrictedExactResult()

/**
 * Work histories keep only company name and role title, with the remaining two WorkHistory
 * arguments set to null; the avatar uses the 512 image URL, and digital identity fields are null
 * when digitalIdentity is absent.
 */
private fun PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1.toUnrestrictedPartialResult() =
    ProfileSearchResult.Unrestricted(
        slug = this.slug,
        firstName = this.firstName,
        lastName = this.lastName,
        homeLocationLabel = this.homeLocation.label,
        workHistories = this.workHistories.map { WorkHistory(it.companyName, it.roleTitle, null, null) },
        hasVerifiedCredentials = this.hasVerifiedCredentials,
        profileAvatarUrl = this.profileAvatarUrls?.image512Url,
        digitalIdentityVerified = this.digitalIdentity?.isVerified,
        digitalIdentityVerifiedName = this.digitalIdentity?.verifiedName,
        isOwnedByLoggedInUser = this.isOwnedByLoggedInUser,
    )

/**
 * Same field mapping as the partial version, applied to the exact-match fragment type.
 */
private fun PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult.toUnrestrictedExactResult() =
    ProfileSearchResult.Unrestricted(
        slug = this.slug,
        firstName = this.firstName,
        lastName = this.lastName,
        homeLocationLabel = this.homeLocation.label,
        workHistories = this.workHistories.map { WorkHistory(it.companyName, it.roleTitle, null, null) },
        hasVerifiedCredentials = this.hasVerifiedCredentials,
        profileAvatarUrl = this.profileAvatarUrls?.image512Url,
        digitalIdentityVerified = this.digitalIdentity?.isVerified,
        digitalIdentityVerifiedName = this.digitalIdentity?.verifiedName,
        isOwnedByLoggedInUser = this.isOwnedByLoggedInUser,
    )

/**
 * Unlike the unrestricted mapping, no verified name or isOwnedByLoggedInUser is passed.
 */
private fun PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1.toRestrictedPartialResult() =
    ProfileSearchResult.Restricted(
        slug = this.slug,
        firstName = this.firstName,
        lastName = this.lastName,
        homeLocationLabel = this.homeLocation.label,
        workHistories = this.workHistories.map { WorkHistory(it.companyName, it.roleTitle, null, null) },
        hasVerifiedCredentials = this.hasVerifiedCredentials,
        profileAvatarUrl = this.profileAvatarUrls?.image512Url,
        digitalIdentityVerified = this.digitalIdentity?.isVerified,
    )

private fun PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult.toRestrictedExactResult() =
    ProfileSearchResult.Restricted(
        slug = this.slug,
        firstName = this.firstName,
        lastName = this.lastName,
        homeLocationLabel = this.homeLocation.label,
        workHistories = this.workHistories.map { WorkHistory(it.companyName, it.roleTitle, null, null) },
        hasVerifiedCredentials = this.hasVerifiedCredentials,
        profileAvatarUrl = this.profileAvatarUrls?.image512Url,
        digitalIdentityVerified = this.digitalIdentity?.isVerified,
    )
