package seek.base.jobs.presentation.analyse.screen

import seek.base.jobs.presentation.analyse.tracking.JobMatchAnalysisPillType

/**
 * The analysis screen's tabs: the match itself, the next steps, and the skills.
 */
enum class AnalyseFilterType(val pillType: JobMatchAnalysisPillType) {
    YOUR_MATCH(JobMatchAnalysisPillType.YOUR_MATCH),
    NEXT_STEPS(JobMatchAnalysisPillType.NEXT_STEPS),
    SKILLS(JobMatchAnalysisPillType.SKILLS),
}
