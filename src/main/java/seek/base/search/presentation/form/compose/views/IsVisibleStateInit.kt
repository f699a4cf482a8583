/*
 * A stateless singleton that builds a new Compose MutableState<Boolean> with initial value false
 * on every call.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Suppress("ClassName", "ktlint:standard:filename")
internal object `IsVisibleStateInit` : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
