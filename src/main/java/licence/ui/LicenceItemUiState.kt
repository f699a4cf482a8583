/*
 * LicenceItemUiState holds the display state of one licence row and parcels itself by hand.
 * writeToParcel puts the fields in a fixed order, and the nested creator reads them back in
 * exactly that order, so the two must always change together. Menu items go in as Serializable
 * values, badges through their own parcel code, and the expiry status as a presence flag followed
 * by the enum name.
 */
package licence.ui

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.braid.compose.components.BraidMenuItem

data class LicenceItemUiState(
    val overflowMenuItems: List<BraidMenuItem>,
    val isLoading: Boolean,
    val id: String,
    val name: String,
    val badges: List<LicenceBadge>,
    val issuingOrganisation: String? = null,
    val formattedDate: String? = null,
    val verificationUrl: String? = null,
    val verificationMessage: String? = null,
    val deleteVerificationUrl: String? = null,
    val expiryStatus: ExpiryStatus? = null
) : MviComponent2, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements, and the reader uses that size
        // to build the list; for example, two menu items write 2 and then two serialized items.
        parcel.writeInt(overflowMenuItems.size)
        overflowMenuItems.forEach { parcel.writeSerializable(it) }
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(badges.size)
        badges.forEach { it.writeToParcel(parcel, flags) }
        // These nullable strings may be written as null, and readString hands null back for them,
        // so no presence flag is needed here.
        parcel.writeString(issuingOrganisation)
        parcel.writeString(formattedDate)
        parcel.writeString(verificationUrl)
        parcel.writeString(verificationMessage)
        parcel.writeString(deleteVerificationUrl)
        // A presence flag precedes the optional expiry status name
        val expiryStatusExists = expiryStatus != null
        parcel.writeInt(if (expiryStatusExists) 1 else 0)
        // The enum is stored by its name, and the reader rebuilds it with valueOf, which throws if
        // the name no longer matches an ExpiryStatus constant.
        if (expiryStatusExists) parcel.writeString(expiryStatus?.name)
    }

    class LicenceItemUiStateCreator : Parcelable.Creator<LicenceItemUiState> {
        override fun createFromParcel(parcel: Parcel): LicenceItemUiState {
            // Kotlin evaluates named arguments in the order they are written, so this list of
            // reads must keep the same order as the writes in writeToParcel.
            return LicenceItemUiState(
                overflowMenuItems = List(parcel.readInt()) { parcel.readSerializable() as BraidMenuItem },
                isLoading = parcel.readInt() != 0,
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                badges = List(parcel.readInt()) { LicenceBadge.CREATOR.createFromParcel(parcel) },
                issuingOrganisation = parcel.readString(),
                formattedDate = parcel.readString(),
                verificationUrl = parcel.readString(),
                verificationMessage = parcel.readString(),
                deleteVerificationUrl = parcel.readString(),
                expiryStatus = if (parcel.readInt() != 0) ExpiryStatus.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<LicenceItemUiState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LicenceItemUiState> = LicenceItemUiStateCreator()
    }
}
