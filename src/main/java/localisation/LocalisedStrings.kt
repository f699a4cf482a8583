/*
 * Declares the user-facing strings. Each is read through a @Composable getter, so an
 * implementation may resolve its text from composition state.
 */
package localisation

import androidx.compose.runtime.Composable

/**
 * No property has a default getter, so a new entry needs an override in DefaultStrings and in
 * every other implementation.
 */
interface LocalisedStrings
{

	val starRating: String
		@Composable
		get

	val notSelected: String
		@Composable
		get

	val clear: String
		@Composable
		get

	val selected: String
		@Composable
		get

	val dismiss: String
		@Composable
		get

	val notChecked: String
		@Composable
		get

	val stars: String
		@Composable
		get

	val checked: String
		@Composable
		get

	val warning: String
		@Composable
		get

	val critical: String
		@Composable
		get

	val outOfFiveStars: String
		@Composable
		get

	val outOfFive: String
		@Composable
		get

	val info: String
		@Composable
		get

	val positive: String
		@Composable
		get

	val promote: String
		@Composable
		get

}
