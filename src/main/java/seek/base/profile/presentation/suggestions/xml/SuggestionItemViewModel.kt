/*
 * Holds the text and action label of one suggestion, plus a default component style.
 * syncCallAction runs the suspend action through launchSafely from a non-suspending call.
 */
package seek.base.profile.presentation.suggestions.xml

import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.braid.compose.components.ComponentStyle
import styles.StyleDefaults

class SuggestionItemViewModel(
    val text: String,
    val actionText: String,
    private val action: suspend () -> Unit,
) : BaseViewModel() {

    val defaultStyle: ComponentStyle = StyleDefaults.componentStyle()

    fun syncCallAction() {
        launchSafely {
            action()
        }
    }
}
