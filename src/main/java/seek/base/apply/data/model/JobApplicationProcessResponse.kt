/*
 * Holds the parts of an apply-process reply; every field is nullable and defaults to null, so any
 * subset may arrive.
 */
package seek.base.apply.data.model

import seek.base.apply.data.model.document.ApplicationDocuments
import seek.base.apply.data.model.rolerequirement.ApplicationQuestionnaire

data class JobApplicationProcessResponse(
    val documents: ApplicationDocuments? = null,
    val questionnaire: ApplicationQuestionnaire? = null,
    val fallbackUrl: String? = null,
    val requiredVerifications: RequiredVerifications? = null,
)
