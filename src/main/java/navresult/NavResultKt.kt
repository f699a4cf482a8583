/*
 * Writes a picker result into the saved state of the previous back stack entry through
 * SavedStateResults, and does nothing when there is no previous entry.
 */
package navresult

import androidx.navigation.NavController
import kotlin.reflect.KClass
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults

public fun <T : PickerResultBase> NavController.setPreviousResult(result: T?, clazz: KClass<T>) {
    previousBackStackEntry?.savedStateHandle?.let {
        SavedStateResults.set(it, clazz, result)
    }
}
