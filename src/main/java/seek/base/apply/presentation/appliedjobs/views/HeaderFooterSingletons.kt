/*
 * Holds prebuilt composable lambdas as fields of a singleton object, so each is created once and
 * reused wherever it is referenced.
 */
package seek.base.apply.presentation.appliedjobs.views

import androidx.compose.runtime.Composable
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

// Composable lambdas shared by the header and footer views.
@Suppress("detekt.MagicNumber", "detekt.TooManyFunctions")
object HeaderFooterSingletons {
    /**
     * Public sort icon tinted with the info text role; the other two fields are private.
     */
    val lambda1: @Composable () -> Unit = { Icon(icon = Icons.Sort, contentDescription = null, tint = ThemeTokens.TextRoles.TextRoleInfo) }
    /**
     * Both private lambdas call Header with APPLICATION_DATE and an emit that ignores events,
     * differing only in the first argument, 2 here versus 0.
     */
    private val lambda2: @Composable () -> Unit = { Header(2, AppliedJobSort.APPLICATION_DATE, emit = {}) }
    private val lambda3: @Composable () -> Unit = { Header(0, AppliedJobSort.APPLICATION_DATE, emit = {}) }
}
