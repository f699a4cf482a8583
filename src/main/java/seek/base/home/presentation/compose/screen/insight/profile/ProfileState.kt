/*
 * Models the states of a profile insight screen (loading, loaded data, or error) as a sealed
 * hierarchy that can be written to an Android Parcel and rebuilt from one. Each subtype supplies
 * its own CREATOR. Parcel fields are positional, so the order of writes in each writeToParcel must
 * exactly match the order of reads in the matching createFromParcel. LoadingState is a single
 * object, so rebuilding it from a parcel returns that same instance.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import android.os.Parcel
import android.os.Parcelable
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ProfileState : MviComponent2 {

    object LoadingState : ProfileState() {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingState> = LoadingStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one placeholder int that the creator reads back and discards, so writer and
         * reader move through the parcel by the same amount; removing only one side would shift
         * every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is LoadingState
        }

        /**
         * The constant hash matches equals, which treats every LoadingState as equal.
         */
        override fun hashCode(): Int {
            return -1730637177
        }

        override fun toString(): String {
            return "Loading"
        }

        /**
         * Returns the existing LoadingState object rather than building a new one.
         */
        class LoadingStateCreator : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                parcel.readInt()
                return LoadingState
            }
            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<out LoadingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DataState(
        val summaryLabel: String,
        val activities: List<ProfileActivity>,
        val visibilityName: String,
        val isPublicVisibility: Boolean,
        val suggestionText: StringOrRes,
        val suggestionActionText: StringOrRes,
        val activitySheetData: ProfileActivity? = null,
    ) : ProfileState() {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<DataState> = DataStateCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Labels the output "HasData" rather than the class name, so logs show that label.
         */
        override fun toString(): String {
            return "HasData(summaryLabel=$summaryLabel, activities=$activities, visibilityName=$visibilityName" +
                ", isPublicVisibility=$isPublicVisibility, suggestionText=$suggestionText" +
                ", suggestionActionText=$suggestionActionText, activitySheetData=$activitySheetData)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(summaryLabel)
            // Size prefix for the list: with two activities this writes 2, then two activity
            // records back to back. The creator reads the count first and loops that many times.
            dest.writeInt(activities.size)
            for (item in activities) {
                item.writeToParcel(dest, flags)
            }
            dest.writeString(visibilityName)
            dest.writeInt(if (isPublicVisibility) 1 else 0)
            // Both StringOrRes values go through Java serialization and are cast back to
            // StringOrRes on read.
            dest.writeSerializable(suggestionText)
            dest.writeSerializable(suggestionActionText)
            // A 0 or 1 presence flag comes before the optional activitySheetData; the creator
            // reads this flag last and reads an activity record only when it is non-zero.
            if (activitySheetData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                activitySheetData.writeToParcel(dest, flags)
            }
        }

        class DataStateCreator : Parcelable.Creator<DataState> {
            override fun createFromParcel(parcel: Parcel): DataState {
                // The !! throws if a null string is read; the writer only stores the non-null
                // String fields here.
                val summaryLabel = parcel.readString()!!
                val listSize = parcel.readInt()
                val activities = ArrayList<ProfileActivity>(listSize)
                for (i in 0 until listSize) {
                    activities.add(ProfileActivity.CREATOR.createFromParcel(parcel))
                }
                val visibilityName = parcel.readString()!!
                val isPublicVisibility = parcel.readInt() != 0
                val suggestionText = parcel.readSerializable() as StringOrRes
                val suggestionActionText = parcel.readSerializable() as StringOrRes
                return DataState(
                    summaryLabel,
                    activities,
                    visibilityName,
                    isPublicVisibility,
                    suggestionText,
                    suggestionActionText,
                    if (parcel.readInt() == 0) null else ProfileActivity.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int): Array<out DataState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ErrorState(
        val errorReason: ErrorReason
    ): ProfileState() {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = ErrorStateCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Error(errorReason=$errorReason)"
        }

        /**
         * errorReason is the only field; it is written with Java serialization and cast back to
         * ErrorReason in the creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorReason)
        }

        class ErrorStateCreator : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                return ErrorState(
                    parcel.readSerializable() as ErrorReason,
                )
            }
            override fun newArray(size: Int): Array<out ErrorState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
