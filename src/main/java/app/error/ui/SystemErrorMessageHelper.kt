/*
 * Gives Compose screens an illustration and text for an ErrorReason, where only NoNetwork gets the
 * connecting artwork. The message and title come from SystemErrorMapper and are resolved against
 * the Context of the current composition. toStringOrRes skips that step so non-composable code can
 * resolve the text later.
 */
package app.error.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.illustrations.IllustrationRegistry
import app.navigation2.resolve
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.components.ThemedDrawables

@Composable
fun ErrorReason.getIllustrationSource(): ThemedDrawables = when (this) {
    is ErrorReason.NoNetwork -> IllustrationRegistry.connecting
    else -> IllustrationRegistry.tools
}

@Composable
fun ErrorReason.getMessageString(): String =
    SystemErrorMapper.messageFor(this).resolve(LocalContext.current)

fun ErrorReason.toStringOrRes(): StringOrRes =
    SystemErrorMapper.messageFor(this)

@Composable
fun ErrorReason.getTitleString(): String =
    SystemErrorMapper.titleFor(this).resolve(LocalContext.current)
