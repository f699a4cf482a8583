/*
 * Maps a role question and its id to analytics attributes, naming the question's kind as a type
 * string.
 */
package app.questions.analytics

import app.apply.question.RoleQuestion

class QuestionAnalytics(
    private val questionUiState: RoleQuestion,
    private val questionId: String
) {
    /**
     * Both single-select variants give single_select, both multi-select variants give
     * multi_select, UrlSingleSelect gives privacy_policy, and every other question falls back to
     * text.
     */
    fun toAnalyticsAttributes(): Map<String, Any> =
        mapOf(
            "question_id" to questionId,
            "question_type" to
                when (questionUiState) {
                    is RoleQuestion.PopupSingleSelect,
                    is RoleQuestion.InlineSingleSelect -> "single_select"

                    is RoleQuestion.PopupMultiSelect,
                    is RoleQuestion.InlineMultiSelect -> "multi_select"

                    is RoleQuestion.UrlSingleSelect -> "privacy_policy"
                    else -> "text"
                }
        )
}
