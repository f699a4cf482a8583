/*
 * Parcels a titled, typed group of location suggestions: the title, the enum type stored by its
 * name, then a count followed by each suggestion in its own layout. The nested creator reads these
 * back in the same order and rebuilds each suggestion through LocationSuggestion's creator.
 */
package seek.base.search.presentation.form.locations.compose

import android.os.Parcel
import android.os.Parcelable
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType

data class LocationSuggestionGroup(
  val groupTitle: String,
  val type: AutoSuggestGroupDomainModelType,
  val suggestions: List<LocationSuggestion>
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(groupTitle)
    // The enum travels by name, so a constant renamed or removed between write and read makes
    // valueOf throw.
    dest.writeString(type.name)
    dest.writeInt(suggestions.size)
    suggestions.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = LocationSuggestionGroupCreator()
  }

  class LocationSuggestionGroupCreator : Parcelable.Creator<LocationSuggestionGroup> {

    override fun createFromParcel(source: Parcel): LocationSuggestionGroup {
      val groupTitle = source.readString()!!
      val type = AutoSuggestGroupDomainModelType.valueOf(source.readString()!!)
      val suggestionCount = source.readInt()
      // Each suggestion's fields vary in length, so suggestions have to be read one after another
      // from the same parcel position.
      val suggestions = List(suggestionCount) {
        LocationSuggestion.CREATOR.createFromParcel(source)
      }
      return LocationSuggestionGroup(groupTitle, type, suggestions)
    }

    override fun newArray(size: Int): Array<LocationSuggestionGroup?>? {
      return arrayOfNulls(size)
    }
  }
}
