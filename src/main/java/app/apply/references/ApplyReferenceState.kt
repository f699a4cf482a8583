/*
 * States for reference-check choices: a Reference with a count label, or a DoNotIncludeReference.
 * Both are Parcelable, so they can survive saved state.
 */
package app.apply.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

sealed class ApplyReferenceState : Parcelable {

    abstract val id: String

    abstract val isSelected: Boolean

    @Parcelize
    data class Reference(
        override val id: String,
        override val isSelected: Boolean,
        val referencesCountString: StringOrRes
    ) : ApplyReferenceState()

    /**
     * Carries the id of the reference check it declines, which is the same id as the Reference
     * item beside it.
     */
    @Parcelize
    data class DoNotIncludeReference(
        override val id: String,
        override val isSelected: Boolean
    ) : ApplyReferenceState()
}
