/*
 * Supplies a concrete emit callback and composable content to the ViewportWithIAB base class.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.compose.ViewportWithIAB

class ViewportWithIABContent(
    private val key: String,
    override val emit: () -> Unit,
    override val content: @Composable () -> Unit,
) : ViewportWithIAB()
