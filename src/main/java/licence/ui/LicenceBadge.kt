/*
 * Holds a licence badge's text resource and tone as MVI state, and writes both to a Parcel in the
 * same order the CREATOR reads them back.
 */
package licence.ui

import android.os.Parcel
import android.os.Parcelable

import seek.base.core.presentation.ui.mvi.component.MviState
import seek.braid.compose.components.BadgeTone

data class LicenceBadge(
    val textResId: Int,
    val tone: BadgeTone
) : MviState, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt (textResId)
        // The tone is written as its enum name, so renaming a BadgeTone constant would make
        // valueOf throw when the badge is restored.
        dest.writeString(tone.name)
    }

    companion object CREATOR : Parcelable.Creator<LicenceBadge> {
        override fun createFromParcel(parcel: Parcel): LicenceBadge =
            LicenceBadge(
                textResId = parcel.readInt(),
                tone = BadgeTone.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<LicenceBadge?> = arrayOfNulls(size)
    }
}
