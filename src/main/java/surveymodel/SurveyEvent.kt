/*
 * The two actions the survey prompt reports, Clicked and Dismissed; neither carries any data.
 */
package surveymodel

sealed class SurveyEvent {
    data object Clicked : SurveyEvent()
    data object Dismissed : SurveyEvent()
}
