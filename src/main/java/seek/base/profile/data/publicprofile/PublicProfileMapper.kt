/*
 * Copies public profile data from the GraphQL fragment into the data-layer model, and from there
 * into the domain model.
 */
package seek.base.profile.data.publicprofile

import seek.base.profile.data.graphql.fragment.PublicProfileFragment

fun PublicProfileFragment.PublicProfile.toPublicProfile(): PublicProfile {
    return PublicProfile(
        url = this.url,
        slug = this.slug,
    )
}

/**
 * The URL is copied as is. A null slug becomes an empty string.
 */
fun PublicProfile.toDomainPublicProfile(): seek.base.profile.domain.model.PublicProfile {
    return seek.base.profile.domain.model.PublicProfile(
        url = this.url,
        slug = (this.slug ?: ""),
    )
}
