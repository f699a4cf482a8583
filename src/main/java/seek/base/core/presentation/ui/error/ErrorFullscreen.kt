/*
 * Shows a failure as a full-screen, centred title and message. SystemErrorMapper supplies both
 * texts for the given ErrorReason, and they are resolved to strings during composition.
 */
package seek.base.core.presentation.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.common.model.ErrorReason

/**
 * The title and message of [errorReason] in the middle of the screen.
 */
@Composable
fun ErrorFullscreen(errorReason: ErrorReason) {
    // Fills the screen inside 24dp of padding. spacedBy with CenterVertically puts 8dp between the
    // two texts and centres the pair vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes first in the larger title style, centred so that wrapped lines stay
        // centred.
        Text(
            text = SystemErrorMapper.titleFor(errorReason).resolve(),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        // The message uses the body style, centred in the same way under the title.
        Text(
            text = SystemErrorMapper.messageFor(errorReason).resolve(),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
