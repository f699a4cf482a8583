package seekmaxparams

import seek.base.seekmax.domain.model.community.SocialData

/**
 * New likes and comments counts for the thread of [id].
 */
data class SocialDataUpdate(
    val id: String,
    val socialData: SocialData.Thread,
)
