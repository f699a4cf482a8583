/*
 * Maps skill selections between the onboarding job-title UI type and the ontology type, copying id
 * and text field for field.
 */
package app.skills.mapping

import onboarding.jobtitle.JobTitleSelectionUi
import ontology.OntologySelection

fun JobTitleSelectionUi.toDomainSkill(): OntologySelection {
    return OntologySelection(
        id = id,
        text = text
    )
}

/**
 * Result keeps input order and size, and an empty list gives an empty list.
 */
fun List<JobTitleSelectionUi>.toDomainSkills(): List<OntologySelection> {
    return map {
        it.toDomainSkill()
    }
}

fun List<OntologySelection>.toDataSkills(): List<JobTitleSelectionUi> {
    return map {
        it.toDataSkill()
    }
}

fun OntologySelection.toDataSkill(): JobTitleSelectionUi {
    return JobTitleSelectionUi(
        id = id,
        text = text
    )
}
