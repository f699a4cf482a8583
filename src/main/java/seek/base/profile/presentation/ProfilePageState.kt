/*
 * Models the profile screen as one of four states: Loading, a fully loaded Page, Error and
 * SignedOut. Each state can be written to an Android Parcel and rebuilt from it through
 * hand-written writeToParcel methods and CREATOR objects. A Parcel carries no field names, so each
 * createFromParcel must read values back in exactly the order and encoding its writeToParcel used.
 * Page is the only state with nested data: it hands each section's state to that section's own
 * writeToParcel and reads it back with the matching creator.
 */
package seek.base.profile.presentation

import android.os.Parcel
import android.os.Parcelable
import app.taltatia.TaltaTiaUiState.Data as TaltaTiaData
import app.education.ui.EducationListState.Data as Content
import languages.LanguagesComponentState.LanguagesUiState
import licence.ui.LicenceListUiState.Data as LicenceListData
import profile.presentation.ui.ProfileScreenState.Data as ProfileScreenData
import app.references.ReferenceLandingUiState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.presentation.profileinsights.landing.LandingUiState
import seek.base.profile.presentation.resumes.component.ResumeLandingState.Data as ResumeLandingLoadedState
import seek.base.profile.presentation.views.NextRoleLandingUiState
import seek.base.profile.presentation.views.NudgeLandingUiState
import seek.base.profile.presentation.views.VerificationsLandingUiState
import skills.SkillsComponentState.Data as SkillsData
import app.profile.model.SuggestionItemUiState
import profile.verifications.VerificationsTrackingData
import kotlinx.parcelize.parcelableCreator

/**
 * The root implements MviComponent2, so any of the four subclasses can serve as the component's
 * state, and a when over them can be exhaustive.
 */
