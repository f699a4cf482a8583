package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.sizing.SpaceToken

/**
 * The size of [space] in the current spacing set.
 */
@Composable
fun getDp(space: SpaceToken): Dp = LocalSpacingSet.current.retrieve(space)

/**
 * The size of this spacing token in the current spacing set.
 */
@Composable
@JvmName("getDpOfReceiver")
fun SpaceToken.getDp(): Dp = LocalSpacingSet.current.retrieve(this)
