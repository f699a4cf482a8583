/*
 * Creates a new Compose MutableState set to false each time it is invoked, so every caller gets
 * its own state.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Suppress("ClassName", "ktlint:standard:filename")
internal object `ExpandRemoteOptionsStateInit` : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
