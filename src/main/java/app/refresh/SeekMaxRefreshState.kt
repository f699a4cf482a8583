/*
 * Pairs the current auth state with the app locale in one value.
 */
package app.refresh

import seek.base.common.model.AppLocale

data class SeekMaxRefreshState(
    val seekMaxAuthState: SeekMaxAuthState,
    val appLocale: AppLocale
)
