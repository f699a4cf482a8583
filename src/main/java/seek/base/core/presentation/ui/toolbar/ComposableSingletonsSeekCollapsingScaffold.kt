/*
 * Holds two shared composable lambdas, both with empty bodies, which draw nothing when invoked.
 */
package seek.base.core.presentation.ui.toolbar

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal val `collapsingScaffoldLambda1`: @Composable () -> Unit = { }
@Suppress("ktlint:standard:property-naming")
internal val `collapsingScaffoldLambda2`: @Composable () -> Unit = { }
