/*
 * Wraps the shared Qualtrics instance: a project is initialized, then evaluated, and a target URL
 * can be displayed, with custom properties stored on that same instance. The initialized flag
 * keeps the outcome of the latest initialization callback and is read through isInitialized.
 */
package seek.base.configuration.presentation.inappsurvey

import android.content.Context
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.Qualtrics

public class QualtricsManager {
    /**
     * Set only inside the initialization callback, so it stays false until Qualtrics answers.
     */
    private var initialized = false

    private val providerName = "Qualtrics"

    public fun initializeProject(context: Context, projectId: String, callback: IQualtricsProjectInitializationCallback) {
        Qualtrics.instance().initializeProject("YOUR_BRAND_ID", projectId, context) { results ->

            val result = results.values.first()

            // Only the first entry of the results map decides the flag; first() throws on an empty
            // map.
            if (result.passed()) {
                initialized = true
                log("Initialization successful")
            } else {
                initialized = false
                log("Initialization failed: ${result.getMessage()}")
            }

            // Runs after the flag is set, so isInitialized is already accurate inside the caller's
            // callback.
            callback.run(results)
        }
    }

    public fun isInitialized(): Boolean = initialized

    public fun evaluateProject(screenName: String, callback: IQualtricsProjectEvaluationCallback) {
        Qualtrics.instance().evaluateProject { result ->
            log("Evaluating $screenName")

            val passedTargets = result.values.filter {
                it.passed()
            }

            // Success means at least one target passed; the caller gets every result either way.
            if (passedTargets.isEmpty()) {
                log("Evaluation failed for $screenName")
            } else {
                log("Evaluation successful for $screenName")
            }

            callback.run(result)
        }
    }

    public fun showTarget(context: Context, targetUrl: String) {
        Qualtrics.instance().displayTarget(context, targetUrl)
    }

    public fun setStringProperty(key: String, value: String) {
        Qualtrics.instance().properties.setString(key, value)
    }

    public fun setNumberProperty(key: String, value: Number) {
        Qualtrics.instance().properties.setNumber(key, value.toDouble())
    }

    private fun log(message: String) {
    }
}
