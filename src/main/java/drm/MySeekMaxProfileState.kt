/*
 * Holds the profile header state for the user and makes it parcelable. initialCharacter builds the
 * avatar letter from firstName, which can be plain text or a string resource. writeToParcel and
 * MySeekMaxProfileStateCreator.createFromParcel must handle the five fields in the same order,
 * since a Parcel is read back in the order it was written.
 */
package drm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.thread.model.PanelVisibility
import kotlin.jvm.JvmField
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.seekmax.presentation.model.UnreadCountsState

class MySeekMaxProfileState(
    val firstName: StringOrRes,
    val jobTitle: String?,
    val expertState: PanelVisibility,
    @ColorRes val backgroundColorCode: Int,
    val unreadCountsState: UnreadCountsState,
) : Parcelable {

    @get:Composable
    val initialCharacter: String
        get() {
            // A SimpleString uses its text, a StringResource is resolved in the current
            // composition, and any other StringOrRes gives an empty string; the first character is
            // then uppercased, so "anna" gives "A" and an empty name gives "".
            return when (firstName) {
                is SimpleString -> firstName.value
                is StringResource -> stringResource(firstName.resId)
                else -> ""
            }
                .firstOrNull()?.toString()?.uppercase() ?: ""
        }

    override fun describeContents(): Int = 0

    /**
     * firstName and unreadCountsState go in as serializables and jobTitle as a string that may be
     * null; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(firstName)
        dest.writeString(jobTitle)
        dest.writeParcelable(expertState, flags)
        dest.writeInt(backgroundColorCode)
        dest.writeSerializable(unreadCountsState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MySeekMaxProfileState) return false

        if (firstName != other.firstName) return false
        if (jobTitle != other.jobTitle) return false
        if (expertState != other.expertState) return false
        if (backgroundColorCode != other.backgroundColorCode) return false
        if (unreadCountsState != other.unreadCountsState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + expertState.hashCode()
        result = 31 * result + backgroundColorCode.toInt()
        result = 31 * result + unreadCountsState.hashCode()
        return result
    }

    override fun toString(): String {
        return "MySeekMaxProfileState(firstName=$firstName, jobTitle=$jobTitle, expertState=$expertState, backgroundColorCode=$backgroundColorCode, unreadCountsState=$unreadCountsState)"
    }

    companion object {
        /**
         * Android looks up CREATOR by name through reflection, so it must keep this name and stay
         * a static field.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = MySeekMaxProfileStateCreator()
    }

    class MySeekMaxProfileStateCreator : Parcelable.Creator<MySeekMaxProfileState?> {
        override fun createFromParcel(parcel: Parcel): MySeekMaxProfileState {
            // Only jobTitle may come back null; the casts on the other serializable and parcelable
            // reads make a missing or wrongly typed value fail here.
            return MySeekMaxProfileState(
                firstName = parcel.readSerializable() as StringOrRes,
                jobTitle = parcel.readString(),
                expertState = parcel.readParcelable<PanelVisibility>(MySeekMaxProfileState::class.java.classLoader) as PanelVisibility,
                backgroundColorCode = parcel.readInt(),
                unreadCountsState = parcel.readSerializable() as UnreadCountsState,
            )
        }

        override fun newArray(size: Int): kotlin.Array<MySeekMaxProfileState?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
