package seek.base.apply.presentation.appliedjobs.views

import androidx.compose.runtime.Composable
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.Role

// Composable lambdas shared by the header and footer views.
@Suppress("detekt.MagicNumber", "detekt.TooManyFunctions")
object HeaderFooterSingletons {
    /**
     * Sort icon in the informational text role, with no content description.
     */
    val lambda1: @Composable () -> Unit = { Icon(painterResource = Icons.Sort, contentDescription = null, role = Role.Text.Info) }
    /**
     * Both headers below ignore clicks.
     */
    private val lambda2: @Composable () -> Unit = { Header(2, onClick = {}) }
    private val lambda3: @Composable () -> Unit = { Header(0, onClick = {}) }
}
