package seek.base.common.utils

/**
 * Reads experiment values (feature experiments served by the experiments service). Each
 * [DynamicVariable] names an experiment and the value used while the experiment has none.
 */
interface AbTestingTool {

    /**
     * An experiment: its key is [fullQualifiedName] when set, else the entry's name.
     */
    enum class DynamicVariable(val defaultValue: Any, val fullQualifiedName: String? = null) {
        experiment_career_hub_in_product_activity(false),
        isRenreLinNudgesEnabled(false),
        isSeekmaxContinuousHomeFeedEBAEnabled(false),
        isLocationRadiusEnabled(false),
        isLocationRadiusBottomSheetEnabled(false),
        isStrongApplicantDraveBexEnabled(false),
        experiment_career_feed_career_assistant_ai_chat("control"),
        experiment_career_feed_profile_insights("control"),
    }

    fun initialize()

    fun trackEvent(eventName: String)

    fun getComplexValue(variable: DynamicVariable): String

    fun getDouble(variable: DynamicVariable): Double

    fun getBool(variable: DynamicVariable): Boolean

    fun getLong(variable: DynamicVariable): Long

    fun getInt(variable: DynamicVariable): Int

    fun getString(variable: DynamicVariable): String

    suspend fun participatedExperiments(): List<Map<String, String>>

    suspend fun eligibleExperiments(): List<Map<String, String>>

    suspend fun allExperiments(): List<Map<String, String>>
}
