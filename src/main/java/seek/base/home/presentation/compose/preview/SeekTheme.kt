package seek.base.home.presentation.compose.preview

import androidx.compose.runtime.Composable
import app.theme.JobsTheme
import theme.WithBraidTheme

/**
 * The app's theme around a preview's content.
 */
@Composable
fun SeekTheme(content: @Composable () -> Unit) = WithBraidTheme(JobsTheme(), content)
