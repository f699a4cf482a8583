package threaddetail

import seek.base.seekmax.domain.model.community.SocialData

/**
 * A change to a stored thread.
 */
sealed class ThreadDetailParams {
    /** The thread of [id] takes these likes and comments counts. */
    data class UpdateSocialData(val id: String, val socialData: SocialData.Thread) : ThreadDetailParams()
}
