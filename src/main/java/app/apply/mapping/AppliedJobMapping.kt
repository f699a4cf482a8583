/*
 * Converts one node of the applied-jobs query into an applied-job snippet domain model, flattening
 * the nested job fields and filtering the node's status events. Each event's raw status is checked
 * against the names of the AppliedStatusType enum, and events whose status is not recognised are
 * dropped. The priority apply state fields and the verification status supplied by the caller are
 * handed together to toPriorityApplyStatus.
 */
package app.apply.mapping

import seek.base.apply.data.graphql.GetAppliedJobsQuery
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.domain.model.appliedjobs.AppliedStatusType
import seek.base.apply.domain.model.appliedjobs.StatusEvent
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.common.time.SeekDateTime

/**
 * The match is exact and case-sensitive against the enum constant names, so a status that differs
 * only in letter case returns false.
 */
internal fun isKnownStatus(status: String): Boolean {
    val knownStatusTypes = AppliedStatusType.values()
    return knownStatusTypes.any { it.name == status }
}

internal fun GetAppliedJobsQuery.Node.toSnippetDomainModel(priorityApplyVerificationStatus: PriorityApplyVerificationStatus?) = AppliedJobSnippetDomainModel(
    jobId = id.toInt(),
    applicationRequestId = applicationRequestId,
    title = job.title,
    advertiser = job.advertiser.name,
    location = job.location.label,
    isExpired = !isActive,
    isExternal = isExternal,
    date = job.createdAt.label,
    statusEvents = events.mapNotNull { event ->
        val status = event.status.rawValue
        // Fractional seconds and the trailing zone marker are cut off before parsing
        val timestamp = SeekDateTime.parse(event.timestamp.dateTimeUtc.split(".", "Z")[0])

        // The timestamp is parsed before this check, so it is parsed even for an event that is
        // then dropped. Splitting on "." or "Z" keeps only the text before the first of them: a
        // value ending in 10:15:30.250Z becomes one ending in 10:15:30, and a value ending in
        // 10:15:30Z is cut at the Z.
        if (isKnownStatus(status)) StatusEvent(
            status,
            event.timestamp.shortAbsoluteLabel,
            timestamp
        )
        else null
    },
    salary = job.salary?.label,
    currencyLabel = job.salary?.currencyLabel,
    priorityApplyStatus = toPriorityApplyStatus(
        priorityApplyState?.state,
        priorityApplyState?.updatedAt?.dateTimeUtc,
        priorityApplyState?.updatedAt?.shortAbsoluteLabel,
        isPreferredApplicationEligible,
        priorityApplyVerificationStatus
    )
)
