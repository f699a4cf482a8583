/*
 * Converts between the location selection UI model and OntologySelection by copying id and text.
 * The list versions map each element in order, so an empty list stays empty.
 */
package app.mapping

import app.onboarding.location.JobLocationSelectionUi
import ontology.OntologySelection

fun JobLocationSelectionUi.toDomain(): OntologySelection =
    OntologySelection(
        id = id,
        text = text,
    )

fun List<JobLocationSelectionUi>.toDomainList(): List<OntologySelection> =
    map { it.toDomain() }

fun List<OntologySelection>.toDtoList(): List<JobLocationSelectionUi> =
    map { it.toDto() }

fun OntologySelection.toDto(): JobLocationSelectionUi =
    JobLocationSelectionUi(
        id = id,
        text = text
    )
