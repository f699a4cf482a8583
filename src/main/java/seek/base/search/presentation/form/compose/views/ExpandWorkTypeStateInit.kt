/*
 * Each invocation returns a new MutableState starting at false, so separate calls never share
 * state.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object `ExpandWorkTypeStateInit` : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
