/*
 * Maps domain applied-status values onto the presentation states, then turns each state into the
 * text resource shown to the user.
 */
package app.applications.events

import app.applications.events.AppliedStatus.Applied
import app.applications.events.AppliedStatus.NotSuitable
import app.applications.events.AppliedStatus.Viewed
import seek.base.apply.domain.model.appliedjobs.AppliedStatusType
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * The when is exhaustive over the domain type, so a new domain value without a case here stops
 * compilation.
 */
fun AppliedStatusType.toAppliedStatus(): AppliedStatus = when (this) {
    AppliedStatusType.Applied -> Applied
    AppliedStatusType.Viewed -> Viewed
    AppliedStatusType.NotSuitable -> NotSuitable
}

/**
 * Only Applied reads isExternal; Viewed and NotSuitable give the same message either way.
 */
fun AppliedStatus.toStatusMessage(isExternal: Boolean): StringOrRes {
    return when (this) {
        Applied -> {
            // An external application gets a fixed employer-site message; otherwise the message is
            // filled in with the short app name resource as its single argument.
            if (isExternal) StringResource(R.string.application_applied_on_employer_site)
            else ParameterizedStringResource(
                R.string.application_applied_on_brand,
                listOf(StringResource(seek.base.core.presentation.R.string.app_name_short))
            )
        }

        Viewed -> StringResource(R.string.applied_status_viewed)
        NotSuitable -> StringResource(R.string.applied_status_not_suitable)
    }
}
