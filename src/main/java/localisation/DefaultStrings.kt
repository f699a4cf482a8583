/*
 * Supplies fixed English text for every string in LocalisedStrings. It is the value
 * LocalLocalisedStrings falls back to when no withLocalisation call encloses the reader.
 */
package localisation

import androidx.compose.runtime.Composable

object DefaultStrings : LocalisedStrings
{

	override val starRating: String
		@Composable
		get() = "star rating"

	override val notSelected: String
		@Composable
		get() = "Not selected"

	override val clear: String
		@Composable
		get() = "Clear"

	override val selected: String
		@Composable
		get() = "Selected"

	override val dismiss: String
		@Composable
		get() = "Dismiss"

	override val notChecked: String
		@Composable
		get() = "Not checked"

	override val stars: String
		@Composable
		get() = "stars"

	override val checked: String
		@Composable
		get() = "Checked"

	override val warning: String
		@Composable
		get() = "Warning"

	override val critical: String
		@Composable
		get() = "Critical"

	// The 5 is fixed in the literal and is not taken from any parameter.
	override val outOfFiveStars: String
		@Composable
		get() = "out of 5 stars"

	override val outOfFive: String
		@Composable
		get() = "out of 5"

	override val info: String
		@Composable
		get() = "Info"

	override val positive: String
		@Composable
		get() = "Positive"

	override val promote: String
		@Composable
		get() = "Promote"

}
