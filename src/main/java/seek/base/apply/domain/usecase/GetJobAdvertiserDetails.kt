package seek.base.apply.domain.usecase

import seek.base.apply.domain.model.AdvertiserDetails
import seek.base.common.repository.Repository
import seek.base.common.repository.toStringParam

/**
 * The job applied for as its advertiser presents it: its title and the advertiser's name.
 */
class GetJobAdvertiserDetails(
    private val jobAdvertiserDetailsRepository: Repository<AdvertiserDetails>,
) {
    suspend operator fun invoke(jobId: String): AdvertiserDetails = jobAdvertiserDetailsRepository.get(jobId.toStringParam())
}
