/*
 * Models the dialogs of the education UI as a sealed MviComponent2 hierarchy: verify, unshare,
 * delete and error, each holding only the data it needs. Every variant implements Parcelable by
 * hand, pairing a writeToParcel with a CREATOR whose createFromParcel rebuilds the dialog. Each
 * CREATOR must read fields in exactly the order its writeToParcel wrote them. Adding or reordering
 * a field means changing both sides together.
 */
package app.education.ui

import android.os.Parcel
import android.os.Parcelable
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profileshared.presentation.FlowOrigin

sealed class EducationDialog : MviComponent2 {
    data class VerifyDialog(
        val flowOrigin: FlowOrigin,
        val educationId: String,
        val verificationUrl: String,
    ) : EducationDialog(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VerifyDialog> {
                // Reads the three strings in the order writeToParcel writes them. The !! throws if
                // a null was read, and valueOf throws if the stored name matches no FlowOrigin
                // constant.
                override fun createFromParcel(parcel: Parcel) = VerifyDialog(
                    flowOrigin = FlowOrigin.valueOf(parcel.readString()!!),
                    educationId = parcel.readString()!!,
                    verificationUrl = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<VerifyDialog?>(size)
            }
        }

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stores the enum by its name so createFromParcel can restore it with valueOf.
            dest.writeString(flowOrigin.name)
            dest.writeString(educationId)
            dest.writeString(verificationUrl)
        }
    }

    data class UnshareDialog(
        val educationId: String,
        val deleteVerificationUrl: String,
    ) : EducationDialog(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnshareDialog> {
                // The id is read first, then the delete URL, matching writeToParcel. Both are
                // Strings, so swapping the order on one side would silently swap the values
                // instead of failing.
                override fun createFromParcel(parcel: Parcel) = UnshareDialog(
                    educationId = parcel.readString()!!,
                    deleteVerificationUrl = parcel.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<UnshareDialog?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(educationId)
            dest.writeString(deleteVerificationUrl)
        }
    }

    data class DeleteDialog(
        val educationItem: EducationItemUiState,
    ) : EducationDialog(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteDialog> {
                // Passes this class's class loader so the parcelled EducationItemUiState subtype
                // can be resolved. The !! throws if a null item was read.
                override fun createFromParcel(parcel: Parcel) = DeleteDialog(
                    educationItem = parcel.readParcelable<EducationItemUiState>(DeleteDialog::class.java.classLoader)!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<DeleteDialog?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(educationItem, flags)
        }
    }

    data class ErrorDialog(
        val errorReason: ErrorReason,
    ) : EducationDialog(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorDialog> {
                // The deserialized object is cast back to ErrorReason; a ClassCastException
                // results if the parcel held anything else.
                override fun createFromParcel(parcel: Parcel) = ErrorDialog(
                    errorReason = parcel.readSerializable() as ErrorReason

                )

                override fun newArray(size: Int) = arrayOfNulls<ErrorDialog?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written with Java serialization rather than as a Parcelable, so ErrorReason must be
            // Serializable for this call to compile.
            dest.writeSerializable(errorReason)
        }
    }
}
