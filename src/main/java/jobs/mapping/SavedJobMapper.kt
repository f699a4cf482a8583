/*
 * Maps saved-job mutation and query responses, and builds the encoded source payload sent when a
 * job is saved. The error helpers read a success-or-failure union. The origin mapper turns the
 * screen a save came from into the data-layer origin, and the snippet mapper flattens a saved-jobs
 * node.
 */
package jobs.mapping

import utils.encode
import seek.base.jobs.data.graphql.CreateSavedJobMutation
import seek.base.jobs.data.graphql.DeleteSavedJobMutation
import seek.base.jobs.data.graphql.GetSavedJobsQuery
import seek.base.jobs.data.model.save.SaveJobOriginDataModel
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

fun CreateSavedJobMutation.CreateSavedJob2.getCreateSavedJobErrorMessage(): String? {
    // Success is checked before failure, and a failure reports only the first error's message.
    // first() throws NoSuchElementException if the errors list is empty. The delete helper below
    // follows the same rules.
    if (onCreateSavedJobSuccess != null) {
        return null
    } else if (onCreateSavedJobFailure != null) {
        return onCreateSavedJobFailure.errors.first().message
    }

    throw IllegalArgumentException("Response has no errors and data elements are null")
}

fun DeleteSavedJobMutation.DeleteSavedJob2.getDeleteSavedJobErrorMessage(): String? {
    if (onDeleteSavedJobSuccess != null) {
        return null
    } else if (onDeleteSavedJobFailure != null) {
        return onDeleteSavedJobFailure.errors.first().message
    }

    throw IllegalArgumentException("Response has no errors and data elements are null")
}

fun buildSavedJobSourceJson(source: SaveJobOriginDataModel, serpTracking: String?): String {
    // The serpTracking key is added only when serpTracking is non-null. After trimIndent, every
    // whitespace character is removed, including any inside the interpolated values. For example,
    // a source whose toString() is jobDetails, with no tracking, yields
    // {"savedJobSource":"jobDetails"} before encode.
    return if (serpTracking == null) {
        encode(
            """
                    {
                        "savedJobSource": "$source"
                    }
                    """.trimIndent().replace("\\s".toRegex(), "")
        )
    } else {
        encode(
            """
                    {
                        "savedJobSource": "$source",
                        "savedJobSerpTracking": "$serpTracking"
                    }
                    """.trimIndent().replace("\\s".toRegex(), "")
        )
    }
}

internal fun SaveJobScreenDomainModel.toSaveJobOriginDataModel(): SaveJobOriginDataModel {
    // This when is a returned expression, so it must be exhaustive, and a new screen subtype will
    // not compile until it has a branch. Serp is matched by type, so every Serp instance maps to
    // serp whatever data it holds.
    return when (this) {
        SaveJobScreenDomainModel.JobDetails -> {
            SaveJobOriginDataModel.jobDetails
        }

        SaveJobScreenDomainModel.LinkoutApply -> {
            SaveJobOriginDataModel.linkoutApply
        }

        is SaveJobScreenDomainModel.Serp -> {
            SaveJobOriginDataModel.serp
        }

        SaveJobScreenDomainModel.Recommendations -> {
            SaveJobOriginDataModel.recommendationsList
        }

        SaveJobScreenDomainModel.SavedJobs -> {
            SaveJobOriginDataModel.savedJobsList
        }
    }
}

/**
 * isExpired is the inverse of isActive. Salary and its currency are both null when the job has no
 * salary.
 */
internal fun GetSavedJobsQuery.Node.toSavedJobSnippetDomainModel(): SavedJobSnippetDomainModel {
    // jobId comes from the node's own id, while every other field comes from the nested job.
    return SavedJobSnippetDomainModel(
        jobId = this.id.toInt(),
        title = this.job.title,
        advertiser = this.job.advertiser.name,
        location = this.job.location.label,
        isExpired = !this.isActive,
        listedDateShortLabel = this.job.createdAt.label,
        salary = this.job.salary?.label,
        currencyLabel = this.job.salary?.currencyLabel,
    )
}
