/*
 * Turns the signed-in in-progress query result into domain modules in progress. A module is kept
 * only if its video list is non-null and at least one video has progress state IN_PROGRESS.
 */
package seekmax.mapper2

import seekmax.common.ImageUrlParser
import seek.base.common.percentage.percentageOf
import seek.base.common.percentage.percentageOrNull
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.seekmax.data.graphql.SignedInSeekMaxModulesInProgressQuery
import seek.base.seekmax.domain.model.SeekMaxModuleInProgress

fun SignedInSeekMaxModulesInProgressQuery.Data.toModulesInProgress(): List<SeekMaxModuleInProgress> {
    return seekMaxModulesInProgress.modules.mapNotNull {
        // A module whose videos list is null is dropped before the in-progress check.
        val videos = it.videos ?: return@mapNotNull null
        // Only modules with a video currently in progress are listed
        val nextTodoVideo = videos.find { video -> video.personalisedDetails?.progress?.state == SeekMaxVideoState.IN_PROGRESS }
        if (nextTodoVideo != null) {
            SeekMaxModuleInProgress(
                id = it.id,
                title = it.title,
                author = it.author,
                thumbnailImage = it.thumbnailImageSrc?.let { ImageUrlParser.parse(it) },
                completion = it.personalisedProgress?.nextVideoProgress?.let {
                    percentageOrNull(it.percentageCompleted)
                } ?: percentageOf(0)
            )
        } else {
            null
        }
    }
}
