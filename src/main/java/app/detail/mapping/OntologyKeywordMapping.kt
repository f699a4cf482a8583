/*
 * Turns a nullable list of ontology keywords into chips built from each ontologyId and text; a
 * null list gives an empty list.
 */
package app.detail.mapping

import jobdetail.action.Chip
import seek.base.jobs.domain.model.detail.OntologyKeyword

fun List<OntologyKeyword>?.mapToKeywordItems(): List<Chip> {
    return this?.map { Chip(it.ontologyId, it.text) } ?: emptyList()
}
