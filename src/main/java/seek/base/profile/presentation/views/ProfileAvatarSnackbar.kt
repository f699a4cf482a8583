/*
 * Shows a string resource in a snackbar, suspending until it closes; the message id must be
 * non-null or it throws.
 */
package seek.base.profile.presentation.views

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState

internal suspend fun ProfileAvatarSnackbar(
    snackbarHostState: SnackbarHostState,
    resources: Resources,
    @StringRes message: Int?,
) = snackbarHostState.showSnackbar(resources.getString(message!!))
