/*
 * Holds a start/end pair and parcels it by hand as two ints, start then end. The nested creator
 * reads them back in that same order to rebuild the value.
 */
package seek.base.search.presentation.form.locations.compose

import android.os.Parcel
import android.os.Parcelable

data class HighlightTextPosition(val start: Int, val end: Int) : Parcelable {
  override fun describeContents() = 0

  /**
   * No tag or length is written, so a parent parcel can embed positions directly and read each
   * back with CREATOR in sequence.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(start)
    dest.writeInt(end)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = HighlightTextPositionCreator()
  }

  class HighlightTextPositionCreator : Parcelable.Creator<HighlightTextPosition> {

    override fun createFromParcel(source: Parcel): HighlightTextPosition {
      val start = source.readInt()
      val end = source.readInt()
      return HighlightTextPosition(start, end)
    }

    override fun newArray(size: Int): Array<HighlightTextPosition?> {
      return arrayOfNulls(size)
    }
  }
}
