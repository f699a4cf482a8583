package seek.base.profile.presentation.profilevisibility.components

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction

/**
 * The visibility screens' bar: [title] with a close action calling [onBack], over [content].
 */
@Composable
fun ProfileVisibilityToolbar(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    SeekScaffold(title = title, navigationAction = closeAction(onBack), content = content)
}
