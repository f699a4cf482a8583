package braid.fields.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether fields use the strong forms style: standard-size labels and filled containers. Off
 * unless a theme provides [LocalStrongForms] as true.
 */
internal object StrongInterestOption {
    val LocalStrongForms = staticCompositionLocalOf { false }

    @Composable
    fun isStrong(): Boolean = LocalStrongForms.current
}
