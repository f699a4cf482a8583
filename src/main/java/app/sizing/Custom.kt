/*
 * SpaceToken carrying an explicit Dp; equal when both hold the same Dp.
 */
package app.sizing

import androidx.compose.ui.unit.Dp

data class Custom(val customDp: Dp) : SpaceToken
