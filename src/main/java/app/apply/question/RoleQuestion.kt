/*
 * Defines the parcelable models for role-requirement questions as a sealed hierarchy, one data
 * class per question type the mapper handles. Every subtype carries an id, the question text, an
 * optional answer summary and a placeholder. Callers can read these through RoleQuestion and
 * switch on the subtype only for type-specific data, such as the link in UrlSingleSelect.
 */
package app.apply.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * The base and every subclass carry Parcelize, so any subtype can be written to and restored from
 * a Parcel.
 */
@Parcelize
sealed class RoleQuestion : Parcelable {
    abstract val id: String

    abstract val text: StringOrRes

    /**
     * Null when the question has no answers; otherwise the single answer's text or a count
     * resource, as built by summarizeAnswers.
     */
    abstract val answer: StringOrRes?

    abstract val placeHolderText: StringOrRes

    @Parcelize
    data class PopupSingleSelect(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_default),
    ) : RoleQuestion()

    /**
     * Unlike the other subtypes, its placeholder defaults to the free-text hint resource.
     */
    @Parcelize
    data class Text(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_free_text_hint),
    ) : RoleQuestion()

    @Parcelize
    data class PopupMultiSelect(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_default),
    ) : RoleQuestion()

    @Parcelize
    data class InlineMultiSelect(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_default),
    ) : RoleQuestion()

    @Parcelize
    data class InlineSingleSelect(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_default),
    ) : RoleQuestion()

    /**
     * link comes from the question's html and may be null; linkText defaults to the privacy policy
     * string resource.
     */
    @Parcelize
    data class UrlSingleSelect(
        override val id: String,
        override val text: StringOrRes,
        override val answer: StringOrRes?,
        override val placeHolderText: StringOrRes = StringResource(R.string.staged_apply_role_requirements_answer_default),
        val link: String? = null,
        val linkText: StringOrRes = StringResource(R.string.apply_privacy_policy)
    ) : RoleQuestion()
}
