/*
 * Models an employer question for the answer screen as parcelable states, one subclass per way of
 * answering. Every case carries an id and text. Single-select cases hold one optional answer and
 * multi-select cases a list of answers. Each of these has Inline and Popup forms with the same
 * fields, so the screen picks the layout by type alone. FreeText adds a hint and text field state,
 * and UrlSingleSelect adds optional HTML beside its options.
 */
package questionscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import questionstate.AnswerState
import questionstate.OptionState
import seek.base.core.presentation.extension.StringOrRes
import textfield.TextFieldState

/**
 * An employer question as the answer screen shows it, one case per way of answering.
 */
sealed class ScreenQuestion : Parcelable {
    abstract val id: String
    abstract val text: StringOrRes

    sealed class SingleSelect : ScreenQuestion() {
        abstract val answer: AnswerState?
        abstract val options: List<OptionState>

        /**
         * Inline and Popup differ only by type, so code that matches on SingleSelect handles both.
         */
        @Parcelize
        data class Inline(
            override val id: String,
            override val text: StringOrRes,
            override val answer: AnswerState?,
            override val options: List<OptionState>,
        ) : SingleSelect()

        @Parcelize
        data class Popup(
            override val id: String,
            override val text: StringOrRes,
            override val answer: AnswerState?,
            override val options: List<OptionState>,
        ) : SingleSelect()
    }

    sealed class MultiSelect : ScreenQuestion() {
        abstract val answers: List<AnswerState>
        abstract val options: List<OptionState>

        @Parcelize
        data class Inline(
            override val id: String,
            override val text: StringOrRes,
            override val answers: List<AnswerState>,
            override val options: List<OptionState>,
        ) : MultiSelect()

        @Parcelize
        data class Popup(
            override val id: String,
            override val text: StringOrRes,
            override val answers: List<AnswerState>,
            override val options: List<OptionState>,
        ) : MultiSelect()
    }

    @Parcelize
    data class FreeText(
        override val id: String,
        override val text: StringOrRes,
        val answer: AnswerState?,
        val hint: StringOrRes,
        val textFieldState: TextFieldState,
    ) : ScreenQuestion()

    /**
     * Not a SingleSelect subclass, so a when over SingleSelect does not reach it; html may be
     * null.
     */
    @Parcelize
    data class UrlSingleSelect(
        override val id: String,
        override val text: StringOrRes,
        val html: String?,
        val answer: AnswerState?,
        val options: List<OptionState>,
    ) : ScreenQuestion()
}
