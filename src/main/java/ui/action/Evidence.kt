/*
 * Parcelable evidence: either a quiz at a URI, or the Earned state.
 */
package ui.action

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Evidence : Parcelable {
	@Parcelize
	data class Quiz(
		val url: URI
	) : Evidence()

	@Parcelize
	data object Earned : Evidence()
}
