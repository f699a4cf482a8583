package seek.base.companyprofile.domain.model

/**
 * The tabs of a company profile; a profile opens on the one it is given.
 */
enum class TabDomainModel {
    ABOUT,
    CULTURE,
    REVIEWS,
    JOBS
}
