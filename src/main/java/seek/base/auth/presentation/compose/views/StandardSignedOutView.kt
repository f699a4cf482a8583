/*
 * Lays out one column, centred both ways with 12dp between items and 24dp padding: illustration,
 * optional header, description, then the sign-in and register buttons. The caller gives every text
 * except the two button labels, which come from resources, and gives the click actions. The
 * picture follows the system's dark mode setting.
 */
package seek.base.auth.presentation.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.R
import seek.braid.compose.components.ThemedDrawables

/**
 * What a screen shows to a signed-out user: its illustration, an optional [header], the
 * [description] and the buttons that sign in or register.
 */
@Composable
fun StandardSignedOutView(
    header: String?,
    description: String,
    illustration: ThemedDrawables,
    signedOutIconContentDescription: String,
    onSignInClicked: () -> Unit,
    onRegisterClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isSystemInDarkTheme reads the system night mode, so the dark drawable shows whenever the
        // device is dark, and the image is recomposed when that setting changes.
        Image(
            painter = painterResource(if (isSystemInDarkTheme()) illustration.darkRes else illustration.lightRes),
            contentDescription = signedOutIconContentDescription,
        )
        // A null header emits nothing, so spacedBy leaves no empty gap for it; the description
        // then follows the image directly.
        header?.let { Text(it, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center) }
        Text(description, textAlign = TextAlign.Center)
        // Sign-in is the filled primary button, registration the outlined one; both only call the
        // lambdas they are given.
        Button(onClick = onSignInClicked) { Text(stringResource(R.string.signed_out_sign_in)) }
        OutlinedButton(onClick = onRegisterClicked) { Text(stringResource(R.string.signed_out_register)) }
    }
}
