/*
 * Translates the domain featured-threads query type into the matching repository type, mapping
 * CAREER_HUB, HOME and FEED one to one.
 */
package seekmax.threadmapping

import seek.base.seekmax.data.model.community.thread.FeaturedSeekMaxThreadsRepositoryType
import seek.base.seekmax.domain.model.community.thread.FeaturedSeekMaxThreadsRepositoryParamQuery

internal fun FeaturedSeekMaxThreadsRepositoryParamQuery.Type.toRepositoryType(): FeaturedSeekMaxThreadsRepositoryType {
    // The when has no else branch, so a new domain type will not compile until it is mapped here.
    return when (this) {
        FeaturedSeekMaxThreadsRepositoryParamQuery.Type.CAREER_HUB -> FeaturedSeekMaxThreadsRepositoryType.CAREER_HUB
        FeaturedSeekMaxThreadsRepositoryParamQuery.Type.HOME -> FeaturedSeekMaxThreadsRepositoryType.HOME
        FeaturedSeekMaxThreadsRepositoryParamQuery.Type.FEED -> FeaturedSeekMaxThreadsRepositoryType.FEED
    }
}
