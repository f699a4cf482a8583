package utils

import kotlinx.serialization.json.JsonElement
import metadata.toSolMetadataMap

/**
 * A recommender's metadata (a JSON object) as the tracking map of the job it came with; null when
 * there is none.
 */
fun JsonElement?.toMetadataMap(): Map<String, Any>? = this?.let { toSolMetadataMap(it) }
