package seek.base.profile.data.profilephoto

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.profile.domain.model.profilephoto.ImageData

/**
 * The photo at the URI of a string param, made ready for upload.
 */
class PhotoProcessingRepository(private val imageProcessor: ImageProcessor) : Repository<ImageData> {
    override suspend fun get(param: RepositoryParam): ImageData =
        imageProcessor.process((param as RepositoryParam.StringParam).value)
}
