/*
 * Holds one work history entry for display and parcels its four nullable strings in a fixed order,
 * which the creator reads back in that same order. PageState.Page writes and reads a list of these
 * entries inline using this layout.
 */
package app.profile.credentials

import android.os.Parcel
import android.os.Parcelable

data class WorkHistoryUiState(
    val companyName: String?,
    val roleTitle: String?,
    val durationLabel: String?,
    val achievements: String?,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(companyName)
        writeString(roleTitle)
        writeString(durationLabel)
        writeString(achievements)
    }

    class WorkHistoryUiStateCreator : Parcelable.Creator<WorkHistoryUiState> {
        override fun createFromParcel(dest: Parcel) =  with(dest) {
            WorkHistoryUiState(
                companyName = readString(),
                roleTitle = readString(),
                durationLabel = readString(),
                achievements = readString(),
            )
        }
        override fun newArray(size: Int): Array<WorkHistoryUiState?> = arrayOfNulls(size)
    }

    /**
     * This companion CREATOR is what Page's creator calls directly to read each entry.
     */
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WorkHistoryUiState> = WorkHistoryUiStateCreator()
    }
}
