/*
 * Defines the parcelable states of the analysis screen: a loading state that can carry a page, and
 * the page itself with its selected tab, three per-tab states, dialog flags, sign-in target and
 * selected chips. Each writeToParcel writes fields in a fixed order that the matching Parcel
 * constructor reads back in that same order, so any added or reordered field must change both
 * sides together. Nullable values are preceded by an int flag, 0 for absent and 1 for present, so
 * the reader knows whether more data follows.
 */
package analyse.actions

import android.os.Parcel
import android.os.Parcelable
import jobdetail.action.Chip
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.jobs.presentation.analyse.screen.AnalyseFilterType
import seek.base.jobs.presentation.compose.detail.types.SignInFor

sealed class AnalyseScreenState : MviComponent2 {
    class Loading(val pageState: Page? = null) : AnalyseScreenState(), Parcelable {
        // A presence flag precedes the optional page state.
        constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else Page.CREATOR.createFromParcel(parcel))

        /**
         * Writes 0 and stops when there is no page; otherwise writes 1 followed by the page's own
         * fields, which the secondary constructor reads through Page.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val state = pageState
            if (state == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            if (pageState != other.pageState) return false
            return true
        }

        /**
         * Kept consistent with equals: two Loading states without a page both hash to 0.
         */
        override fun hashCode(): Int = pageState?.hashCode() ?: 0

        override fun toString(): String = "Loading(pageState=$pageState)"

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                return Loading(parcel)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Page(
        val currentSelectedTab: AnalyseFilterType = AnalyseFilterType.YOUR_MATCH,
        val matchTabState: SubmitState,
        val nextStepsTabState: ApplyState,
        val skillsTabState: SkillsState,
        val hideSkillsMatchTab: Boolean,
        val submissionError: ErrorReason?,
        val signInFor: SignInFor? = null,
        val showDiscardDialog: Boolean,
        val showCloseDiscardDialog: Boolean,
        val showThresholdDialog: Boolean,
        val selectedChips: List<Chip> = listOf()
    ) : AnalyseScreenState(), Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. Enums are restored by name through
         * valueOf, so renaming a constant makes older parcels throw IllegalArgumentException. Each
         * !! relies on the writer having stored a non-null value.
         */
        constructor(parcel: Parcel) : this(
            currentSelectedTab = AnalyseFilterType.valueOf(parcel.readString()!!),
            matchTabState = parcel.readParcelable(Page::class.java.classLoader)!!,
            nextStepsTabState = parcel.readParcelable(Page::class.java.classLoader)!!,
            skillsTabState = parcel.readParcelable(Page::class.java.classLoader)!!,
            hideSkillsMatchTab = parcel.readInt() != 0,
            submissionError = parcel.readSerializable() as ErrorReason?,
            signInFor = if (parcel.readInt() == 0) null else SignInFor.valueOf(parcel.readString()!!),
            showDiscardDialog = parcel.readInt() != 0,
            showCloseDiscardDialog = parcel.readInt() != 0,
            showThresholdDialog = parcel.readInt() != 0,
            selectedChips = List(parcel.readInt()) {
                // Runs once for each entry in the count read just before, so a count of 2 reads
                // two consecutive chips.
                Chip.CREATOR.createFromParcel(parcel)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currentSelectedTab.name)
            parcel.writeParcelable(matchTabState, flags)
            parcel.writeParcelable(nextStepsTabState, flags)
            parcel.writeParcelable(skillsTabState, flags)
            parcel.writeInt(if (hideSkillsMatchTab) 1 else 0)
            parcel.writeSerializable(submissionError)
            // Tells the reader whether a name string follows: a null signInFor writes only 0,
            // while a non-null one writes 1 and then its name.
            parcel.writeInt(signInFor ?.let { 1 } ?: 0)
            signInFor?.let { parcel.writeString(it.name) }
            parcel.writeInt(if (showDiscardDialog) 1 else 0)
            parcel.writeInt(if (showCloseDiscardDialog) 1 else 0)
            parcel.writeInt(if (showThresholdDialog) 1 else 0)
            // The count goes first so the reader can size the list before reading each chip
            // inline.
            parcel.writeInt(selectedChips.count())
            selectedChips.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                return Page(parcel)
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }
}
