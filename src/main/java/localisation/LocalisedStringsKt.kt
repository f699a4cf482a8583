/*
 * Routes a LocalisedStrings implementation to composable code. withLocalisation provides it to a
 * subtree through LocalLocalisedStrings, and readers reach the same local through
 * getLocalisedStrings and its current value.
 */
package localisation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * DefaultStrings is the value wherever no provider encloses the reader.
 */
internal val LocalLocalisedStrings = compositionLocalOf<LocalisedStrings> {
	DefaultStrings
}

@Composable
fun withLocalisation(localisedStrings: LocalisedStrings, content: @Composable () -> Unit) {
	CompositionLocalProvider(
		LocalLocalisedStrings provides localisedStrings,
	) {
		// Only composables called inside this block see localisedStrings.
		content()
	}
}

/**
 * The strings in force where [androidx.compose.runtime.CompositionLocal.current] is read.
 */
fun getLocalisedStrings(): ProvidableCompositionLocal<LocalisedStrings> = LocalLocalisedStrings
