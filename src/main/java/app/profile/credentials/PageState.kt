/*
 * Models the credentials profile screen as one of four states (empty, loading, failed or a loaded
 * page), each written by hand as Parcelable so the state can be saved to and restored from an
 * Android Parcel. Each variant pairs writeToParcel with a nested Creator, and that Creator must
 * read fields back in exactly the order they were written. The public CREATOR field is what
 * Android's parcel machinery looks up. The loaded page hands its list entries to
 * WorkHistoryUiState, EducationUiState and LicenceUiState, so a change to any of their layouts
 * changes the Page stream.
 */
package app.profile.credentials

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class PageState : MviComponent2 {
    /**
     * Empty carries no data, so parcelling it writes only a marker int. The creator reads that
     * int, discards it and returns the singleton, so a restored value is the same object as Empty.
     */
    data object Empty : PageState(), Parcelable {
        override fun describeContents(): Int = 0

        // Singletons are parcelled as a single marker value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class EmptyStateCreator : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }

        /**
         * JvmField on an object property makes it a static CREATOR field on the JVM class, which
         * is where Android looks for the creator.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = EmptyStateCreator()
    }

    /**
     * Uses the same marker scheme as Empty: one int is written, one int is skipped on read, and
     * the singleton is returned.
     */
    data object Loading : PageState(), Parcelable {
        override fun describeContents(): Int = 0

        // Singletons are parcelled as a single marker value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class LoadingStateCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingStateCreator()
    }

    /**
     * errorReason is written with writeSerializable, so ErrorReason must be Serializable. On read
     * it is restored through Java serialization and then cast back.
     */
    data class Error(
        val errorReason: ErrorReason,
    ) : PageState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorReason)
        }

        class ErrorStateCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) = Error(
                errorReason = parcel.readSerializable() as ErrorReason,
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        /**
         * A data class has no static members of its own, so the CREATOR has to live in a companion
         * object for JvmField to make it static.
         */
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorStateCreator()
        }
    }

    data class Page(
        val firstName: String?,
        val lastName: String?,
        val profileAvatarUrl: String?,
        val homeLocationLabel: String?,
        val latestWorkHistory: StringOrRes?,
        val digitalIdentityVerified: Boolean,
        val digitalIdentityVerifiedName: String?,
        val hasVerifiedCredentials: Boolean,
        val personalSummary: String? = null,
        val workHistories: List<WorkHistoryUiState>,
        val education: List<EducationUiState> = listOf(),
        val licences: List<LicenceUiState> = listOf(),
        val skills: List<String>? = null,
        val languages: List<String>? = null,
        val isUnrestricted: Boolean = true,
        val isVerifiedIdentityBottomSheetShown: Boolean = false,
        val profileGuid: String,
    ) : PageState(), Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Writes fields in a fixed order that LoadedStateCreator mirrors exactly. Adding, removing
         * or reordering a field here without the same change there shifts every later read.
         * Booleans are written as 1 or 0 ints, and each list is written as its size followed by
         * its elements.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(profileAvatarUrl)
            dest.writeString(homeLocationLabel)
            dest.writeSerializable(latestWorkHistory)
            dest.writeInt(if (digitalIdentityVerified) 1 else 0)
            dest.writeString(digitalIdentityVerifiedName)
            dest.writeInt(if (hasVerifiedCredentials) 1 else 0)
            dest.writeString(personalSummary)
            dest.writeInt(workHistories.size)
            workHistories.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(education.size)
            education.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(licences.size)
            licences.forEach { it.writeToParcel(dest, flags) }
            // writeStringList records a null list as a length of -1, so a null skills or languages
            // list comes back as null rather than empty.
            dest.writeStringList(skills)
            dest.writeStringList(languages)
            dest.writeInt(if (isUnrestricted) 1 else 0)
            dest.writeInt(if (isVerifiedIdentityBottomSheetShown) 1 else 0)
            dest.writeString(profileGuid)
        }

        class LoadedStateCreator : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val profileAvatarUrl = parcel.readString()
                val homeLocationLabel = parcel.readString()
                // The cast is to a nullable type because latestWorkHistory may have been written
                // as null.
                val latestWorkHistory = parcel.readSerializable() as StringOrRes?
                val digitalIdentityVerified = parcel.readInt() != 0
                val digitalIdentityVerifiedName = parcel.readString()
                val hasVerifiedCredentials = parcel.readInt() != 0
                val personalSummary = parcel.readString()
                // Each list is rebuilt by reading its stored count and calling the element creator
                // that many times. For example, a count of 2 reads two consecutive
                // WorkHistoryUiState records.
                val workHistorySize = parcel.readInt()
                val workHistories = ArrayList<WorkHistoryUiState>(workHistorySize).apply {
                    repeat(workHistorySize) {
                        add(WorkHistoryUiState.CREATOR.createFromParcel(parcel))
                    }
                }
                val educationSize = parcel.readInt()
                val education = ArrayList<EducationUiState>(educationSize).apply {
                    repeat(educationSize) {
                        // parcelableCreator finds the creator of EducationUiState by its type, so
                        // that class must be Parcelable with a CREATOR.
                        add(parcelableCreator<EducationUiState>().createFromParcel(parcel))
                    }
                }
                val licencesSize = parcel.readInt()
                val licences = ArrayList<LicenceUiState>(licencesSize).apply {
                    repeat(licencesSize) {
                        add(parcelableCreator<LicenceUiState>().createFromParcel(parcel))
                    }
                }
                val skills = parcel.createStringArrayList()
                val languages = parcel.createStringArrayList()
                val isUnrestricted = parcel.readInt() != 0
                val isVerifiedIdentityBottomSheetShown = parcel.readInt() != 0
                // profileGuid is the only non-null String field. The not-null assertion below
                // throws if the parcel holds null there.
                val profileGuid = parcel.readString()
                return Page(
                    firstName = firstName,
                    lastName = lastName,
                    profileAvatarUrl = profileAvatarUrl,
                    homeLocationLabel = homeLocationLabel,
                    latestWorkHistory = latestWorkHistory,
                    digitalIdentityVerified = digitalIdentityVerified,
                    digitalIdentityVerifiedName = digitalIdentityVerifiedName,
                    hasVerifiedCredentials = hasVerifiedCredentials,
                    personalSummary = personalSummary,
                    workHistories = workHistories,
                    education = education,
                    licences = licences,
                    skills = skills,
                    languages = languages,
                    isUnrestricted = isUnrestricted,
                    isVerifiedIdentityBottomSheetShown = isVerifiedIdentityBottomSheetShown,
                    profileGuid = profileGuid!!,
                )
            }

            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Page> = LoadedStateCreator()
        }
    }
}
