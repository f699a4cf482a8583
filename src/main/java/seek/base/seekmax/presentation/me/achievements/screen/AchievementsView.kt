/*
 * Renders the achievements screen from an AchievementsViewState and reports the user's taps back
 * through emit as AchievementsViewEvent values; it holds no state of its own. The back button and
 * heading always show. Below them the state picks the body: a spinner while loading, a mapped
 * error message, an empty-list message, or one tappable entry per certificate. A tap sends only
 * the certificate's id, so the view model has to find that certificate again in its current state.
 */
package seek.base.seekmax.presentation.me.achievements.screen

import achievements.AchievementsViewEvent
import achievements.AchievementsViewState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.seekmax.presentation.R

/**
 * The certificates the viewer earned, each with its module and when it was issued.
 */
@Composable
fun AchievementsView(state: AchievementsViewState, emit: (AchievementsViewEvent) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(AchievementsViewEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_achievements), style = MaterialTheme.typography.titleLarge)
        // The when covers the three state types. A Data with an empty list shows the none message
        // instead of entries, so an empty list is not treated as an error.
        when (state) {
            is AchievementsViewState.Loading -> CircularProgressIndicator()
            is AchievementsViewState.Error -> Text(SystemErrorMapper.messageFor(state.reason).resolve())
            is AchievementsViewState.Data -> if (state.certificates.isEmpty()) {
                Text(stringResource(R.string.seekmax_achievements_none))
            } else {
                // Certificates are laid out with forEach in a plain Column, not a lazy list, so
                // every entry is composed at once and no key ties an entry to its certificate.
                state.certificates.forEach { certificate ->
                    Column(Modifier.fillMaxWidth().clickable { emit(AchievementsViewEvent.CertificatePressed(certificate.id)) }.padding(vertical = 4.dp)) {
                        Text(certificate.moduleTitle, style = MaterialTheme.typography.bodyLarge)
                        // issueDateLabel is the format argument of the issued string, so the date
                        // is shown as it was already formatted.
                        Text(stringResource(R.string.seekmax_achievements_issued, certificate.issueDateLabel), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
