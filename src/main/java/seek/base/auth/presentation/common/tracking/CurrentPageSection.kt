/*
 * Maps each page section to the string that tracking events send for it.
 */
package seek.base.auth.presentation.common.tracking

enum class CurrentPageSection(val value: String) {
    JOB_INSIGHT("job insights"),
    JOB_MATCH_ANALYSIS("job match analysis"),
}
