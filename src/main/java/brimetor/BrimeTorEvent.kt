/*
 * User actions on the role requirements list: answering a given question, or pressing a link
 * supplied as a raw string.
 */
package brimetor

import app.apply.question.RoleQuestion
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class BrimeTorEvent : MviEvent {

    data class QuestionAnswerPressed(
        val question: RoleQuestion,
    ) : BrimeTorEvent()

    data class LinkPressed(
        val link: String,
    ) : BrimeTorEvent()
}
