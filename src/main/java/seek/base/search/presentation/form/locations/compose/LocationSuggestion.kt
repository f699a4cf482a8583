/*
 * Carries one location suggestion across a Parcel with a hand-written layout: two strings, a flag
 * int, a marker-guarded float and a counted list of highlight positions. The nested creator reads
 * those fields back in exactly that order, so any change to one side must be mirrored in the
 * other.
 */
package seek.base.search.presentation.form.locations.compose

import android.os.Parcel
import android.os.Parcelable

data class LocationSuggestion(
  val id: String,
  val description: String,
  val isGranular: Boolean,
  val defaultDistanceKms: Float?,
  val highlightTextPositions: List<HighlightTextPosition>
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(description)
    // Stored as 1 or 0, while the reader treats any nonzero int as true.
    dest.writeInt(if (isGranular) 1 else 0)
    // Handle nullable Float
    if (defaultDistanceKms == null) {
      // A 0 marker alone means null and no float follows. A 1 marker is followed by the value, so
      // the reader must check the marker first.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeFloat(defaultDistanceKms)
    }
    // The count comes before the items so the creator knows how many to read. Two positions are
    // written as 2 followed by four ints.
    dest.writeInt(highlightTextPositions.size)
    highlightTextPositions.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = LocationSuggestionCreator()
  }

  class LocationSuggestionCreator : Parcelable.Creator<LocationSuggestion> {
    override fun createFromParcel(source: Parcel): LocationSuggestion {
      // A null string at this point makes the non-null assertion throw.
      val id = source.readString()!!
      val description = source.readString()!!
      val isGranular = source.readInt() != 0
      val defaultDistanceKms = if (source.readInt() == 0) null else source.readFloat()
      val positionCount = source.readInt()
      val highlightTextPositions = List(positionCount) {
        HighlightTextPosition.CREATOR.createFromParcel(source)
      }
      return LocationSuggestion(id, description, isGranular, defaultDistanceKms, highlightTextPositions)
    }

    override fun newArray(size: Int): Array<LocationSuggestion?> {
      return arrayOfNulls(size)
    }
  }
}
