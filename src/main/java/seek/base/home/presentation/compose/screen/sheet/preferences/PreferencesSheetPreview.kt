package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.theme.JobsTheme
import theme.WithBraidTheme

/**
 * The preview the preferences sheet's pieces are drawn in, with the system UI around them.
 */
@Preview(showBackground = true)
annotation class DefaultPreview

/**
 * The app's theme around a preview's content.
 */
@Composable
internal fun PreviewBraidTheme(content: @Composable () -> Unit) = WithBraidTheme(JobsTheme(), content)
