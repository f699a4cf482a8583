/*
 * Holds the ontology lookup screen state as one parcelable Page variant: current text, optional
 * suggestion options, label and placeholder string resources, and optional initial text.
 */
package seek.base.ontology.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class OntologyComponentState : MviComponent2 {
    @Parcelize
    data class Page(
        val text: String,
        val options: List<Option>?,
        @StringRes val label: Int,
        @StringRes val placeholder: Int,
        val initialText: String?
    ) : OntologyComponentState(), Parcelable
}
