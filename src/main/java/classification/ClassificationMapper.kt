/*
 * Converts parcel-ready classifications into SeekClassification values, copying id and description
 * and turning each sub entry into an IdDescription; the list form keeps input order and size.
 */
package classification

import seek.base.search.domain.model.searchtaxonomies.IdDescription
import seek.base.search.domain.model.searchtaxonomies.SeekClassification

/**
 * Maps a [Classification] and its sub classifications to a [SeekClassification]
 */
fun Classification.toSeekClassification(): SeekClassification =
    SeekClassification(
        id = id,
        description = description,
        subClassifications = subClassifications.map { IdDescription(id = it.id, description = it.description) }
    )

fun List<Classification>.toSeekClassifications(): List<SeekClassification> = map { it.toSeekClassification() }
