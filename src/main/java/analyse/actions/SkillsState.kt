/*
 * Represents a skills section as either loaded data or an error, both of them parcelable
 * MviComponent2 subtypes. Each CREATOR rebuilds its state by reading fields in exactly the order
 * that writeToParcel wrote them.
 */
package analyse.actions

import analyse.ui.skills.SkillSaveButtonUiState
import android.os.Parcel
import android.os.Parcelable
import jobdetail.action.MatchedSkills2
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SkillsState : MviComponent2 {

    data class Data(
        val description: String,
        val hasResume: Boolean,
        val skillSaveButtonUiState: SkillSaveButtonUiState,
        val matchedSkills: MatchedSkills2
    ) : SkillsState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeInt(if (hasResume) 1 else 0)
            // writeParcelable stores the button state's class name ahead of its contents. This
            // lets readParcelable find that class's creator through Data's class loader.
            parcel.writeParcelable(skillSaveButtonUiState, flags)
            // Unlike the button state, matchedSkills is written inline without a class name. It
            // must therefore be read back at the same position by calling MatchedSkills2.CREATOR
            // directly.
            matchedSkills.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(
                description = parcel.readString()!!,
                hasResume = parcel.readInt() != 0,
                skillSaveButtonUiState = parcel.readParcelable(
                    Data::class.java.classLoader,
                )!!,
                matchedSkills = MatchedSkills2.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    data class Error(val error: ErrorReason) : SkillsState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // As with the apply error state, ErrorReason must be Serializable. The value read back
            // is cast to it, so a different object type makes the cast fail.
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error = Error(
                error = parcel.readSerializable() as ErrorReason
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

}
