package seek.base.seekmax.data.repository.skills.module

import app.brightcove.BrightcoveService
import brightcove.toVideoSource
import java.net.URI
import media.VideoSource
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.data.network.extension.requireBody

/**
 * Where a module's video streams from: its playback data read from Brightcove (the account and
 * policy key of the app config) as the source the player plays. The param names the video and
 * whether it plays with DRM; a video without a source of that kind fails.
 */
class BrightcoveVideoRepository(
    private val brightcoveService: BrightcoveService,
    private val getEndpoint: GetEndpoint,
    private val getConfigValue: GetConfigValue,
) : Repository<VideoSource> {

    override suspend fun get(param: RepositoryParam): VideoSource = withSeekDispatcher {
        val composite = param as? RepositoryParam.CompositeParam<*, *>
        val videoId = (composite?.primary as? RepositoryParam.RepositoryIdParam)?.id
        val isDrmEnabled = (composite?.secondary as? RepositoryParam.BooleanParam)?.value
        if (videoId == null || isDrmEnabled == null) {
            throw IllegalArgumentException("invalid param type, expected a video id and a DRM flag")
        }
        val accountId = getConfigValue(BrightcoveService.accountId)
        val url = URI("${getEndpoint(BrightcoveService.endpoint)}/$accountId/videos/$videoId")
        brightcoveService.fetchVideo(url, getConfigValue(BrightcoveService.policyKey)).requireBody()
            .toVideoSource(isDrmEnabled) ?: throw DomainException(ErrorReason.Errored())
    }
}
