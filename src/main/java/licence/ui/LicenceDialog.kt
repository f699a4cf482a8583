/*
 * Models each dialog the licence screen can show as one sealed MVI state, with one subclass per
 * dialog. Each subclass is Parcelable on its own and writes its fields in a fixed order. Its
 * CREATOR reads them back in that same order, so any change to one side must be mirrored on the
 * other.
 */
package licence.ui

import android.os.Parcel
import android.os.Parcelable

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.profileshared.presentation.FlowOrigin

sealed class LicenceDialog : MviState {
    data class VerifyDialog(
        val flowOrigin: FlowOrigin,
        val licenceName: String,
        val licenceId: String,
        val sheetTitle: String,
        val verificationUrl: String
    ) : LicenceDialog(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is written by name and restored through valueOf, which throws if that name
            // no longer exists in FlowOrigin.
            dest.writeString(flowOrigin.name)
            dest.writeString(licenceName)
            dest.writeString(licenceId)
            dest.writeString(sheetTitle)
            dest.writeString(verificationUrl)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<VerifyDialog> {
            override fun createFromParcel(parcel: Parcel): VerifyDialog =
                VerifyDialog(
                    flowOrigin = FlowOrigin.valueOf(parcel.readString()!!),
                    licenceName = parcel.readString()!!,
                    licenceId = parcel.readString()!!,
                    sheetTitle = parcel.readString()!!,
                    verificationUrl = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<VerifyDialog?> = arrayOfNulls(size)
        }
    }

    data class UnshareDialog(
        val licenceId: String,
        val deleteVerificationUrl: String
    ) : LicenceDialog(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(licenceId)
            dest.writeString(deleteVerificationUrl)
        }

        companion object CREATOR : Parcelable.Creator<UnshareDialog> {
            override fun createFromParcel(parcel: Parcel): UnshareDialog =
                UnshareDialog(
                    licenceId = parcel.readString()!!,
                    deleteVerificationUrl = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<UnshareDialog?> = arrayOfNulls(size)
        }
    }

    data class DeleteDialog(val item: LicenceItemUiState) : LicenceDialog(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes nothing of its own, so the parcel layout is exactly the item's, and
            // createFromParcel hands the same parcel straight to the item's CREATOR.
            item.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeleteDialog> {
            override fun createFromParcel(parcel: Parcel): DeleteDialog =
                DeleteDialog(LicenceItemUiState.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<DeleteDialog?> = arrayOfNulls(size)
        }
    }

    data class ErrorDialog(
        val errorReason: ErrorReason
    ) : LicenceDialog(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorReason)
        }

        companion object CREATOR : Parcelable.Creator<ErrorDialog> {
            override fun createFromParcel(parcel: Parcel): ErrorDialog =
                ErrorDialog(parcel.readSerializable() as ErrorReason)

            override fun newArray(size: Int): Array<ErrorDialog?> = arrayOfNulls(size)
        }
    }
}
