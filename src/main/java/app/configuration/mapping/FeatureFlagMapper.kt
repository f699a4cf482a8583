/*
 * Turns a GraphQL feature flag into a typed Experiment, choosing the type from the shape of its
 * JSON value and passing key, variation, error and reason through unchanged.
 */
package app.configuration.mapping

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import seek.base.configuration.data.graphql.ExperimentsQuery
import seek.base.configuration.domain.model.BooleanExperiment
import seek.base.configuration.domain.model.CustomTypeExperiment
import seek.base.configuration.domain.model.DoubleExperiment
import seek.base.configuration.domain.model.Experiment
import seek.base.configuration.domain.model.IntExperiment
import seek.base.configuration.domain.model.LongExperiment
import seek.base.configuration.domain.model.StringExperiment

fun ExperimentsQuery.FeatureFlag.toExperiment(): Experiment {
    return when (val v = value) {
        is JsonPrimitive -> {
            // Quoted strings are checked first, so a quoted "true" or "42" stays a
            // StringExperiment.
            if (v.isString) {
                StringExperiment(key, v.content, variation, error, reason)
            } else if (v.booleanOrNull != null) {
                BooleanExperiment(key, v.content == "true", variation, error, reason)
            } else if (v.intOrNull != null) {
                // Int is tried before long, so 42 becomes an IntExperiment, while 3000000000
                // overflows intOrNull and becomes a LongExperiment.
                IntExperiment(key, v.content.toInt(), variation, error, reason)
            } else if (v.longOrNull != null) {
                LongExperiment(key, v.content.toLong(), variation, error, reason)
            } else if (v.doubleOrNull != null) {
                // A number such as 1.5 fails both integer checks and lands here.
                DoubleExperiment(key, v.content.toDouble(), variation, error, reason)
            } else {
                // Reached by an unquoted primitive that is none of the above, such as a JSON null
                // literal, whose content is "null".
                StringExperiment(key, v.content, variation, error, reason)
            }
        }

        is JsonArray -> {
            // Arrays and objects are kept as their serialized JSON text.
            CustomTypeExperiment(key, v.toString(), variation, error, reason)
        }

        is JsonObject -> {
            CustomTypeExperiment(key, v.toString(), variation, error, reason)
        }

        // A missing value is kept as the text "null"
        null -> StringExperiment(key, v.toString(), variation, error, reason)
    }
}
