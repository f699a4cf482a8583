package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of a chosen document's radio button. */
val SelectedColorToken: BraidColor = ThemeTokens.TextRoles.TextRoleSecondary

/** The colour of the other documents' radio buttons. */
val UnselectedColorToken: BraidColor = ThemeTokens.TextRoles.TextRoleInfo

/** The colour [token] stands for. */
@Composable
fun resolveColor(token: BraidColor): Color = getColor(token)
