/*
 * Holds key information about one job as an immutable value keyed by jobId through JobDetailItem,
 * with most fields nullable and defaulting to null.
 */
package seek.base.jobs.domain.model.detail

import java.net.URL
import seek.base.common.time.SeekDateTime

/**
 * Callers must pass jobId, title, advertiserName, the cover and logo image fields and isLinkOut,
 * which have no defaults; adProductType is nullable yet defaults to a non-null value.
 */
data class JobDetailKeyInfoItem(
    override val jobId: Int,
    val title: String,
    val advertiserName: String,
    val advertiserId: String? = null,
    val isVerifiedAdvertiser: Boolean? = null,
    val registrationDate: SeekDateTime? = null,
    val listingDate: SeekDateTime? = null,
    val listingDateShortLabel: String? = null,
    val count: Int? = null,
    val appliedCountLabel: String? = null,
    val volumeLabel: String? = null,
    val postedTime: String? = null,
    val coverImageAspectRatio: Float?,
    val coverImageV1: URL?,
    val logoImageV1: URL?,
    val logoImageDefaultV1: URL? = null,
    val jobType: String = "",
    val adProductType: String? = "",
    val jobStatus: String? = null,
    val isPrivateAdvertiser: Boolean? = null,
    val appliedLabel: String? = null,
    val isExternalApply: Boolean? = null,
    val isLinkOut: Boolean
) : JobDetailItem
