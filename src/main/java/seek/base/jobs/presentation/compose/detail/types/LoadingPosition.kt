/*
 * Four job-match-analysis stages, each holding the string resource used as its displayed label.
 * Their order of declaration sets their ordinals.
 */
package seek.base.jobs.presentation.compose.detail.types

import seek.base.core.presentation.extension.StringResource
import seek.base.jobs.presentation.R

enum class LoadingPosition(val displayValue: StringResource) {
    AnalysingFit(StringResource(R.string.job_match_analysis_analysing_fit)),
    CreatingSummary(StringResource(R.string.job_match_analysis_creating_summary)),
    BuildingNextSteps(StringResource(R.string.job_match_analysis_building_next_steps)),
    AligningSkills(StringResource(R.string.job_match_analysis_aligning_skills))
}
