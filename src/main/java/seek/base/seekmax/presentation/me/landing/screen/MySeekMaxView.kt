/*
 * Renders the viewer's learning page from a MySeekMaxViewState and sends taps back as
 * MySeekMaxViewEvent values. Back and the heading always show. Loading then shows a spinner,
 * SignedOut shows a prompt and a sign-in button, and Data shows two buttons whose labels carry the
 * bookmark and certificate counts. There is no error branch, because the view model reports
 * failures as Data with zero counts.
 */
package seek.base.seekmax.presentation.me.landing.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myseekmax.MySeekMaxViewEvent
import myseekmax.MySeekMaxViewState
import seek.base.seekmax.presentation.R

/**
 * The viewer's learning page: their bookmarks and achievements, or a sign-in button.
 */
@Composable
fun MySeekMaxView(state: MySeekMaxViewState, emit: (MySeekMaxViewEvent) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(MySeekMaxViewEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_my_learning), style = MaterialTheme.typography.titleLarge)
        when (state) {
            is MySeekMaxViewState.Loading -> CircularProgressIndicator()
            is MySeekMaxViewState.SignedOut -> {
                Text(stringResource(R.string.seekmax_my_learning_sign_in))
                // The sign-in flow itself runs from the view model's effect; this button only
                // emits the event.
                Button(onClick = { emit(MySeekMaxViewEvent.SignInPressed) }) { Text(stringResource(R.string.seekmax_btn_sign_in)) }
            }
            is MySeekMaxViewState.Data -> {
                TextButton(onClick = { emit(MySeekMaxViewEvent.BookmarksPressed) }) {
                    // The count is the format argument of the label string, e.g. 3 bookmarks fill
                    // the label's placeholder with 3.
                    Text(stringResource(R.string.seekmax_my_learning_bookmarks, state.bookmarkCount))
                }
                TextButton(onClick = { emit(MySeekMaxViewEvent.AchievementsPressed) }) {
                    Text(stringResource(R.string.seekmax_my_learning_achievements, state.certificateCount))
                }
            }
        }
    }
}
