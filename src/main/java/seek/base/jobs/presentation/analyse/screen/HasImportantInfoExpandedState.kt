/*
 * Supplies a new mutable Boolean state starting at false each time the private object is invoked.
 */
package seek.base.jobs.presentation.analyse.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object HasImportantInfoExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
