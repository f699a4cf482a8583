/*
 * Lets Moshi store an Experiment as a flat JSON record and rebuild it. The record carries the
 * concrete class's simple name as a type tag and the value as text. toJson writes that tag, and
 * fromJson matches the same simple names to pick the subtype. Any tag it does not know becomes a
 * StringExperiment holding the raw text.
 */
package seek.base.configuration.data.experiments.mapping

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import seek.base.configuration.domain.model.BooleanExperiment
import seek.base.configuration.domain.model.CustomTypeExperiment
import seek.base.configuration.domain.model.DoubleExperiment
import seek.base.configuration.domain.model.Experiment
import seek.base.configuration.domain.model.IntExperiment
import seek.base.configuration.domain.model.LongExperiment
import seek.base.configuration.domain.model.StringExperiment

/**
 * Writes an experiment as JSON with its type's name and its value as text, and reads it back.
 */
class ExperimentAdapter {

    /**
     * This is the stored shape. Whatever the experiment's type, value is text or null.
     */
    data class ExperimentJson(
        val type: String,
        val key: String,
        val value: String?,
        val variation: Int?,
        val error: String?,
        val reason: String?,
    )

    @ToJson
    fun toJson(experiment: Experiment): ExperimentJson = with(experiment) {
        /**
         * The when covers all six subtypes. Numbers and booleans are stored through toString.
         */
        val value = when (this) {
            is BooleanExperiment -> value?.toString()
            is IntExperiment -> value?.toString()
            is LongExperiment -> value?.toString()
            is DoubleExperiment -> value?.toString()
            is StringExperiment -> value
            is CustomTypeExperiment -> value
        }
        /**
         * The tag is the class's simple name. If a subtype class is renamed, records saved earlier
         * fall to the StringExperiment branch when read.
         */
        ExperimentJson(this::class.java.simpleName, key, value, variation, error, reason)
    }

    @FromJson
    fun fromJson(json: ExperimentJson): Experiment = with(json) {
        when (type) {
            BooleanExperiment::class.java.simpleName -> BooleanExperiment(key, value?.toBoolean(), variation, error, reason)
            IntExperiment::class.java.simpleName -> IntExperiment(key, value?.toInt(), variation, error, reason)
            LongExperiment::class.java.simpleName -> LongExperiment(key, value?.toLong(), variation, error, reason)
            DoubleExperiment::class.java.simpleName -> DoubleExperiment(key, value?.toDouble(), variation, error, reason)
            CustomTypeExperiment::class.java.simpleName -> CustomTypeExperiment(key, value, variation, error, reason)
            else -> StringExperiment(key, value, variation, error, reason)
        }
    }
}
