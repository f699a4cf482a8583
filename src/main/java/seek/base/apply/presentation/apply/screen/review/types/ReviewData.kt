/*
 * Bundles everything the review screen shows; questions progress stays a Result2, so its success,
 * error or empty outcome travels with the rest.
 */
package seek.base.apply.presentation.apply.screen.review.types

import app.result.Result2
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress

data class ReviewData(
    val personalDetails: PersonalDetails,
    val selectedDocuments: SelectedDocuments,
    val questionsProgress: Result2<QuestionsProgress>,
    val employerSiteVisibility: EmployerSiteVisibility,
    val profileSummary: ProfileSummary,
    val strongInterestOption: StrongInterestOption,
)
