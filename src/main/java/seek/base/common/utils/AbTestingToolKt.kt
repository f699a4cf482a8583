package seek.base.common.utils

/** Whether job search offers a radius around the chosen location. */
fun AbTestingTool.isLocationRadiusEnabled(): Boolean =
    getBool(AbTestingTool.DynamicVariable.isLocationRadiusEnabled)

/** Whether the search results pick the location radius in a bottom sheet. */
fun AbTestingTool.isLocationRadiusBottomSheetEnabled(): Boolean =
    getBool(AbTestingTool.DynamicVariable.isLocationRadiusBottomSheetEnabled)

/** Whether the search results offer the strong applicant filter. */
fun AbTestingTool.isStrongApplicantDraveBexEnabled(): Boolean =
    getBool(AbTestingTool.DynamicVariable.isStrongApplicantDraveBexEnabled)
