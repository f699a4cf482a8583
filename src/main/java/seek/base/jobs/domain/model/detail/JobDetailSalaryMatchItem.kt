/*
 * Pairs a jobId with a salary match that may be null, as a JobDetailItem.
 */
package seek.base.jobs.domain.model.detail

import seek.base.jobs.domain.model.SalaryMatchDomainModel

data class JobDetailSalaryMatchItem(
    override val jobId: Int,
    val salaryMatch: SalaryMatchDomainModel?
) : JobDetailItem
