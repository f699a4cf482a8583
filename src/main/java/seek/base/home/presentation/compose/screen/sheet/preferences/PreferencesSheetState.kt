/*
 * Models the sheet's three screen states (loading, showing preferences, error) as MVI components.
 * Each state implements Parcelable by hand with its own CREATOR. ShowState keeps the loaded
 * preference groups plus a set of items marked for removal, and derives the visible list from the
 * two. isNotShow lets callers treat loading and error alike.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import android.os.Parcel
import android.os.Parcelable
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.home.domain.model.preferences.PreferenceItem
import seek.base.home.domain.model.preferences.PreferencesData

sealed class PreferencesSheetState : MviComponent2 {

    data object LoadingState : Parcelable, PreferencesSheetState() {

        override fun toString(): String = "Loading"

        override fun describeContents(): Int = 0

        /**
         * The single int written here is read back and discarded in createFromParcel, which keeps
         * the parcel's read and write positions in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingState> = object : Parcelable.Creator<LoadingState> {
            // Restoring always returns the same singleton object rather than a new instance.
            override fun createFromParcel(source: Parcel) = LoadingState.apply { source.readInt() }

            override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
        }
    }

    data class ShowState(
        val originalPreferencesDataList: List<PreferencesData> = emptyList(),
        val removePreferences: Set<PreferenceItem> = emptySet(),
        val showWarningDialog: Boolean = false,
    ) : Parcelable, PreferencesSheetState() {
        /**
         * This is computed once when the state is built, and because it is declared in the body it
         * takes no part in equals or copy. For example, a group with items A and B and
         * removePreferences {B} becomes a group with only A. With {A, B}, the group is dropped
         * entirely.
         */
        val filteredPreferencesDataList: List<PreferencesData> =
            originalPreferencesDataList
                .map { preferencesData ->
                    preferencesData
                        .copy(
                            items = preferencesData.items.filter { preferenceItem ->
                                !removePreferences.contains(preferenceItem)
                            },
                        )
                }
                .filter { it.items.isNotEmpty() }

        override fun toString(): String =
            "Show(originalPreferencesDataList=$originalPreferencesDataList, removePreferences=$removePreferences, showWarningDialog=$showWarningDialog)"

        override fun describeContents(): Int = 0

        /**
         * Only the dialog flag is parcelled, so a restored ShowState has empty original lists, an
         * empty removal set and an empty filtered list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showWarningDialog) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowState> = object : Parcelable.Creator<ShowState> {
                // Any nonzero int reads as true, mirroring the 1 or 0 written above.
                override fun createFromParcel(source: Parcel) = ShowState(showWarningDialog = source.readInt() != 0)

                override fun newArray(size: Int): Array<ShowState?> = arrayOfNulls(size)
            }
        }
    }

    data class ErrorState(val errorReason: ErrorReason) : Parcelable, PreferencesSheetState() {
        override fun toString(): String = "Error(errorReason=$errorReason)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The reason goes through Java serialization and is cast back to ErrorReason when
            // read.
            dest.writeSerializable(errorReason)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = object : Parcelable.Creator<ErrorState> {
                override fun createFromParcel(source: Parcel) = ErrorState(source.readSerializable() as ErrorReason)

                override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This is true for both LoadingState and ErrorState.
     */
    fun isNotShow(): Boolean = this !is ShowState
}