sealed class ProfilePageState : MviComponent2 {
    /**
     * Loading is a singleton whose equals, hashCode and toString are written by hand so it
     * compares, hashes and prints like a data object.
     */
    object Loading : ProfilePageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // Marker value; the singleton carries no state
            parcel.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Loading
        }

        /**
         * A fixed constant keeps the hash consistent with equals, under which every Loading value
         * is equal.
         */
        override fun hashCode(): Int = 1808270954

        override fun toString(): String {
            return "Loading"
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // This reads and discards the marker int so the parcel position stays in step with
                // what writeToParcel wrote; the singleton itself is returned.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every section of the loaded screen is held at once, and the trailing flags and nullable
     * fields carry the people-search sheet, leaving-app dialog, snackbar and error state.
     */
    data class Page(
        val verificationsTrackingData: VerificationsTrackingData,
        val trackingContext: TrackingContext,
        val profileHeaderDetails: ProfileScreenData,
        val suggestions: List<SuggestionItemUiState>,
        val aldaNiaUiState: seek.base.profile.presentation.profileinsights.landing.LandingUiState,
        val verifications: seek.base.profile.presentation.views.VerificationsLandingUiState,
        val personalSummary: String?,
        val taltaTiaUiState: TaltaTiaData,
        val educationUiState: Content,
        val licenceUiState: LicenceListData,
        val skillsUiState: SkillsData,
        val languagesUiState: LanguagesUiState,
        val resumeUiState: ResumeLandingLoadedState,
        val referenceUiState: ReferenceLandingUiState,
        val refreshTimestamp: Long,
        val showPeopleSearchSheet: Boolean = false,
        val showLeavingAppDialog: Boolean = false,
        val nextRoleUiState: NextRoleLandingUiState,
        val nudgesUiState: List<NudgeLandingUiState>,
        val profileError: ErrorReason? = null,
        val snackbarMessage: Int? = null,
        val errorReason: ErrorReason? = null,
    ) : ProfilePageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // The write order here is the read order in createFromParcel; adding, removing or
            // reordering a field on one side only makes every later field decode from the wrong
            // bytes.
            verificationsTrackingData.writeToParcel(parcel, flags)
            // Unlike the other nested states, trackingContext goes through writeParcelable, which
            // also records its class name, so it is read back with readParcelable and a class
            // loader rather than a fixed creator.
            parcel.writeParcelable(trackingContext, flags)
            profileHeaderDetails.writeToParcel(parcel, flags)
            // Lists are written as a count followed by each element; for two suggestions the
            // parcel gets 2 and then two element records.
            parcel.writeInt(suggestions.size)
            suggestions.forEach {
                it.writeToParcel(parcel, flags)
            }
            aldaNiaUiState.writeToParcel(parcel, flags)
            verifications.writeToParcel(parcel, flags)
            // writeString accepts null and readString returns it, so a missing summary survives
            // the round trip.
            parcel.writeString(personalSummary)
            taltaTiaUiState.writeToParcel(parcel, flags)
            educationUiState.writeToParcel(parcel, flags)
            licenceUiState.writeToParcel(parcel, flags)
            skillsUiState.writeToParcel(parcel, flags)
            languagesUiState.writeToParcel(parcel, flags)
            resumeUiState.writeToParcel(parcel, flags)
            referenceUiState.writeToParcel(parcel, flags)
            parcel.writeLong(refreshTimestamp)
            // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
            parcel.writeInt(if (showPeopleSearchSheet) 1 else 0)
            parcel.writeInt(if (showLeavingAppDialog) 1 else 0)
            nextRoleUiState.writeToParcel(parcel, flags)
            parcel.writeInt(nudgesUiState.size)
            nudgesUiState.forEach { it.writeToParcel(parcel, flags) }
            // profileError and errorReason go through Java serialization and may be null; the
            // reader casts each result back to ErrorReason?.
            parcel.writeSerializable(profileError)
            // Presence flag followed by the value when present
            if (snackbarMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For snackbarMessage 42 the parcel gets 1 then 42, while for null it gets only 0,
                // which the reader maps to null without reading a second int.
                parcel.writeInt(snackbarMessage)
            }
            parcel.writeSerializable(errorReason)
        }

        /**
         * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on Page,
         * which the Parcelable machinery and parcelableCreator<Page>() both find.
         */
        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                // Named arguments are evaluated in the order written here, and that order is what
                // keeps these parcel reads in step with writeToParcel; reordering the arguments
                // changes the read sequence.
                return Page(
                    verificationsTrackingData = VerificationsTrackingData.CREATOR.createFromParcel(parcel),
                    trackingContext = parcel.readParcelable<TrackingContext>(Page::class.java.classLoader)!!,
                    profileHeaderDetails = parcelableCreator<ProfileScreenData>().createFromParcel(parcel),
                    suggestions = parcel.readInt().let { size ->
                        buildList(size) {
                            // buildList(size) only presizes the list and repeat(size) does the
                            // reads, so a count of 0 yields an empty list and consumes nothing
                            // further.
                            repeat(size) {
                                add(parcelableCreator<SuggestionItemUiState>().createFromParcel(parcel))
                            }
                        }
                    },
                    aldaNiaUiState = parcelableCreator<LandingUiState>().createFromParcel(parcel),
                    verifications = parcelableCreator<VerificationsLandingUiState>().createFromParcel(parcel),
                    personalSummary = parcel.readString(),
                    taltaTiaUiState = parcelableCreator<TaltaTiaData>().createFromParcel(parcel),
                    educationUiState = parcelableCreator<Content>().createFromParcel(parcel),
                    licenceUiState = LicenceListData.CREATOR.createFromParcel(parcel),
                    skillsUiState = parcelableCreator<SkillsData>().createFromParcel(parcel),
                    languagesUiState = parcelableCreator<LanguagesUiState>().createFromParcel(parcel),
                    resumeUiState = parcelableCreator<ResumeLandingLoadedState>().createFromParcel(parcel),
                    referenceUiState = parcelableCreator<ReferenceLandingUiState>().createFromParcel(parcel),
                    refreshTimestamp = parcel.readLong(),
                    showPeopleSearchSheet = parcel.readInt() != 0,
                    showLeavingAppDialog = parcel.readInt() != 0,
                    nextRoleUiState = parcelableCreator<NextRoleLandingUiState>().createFromParcel(parcel),
                    nudgesUiState = parcel.readInt().let { size ->
                        buildList(size) {
                            repeat(size) {
                                add(parcelableCreator<NudgeLandingUiState>().createFromParcel(parcel))
                            }
                        }
                    },
                    profileError = parcel.readSerializable() as ErrorReason?,
                    snackbarMessage = if (parcel.readInt() != 0) parcel.readInt() else null,
                    errorReason = parcel.readSerializable() as ErrorReason?,
                )
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * errorReason is non-null here, so createFromParcel casts with as ErrorReason, which throws if
     * the parcel held a null.
     */
    data class Error(val errorReason: ErrorReason) : ProfilePageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeSerializable(errorReason)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readSerializable() as ErrorReason)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SignedOut carries a single flag stored as 1 or 0; the default false applies only when it is
     * constructed without an argument, never when it is read from a parcel.
     */
    data class SignedOut(val profileSearchEnabled: Boolean = false) : ProfilePageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(if (profileSearchEnabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SignedOut> {
            override fun createFromParcel(parcel: Parcel): SignedOut {
                return SignedOut(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SignedOut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
