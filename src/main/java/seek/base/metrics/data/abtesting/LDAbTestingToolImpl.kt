/*
 * Adapts experiment lookups to the AbTestingTool interface, with every call gated on the
 * "launchDarklyExperiments" feature toggle. When the toggle is off, the typed getters return the
 * caller's default value and the list queries return empty lists. When it is on, initialize starts
 * a background collector that calls updateExperiments, and the getters look up an experiment by
 * key. A stored value is used only when its experiment subtype matches the requested type. The
 * typed getters block the calling thread with runBlocking until the suspend lookup finishes.
 */
package seek.base.metrics.data.abtesting

import converter.ValueConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.coroutines.launchSafely
import seek.base.common.utils.AbTestingTool
import seek.base.configuration.domain.model.BooleanExperiment
import seek.base.configuration.domain.model.CustomTypeExperiment
import seek.base.configuration.domain.model.DoubleExperiment
import seek.base.configuration.domain.model.IntExperiment
import seek.base.configuration.domain.model.LongExperiment
import seek.base.configuration.domain.model.StringExperiment
import seek.base.configuration.domain.usecase.GetAllExperiments
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetEligibleExperiments
import seek.base.configuration.domain.usecase.GetExperiment
import seek.base.configuration.domain.usecase.GetParticipatedExperiments
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.domain.usecase.UpdateExperiments

class LDAbTestingToolImpl(
    private val coroutineScope: CoroutineScope,
    private val updateExperiments: UpdateExperiments,
    private val getExperimentValue: GetExperiment,
    private val getAllExperiments: GetAllExperiments,
    private val getEligibleExperiments: GetEligibleExperiments,
    private val getParticipatedExperiments: GetParticipatedExperiments,
    private val getAppLocale: GetAppLocale,
    private val getUserSessionNoAuth: GetUserSessionNoAuth,
    private val isFeatureToggleOn: IsFeatureToggleOn
) : AbTestingTool, KoinComponent {

    /**
     * Re-evaluated on every read rather than stored, so each getter and query checks the toggle
     * again.
     */
    private val isLaunchDarklyEnabled: Boolean
        get() = isFeatureToggleOn("launchDarklyExperiments")

    /**
     * Stays false while the toggle is off, so a later initialize call after the toggle turns on
     * can still start the collector.
     */
    private var initialized = false

    override fun initialize() {
        // Returning early here leaves initialized false, so repeated calls while the toggle is off
        // do nothing and start no coroutine.
        if (isLaunchDarklyEnabled.not() || initialized) return
        // The collector runs inside the injected scope and lives until that scope is cancelled.
        // Calling initialize twice while the toggle is on launches it only once.
        coroutineScope.launchSafely {
            // Refresh experiments whenever the app locale or the user session emits.
            // GetAppLocale gives the current locale only, so no change reaches past drop(1) yet.
            val updateExperimentsTrigger = merge(
                flow { emit(getAppLocale()) }.drop(1),
                getUserSessionNoAuth().drop(1),
            ).distinctUntilChanged()
            // With collectLatest, an updateExperiments call still running is cancelled when a
            // newer trigger arrives, so only the latest refresh completes.
            updateExperimentsTrigger.collectLatest {
                updateExperiments()
            }
        }
        initialized = true
    }

    override fun trackEvent(eventName: String) {
        // Intentionally empty.
    }

    /**
     * The default goes through ValueConverter before toString. A matching CustomTypeExperiment
     * string is returned without conversion.
     */
    override fun getComplexValue(variable: AbTestingTool.DynamicVariable): String = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            return@runBlocking ValueConverter.convert(variable.defaultValue).toString()
        }
        // For example, a variable whose fullQualifiedName is null is looked up by its plain name.
        val key = variable.fullQualifiedName ?: variable.name
        // A key that resolves to any other experiment subtype, such as a BooleanExperiment, falls
        // back to the converted default, as does a null value.
        when (val experiment = getExperimentValue(key)) {
            is CustomTypeExperiment -> experiment.value ?: ValueConverter.convert(variable.defaultValue).toString()
            else -> ValueConverter.convert(variable.defaultValue).toString()
        }
    }

    /**
     * Returns an empty list while the toggle is off, without calling the use case.
     */
    override suspend fun participatedExperiments(): List<Map<String, String>> {
        return if (isLaunchDarklyEnabled.not()) {
            emptyList()
        } else {
            getParticipatedExperiments()
        }
    }

    override fun getDouble(variable: AbTestingTool.DynamicVariable): Double = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            // The cast throws ClassCastException if defaultValue is not a Double. The same holds
            // on every fallback path below, so callers must pass a default of the requested type.
            return@runBlocking variable.defaultValue as Double
        }
        val key = variable.fullQualifiedName ?: variable.name
        // A DoubleExperiment with a null value, or a key mapped to a different subtype, yields the
        // default.
        when (val experiment = getExperimentValue(key)) {
            is DoubleExperiment -> experiment.value ?: variable.defaultValue as Double
            else -> variable.defaultValue as Double
        }
    }

    override fun getBool(variable: AbTestingTool.DynamicVariable): Boolean = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            return@runBlocking variable.defaultValue as Boolean
        }
        val key = variable.fullQualifiedName ?: variable.name
        when (val experiment = getExperimentValue(key)) {
            is BooleanExperiment -> experiment.value ?: variable.defaultValue as Boolean
            else -> variable.defaultValue as Boolean
        }
    }

    /**
     * Uses the same toggle gate as participatedExperiments, with an empty list when disabled.
     */
    override suspend fun eligibleExperiments(): List<Map<String, String>> {
        return if (isLaunchDarklyEnabled.not()) {
            emptyList()
        } else {
            getEligibleExperiments()
        }
    }

    /**
     * Uses the same toggle gate, returning every experiment only when LaunchDarkly is enabled.
     */
    override suspend fun allExperiments(): List<Map<String, String>> {
        return if (isLaunchDarklyEnabled.not()) {
            emptyList()
        } else {
            getAllExperiments()
        }
    }

    /**
     * Follows the getDouble pattern with Long. An IntExperiment stored under the same key is not
     * widened and yields the default instead.
     */
    override fun getLong(variable: AbTestingTool.DynamicVariable): Long = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            return@runBlocking variable.defaultValue as Long
        }
        val key = variable.fullQualifiedName ?: variable.name
        when (val experiment = getExperimentValue(key)) {
            is LongExperiment -> experiment.value ?: variable.defaultValue as Long
            else -> variable.defaultValue as Long
        }
    }

    /**
     * Follows the getDouble pattern with Int, so defaultValue must be an Int.
     */
    override fun getInt(variable: AbTestingTool.DynamicVariable): Int = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            return@runBlocking variable.defaultValue as Int
        }
        val key = variable.fullQualifiedName ?: variable.name
        when (val experiment = getExperimentValue(key)) {
            is IntExperiment -> experiment.value ?: variable.defaultValue as Int
            else -> variable.defaultValue as Int
        }
    }

    /**
     * Follows the getDouble pattern with String. Unlike getComplexValue, the default is cast
     * rather than converted.
     */
    override fun getString(variable: AbTestingTool.DynamicVariable): String = runBlocking {
        if (isLaunchDarklyEnabled.not()) {
            return@runBlocking variable.defaultValue as String
        }
        val key = variable.fullQualifiedName ?: variable.name
        when (val experiment = getExperimentValue(key)) {
            is StringExperiment -> experiment.value ?: variable.defaultValue as String
            else -> variable.defaultValue as String
        }
    }
}
