package seek.base.apply.domain.model

/**
 * The job applied for as its advertiser presents it: the job's title and the advertiser's name.
 */
data class AdvertiserDetails(
    val jobTitle: String,
    val description: String,
)
