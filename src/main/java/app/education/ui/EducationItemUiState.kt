/*
 * Holds the UI state of one education entry in two forms: a Confirmed entry with display strings
 * and verification links, and an Unconfirmed entry with structured ontology data and completion
 * details. Each variant writes itself to an Android Parcel field by field and is rebuilt through a
 * Creator exposed as CREATOR, so a state can be saved and restored. In each Creator, the reading
 * order must match writeToParcel exactly, because a Parcel has no field names and one shifted read
 * misplaces every later value.
 */
package app.education.ui

import android.os.Parcel
import android.os.Parcelable

import dates.CompletionDate
import seek.base.core.presentation.ui.mvi.component.ComponentUiState
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.braid.compose.components.BraidMenuItem

/**
 * Both subclasses expose id, which the list helpers compare to find the entry to change.
 */
sealed class EducationItemUiState : ComponentUiState {

    abstract val id: String

    data class Confirmed(
        val overflowMenuItems: List<BraidMenuItem>,
        val isLoading: Boolean,
        override val id: String,
        val educationName: String,
        val instituteName: String,
        val formattedCompletion: String,
        val deleteVerificationUrl: String?,
        val verificationUrl: String?
    ) : EducationItemUiState() {
        class ConfirmedCreator : Parcelable.Creator<Confirmed> {
            /**
             * Reads a count, then that many serializable menu items, a flag stored as an int, four
             * required strings and two nullable URLs, mirroring writeToParcel; the cast to
             * List<BraidMenuItem> is unchecked because readSerializable returns untyped elements.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Confirmed {
                val size = parcel.readInt()
                val overflowMenuItems = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    overflowMenuItems.add(parcel.readSerializable())
                }
                // Any nonzero int reads as true, and writeToParcel only writes 1 or 0.
                val isLoading = parcel.readInt() != 0
                return Confirmed(
                    overflowMenuItems as List<BraidMenuItem>,
                    isLoading,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Confirmed?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * The menu list is written as its size and then each item, so an empty list is just a 0
         * and the reader loops zero times; nullable URLs are written as they are and read back as
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(overflowMenuItems.size)
            overflowMenuItems.forEach { dest.writeSerializable(it) }
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeString(id)
            dest.writeString(educationName)
            dest.writeString(instituteName)
            dest.writeString(formattedCompletion)
            dest.writeString(deleteVerificationUrl)
            dest.writeString(verificationUrl)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Confirmed> = ConfirmedCreator()
        }
    }

    data class Unconfirmed(
        val overflowMenuItems: List<BraidMenuItem>,
        val isLoading: Boolean,
        override val id: String,
        val educationName: ParcelableOntologyStructuredData,
        val institute: ParcelableOntologyStructuredData,
        val completed: Boolean,
        val completionDate: CompletionDate?,
        val formattedCompletion: String,
        val highlights: String?
    ) : EducationItemUiState() {
        class UnconfirmedCreator : Parcelable.Creator<Unconfirmed> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Unconfirmed {
                val size = parcel.readInt()
                val overflowMenuItems = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    overflowMenuItems.add(parcel.readSerializable())
                }
                val isLoading = parcel.readInt() != 0
                val id = parcel.readString()!!
                // This class's loader is passed so that nested parcelables can be instantiated;
                // educationName and institute must be present on read, while completionDate may
                // come back null.
                val classLoader = Unconfirmed::class.java.classLoader
                val educationName = parcel.readParcelable<ParcelableOntologyStructuredData>(classLoader)!!
                val institute = parcel.readParcelable<ParcelableOntologyStructuredData>(classLoader)!!
                val completed = parcel.readInt() != 0
                val completionDate = parcel.readParcelable<CompletionDate>(classLoader)
                val formattedCompletion = parcel.readString()!!
                val highlights = parcel.readString()
                return Unconfirmed(
                    overflowMenuItems as List<BraidMenuItem>,
                    isLoading,
                    id,
                    educationName,
                    institute,
                    completed,
                    completionDate,
                    formattedCompletion,
                    highlights
                )
            }

            override fun newArray(size: Int): Array<Unconfirmed?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * The field order here defines the Parcel layout that UnconfirmedCreator reads: menu
         * items, loading flag, id, two ontology parcelables, the completed flag, an optional
         * completion date, and then two strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(overflowMenuItems.size)
            overflowMenuItems.forEach { dest.writeSerializable(it) }
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeString(id)
            dest.writeParcelable(educationName, flags)
            dest.writeParcelable(institute, flags)
            dest.writeInt(if (completed) 1 else 0)
            dest.writeParcelable(completionDate, flags)
            dest.writeString(formattedCompletion)
            dest.writeString(highlights)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Unconfirmed> = UnconfirmedCreator()
        }
    }
}
