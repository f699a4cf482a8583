package seek.base.apply.domain.model.profile

/**
 * The reference check an application includes (or offers and leaves out): chosen during this
 * application ([InProgress]) or saved on the profile once one was sent ([Saved]).
 */
sealed class ApplyReferenceCheck {
    abstract val referenceCheckId: String
    abstract val isIncluded: Boolean

    data class InProgress(
        override val referenceCheckId: String,
        override val isIncluded: Boolean,
    ) : ApplyReferenceCheck()

    data class Saved(
        override val referenceCheckId: String,
        override val isIncluded: Boolean,
    ) : ApplyReferenceCheck()
}
