package seek.base.configuration.domain.model

/**
 * An experiment (feature flag) the app takes part in: its key, the value of the variation it is
 * given (typed by the value's JSON type), and how that variation was chosen.
 */
sealed class Experiment {
    abstract val key: String
    abstract val variation: Int?
    abstract val error: String?
    abstract val reason: String?
}

data class BooleanExperiment(
    override val key: String,
    val value: Boolean?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()

data class IntExperiment(
    override val key: String,
    val value: Int?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()

data class LongExperiment(
    override val key: String,
    val value: Long?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()

data class DoubleExperiment(
    override val key: String,
    val value: Double?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()

data class StringExperiment(
    override val key: String,
    val value: String?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()

/** An array or object value, kept as its JSON text. */
data class CustomTypeExperiment(
    override val key: String,
    val value: String?,
    override val variation: Int?,
    override val error: String?,
    override val reason: String?,
) : Experiment()
