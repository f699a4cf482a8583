/*
 * Models the role editing screen as one of three states: a full form page, a placeholder with no
 * form fields, or an error. Every state carries a title resource id and a save visibility flag
 * through the shared base. Each variant implements Parcelable by hand: writeToParcel writes its
 * fields in a fixed sequence, and the matching creator reads them back in that same sequence, so a
 * state can be stored in a Parcel and rebuilt from it. The static CREATOR on each companion is
 * what Android looks up to rebuild the object.
 */
package app.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import date.CompletionDate2
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.ontology.presentation.ParcelableOntologyStructuredData

/**
 * The base properties are open, so each variant overrides them in its constructor and passes them
 * up; callers can then read roleActionType and isSaveVisible without knowing which variant they
 * hold.
 */
sealed class RoleEditState(
    open val roleActionType: Int,
    open val isSaveVisible: Boolean
) : MviComponent2 {
    /**
     * Holds every form field with its own nullable error message, plus the open dialog and the
     * page flags.
     */
    data class Page(
        override val roleActionType: Int,
        val roleTitle: ParcelableOntologyStructuredData?,
        val roleTitleError: StringOrRes?,
        val companyName: ParcelableOntologyStructuredData?,
        val companyNameError: StringOrRes?,
        val startDate: CompletionDate2?,
        val startDateError: StringOrRes?,
        val isStillInRole: Boolean,
        val endDate: CompletionDate2?,
        val endDateError: StringOrRes?,
        val description: String?,
        val descriptionError: StringOrRes?,
        val dialog: ReportReasonAction?,
        val isErrored: Boolean,
        val showDelete: Boolean,
        val isLoading: Boolean,
        override val isSaveVisible: Boolean,
    ) : RoleEditState(roleActionType, isSaveVisible), Parcelable {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The write sequence must match createFromParcel exactly, because a Parcel stores no field
         * names. Adding or moving a write without the same change on the read side shifts every
         * later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(roleActionType)
            // Nullable parcelables and serializables are written as they are; a null is recorded
            // and read back as null.
            dest.writeParcelable(roleTitle, flags)
            dest.writeSerializable(roleTitleError)
            dest.writeParcelable(companyName, flags)
            dest.writeSerializable(companyNameError)
            dest.writeParcelable(startDate, flags)
            dest.writeSerializable(startDateError)
            // Booleans are stored as ints: true writes 1, and the creator turns it back with != 0,
            // so 1 reads as true and 0 as false.
            dest.writeInt(if (isStillInRole) 1 else 0)
            dest.writeParcelable(endDate, flags)
            dest.writeSerializable(endDateError)
            // writeString accepts null, so a missing description comes back as null.
            dest.writeString(description)
            dest.writeSerializable(descriptionError)
            dest.writeParcelable(dialog, flags)
            dest.writeInt(if (isErrored) 1 else 0)
            dest.writeInt(if (showDelete) 1 else 0)
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeInt(if (isSaveVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Page> = PageStateCreator()
        }

        class PageStateCreator : Parcelable.Creator<Page> {
            /**
             * Reads each value in the order writeToParcel wrote it. The Page class loader lets
             * readParcelable find the app classes of the nested values.
             */
            override fun createFromParcel(parcel: Parcel) = Page(
                roleActionType = parcel.readInt(),
                roleTitle = parcel.readParcelable(Page::class.java.classLoader),
                roleTitleError = parcel.readSerializable() as StringOrRes?,
                companyName = parcel.readParcelable(Page::class.java.classLoader),
                companyNameError = parcel.readSerializable() as StringOrRes?,
                startDate = parcel.readParcelable(Page::class.java.classLoader),
                startDateError = parcel.readSerializable() as StringOrRes?,
                isStillInRole = parcel.readInt() != 0,
                endDate = parcel.readParcelable(Page::class.java.classLoader),
                endDateError = parcel.readSerializable() as StringOrRes?,
                description = parcel.readString(),
                descriptionError = parcel.readSerializable() as StringOrRes?,
                dialog = parcel.readParcelable(Page::class.java.classLoader),
                isErrored = parcel.readInt() != 0,
                showDelete = parcel.readInt() != 0,
                isLoading = parcel.readInt() != 0,
                isSaveVisible = parcel.readInt() != 0,
            )
            /**
             * Parcelable.Creator requires this to build typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only the two shared base values, with no form fields.
     */
    data class Loading(
        override val roleActionType: Int,
        override val isSaveVisible: Boolean,
    ) : RoleEditState(roleActionType, isSaveVisible), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes only two ints, roleActionType and then isSaveVisible as 1 or 0, matching the two
         * reads in LoadingStateCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(roleActionType)
            dest.writeInt(if (isSaveVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = LoadingStateCreator()
        }

        class LoadingStateCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel) = Loading(
                roleActionType = parcel.readInt(),
                isSaveVisible = parcel.readInt() != 0,
            )
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds an ErrorReason in place of the form, alongside the shared base values.
     */
    data class Error(
        override val roleActionType: Int,
        val errorReason: ErrorReason,
        override val isSaveVisible: Boolean,
    ) : RoleEditState(roleActionType, isSaveVisible), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The ErrorReason is written as a Serializable between the two ints, so ErrorStateCreator
         * must read an int, a Serializable and then an int, in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(roleActionType)
            dest.writeSerializable(errorReason)
            dest.writeInt(if (isSaveVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorStateCreator()
        }

        class ErrorStateCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) = Error(
                roleActionType = parcel.readInt(),
                errorReason = parcel.readSerializable() as ErrorReason,
                isSaveVisible = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
