/*
 * Names the three analysis pills, each with a lowercase space-separated label.
 */
package seek.base.jobs.presentation.analyse.tracking

enum class JobMatchAnalysisPillType(val trackingValue: String) {
    YOUR_MATCH("your match"),
    NEXT_STEPS("next steps"),
    SKILLS("skills")
}
