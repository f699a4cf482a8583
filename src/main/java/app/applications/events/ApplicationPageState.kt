/*
 * Describes the application page's screen states as a sealed hierarchy: a loaded Page, a Loading
 * state that may carry a Page, an Error with a reason, and a SignedOut singleton. Each variant
 * writes and reads its own Parcel layout by hand through writeToParcel and a CREATOR. Page is the
 * largest layout, and Loading nests it by calling Page's writer and Page.CREATOR. Each reader must
 * consume values in exactly the order its writer emits them.
 */
package app.applications.events

import android.os.Parcel
import android.os.Parcelable
import apply.priority.display.PriorityApplyPrompt
import apply.priority.display.PriorityApplyUiState
import apply.priority.display.StrongInterestError
import app.verification.SimilarJobsState
import kotlinx.parcelize.parcelableCreator
import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ApplicationPageState : MviComponent2 {

    /**
     * Holds everything the loaded screen shows. Flags default to false and the optional parts
     * default to null, so a caller only has to supply the required data.
     */
    data class Page(
        val currentSelectedTab: ApplicationTabs = ApplicationTabs.APPLICATION,
        val applicationRequestId: String,
        val applicationJobDetails: ApplicationJobDetails,
        val applicationStatuses: List<ApplicationStatus>,
        val jobInsightsState: List<JobInsight>,
        val documentsState: List<DocumentState>,
        val strongInterestStatus: PriorityApplyUiState,
        val downloadDocumentState: DownloadDocumentState? = null,
        val showOverflowAction: Boolean = false,
        val showDeleteConfirmationDialog: Boolean = false,
        val showDeleteApplicationError: Boolean = false,
        val appliedJobRecommendationsState: SimilarJobsState,
        val strongInterestPrompt: PriorityApplyPrompt? = null,
        val strongInterestError: StrongInterestError? = null,
        val showStrongInterestSuccessToast: Boolean = false
    ) : ApplicationPageState() {

        /**
         * Fields are written in a fixed order that createFromParcel reads back one step at a time.
         * Adding, removing or reordering a field here without the same change there shifts every
         * later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // The tab is stored by its enum name, so valueOf can only restore it while a
                // constant with that name exists.
                writeString(currentSelectedTab.name)
                writeString(applicationRequestId)
                applicationJobDetails.writeToParcel(this, flags)
                // Each list is written as its size followed by its entries. For example, two
                // statuses write 2 and then two entries, and the reader maps over 0 until 2.
                writeInt(applicationStatuses.size)
                applicationStatuses.forEach { it.writeToParcel(this@apply, flags) }
                writeInt(jobInsightsState.size)
                // Insights go through writeParcelable, which also records the class. Statuses and
                // documents are written directly and read back with the creator for their declared
                // type.
                jobInsightsState.forEach { writeParcelable(it, flags) }
                writeInt(documentsState.size)
                documentsState.forEach { it.writeToParcel(this@apply, flags) }
                writeParcelable(strongInterestStatus, flags)
                // writeParcelable accepts null, so downloadDocumentState and strongInterestPrompt
                // need no separate presence flag.
                writeParcelable(downloadDocumentState, flags)
                // Booleans are stored as 1 or 0 and read back as != 0.
                writeInt((if (showOverflowAction) 1 else 0))
                writeInt((if (showDeleteConfirmationDialog) 1 else 0))
                writeInt((if (showDeleteApplicationError) 1 else 0))
                appliedJobRecommendationsState.writeToParcel(this, flags)
                writeParcelable(strongInterestPrompt, flags)
                // strongInterestError is written directly rather than through writeParcelable, so
                // a 0/1 presence flag comes first and tells the reader whether to call its
                // creator.
                if (strongInterestError == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    strongInterestError.writeToParcel(this, flags)
                }
                writeInt((if (showStrongInterestSuccessToast) 1 else 0))
            }
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
                override fun createFromParcel(source: Parcel): Page {
                    return source.run {
                        // Each !! turns a missing value into a NullPointerException instead of
                        // filling a non-null field with null.
                        val currentSelectedTab = ApplicationTabs.valueOf(readString()!!)
                        val applicationRequestId = readString()!!
                        val applicationJobDetails = parcelableCreator<ApplicationJobDetails>().createFromParcel(this)!!
                        val applicationStatuses = (0 until readInt()).map { parcelableCreator<ApplicationStatus>().createFromParcel(this) }
                        // Entries are taken as read, without a null check
                        @Suppress("UNCHECKED_CAST")
                        val jobInsightsState = (0 until readInt()).map { readParcelable<JobInsight>(Page::class.java.classLoader) } as List<JobInsight>
                        val documentsState = (0 until readInt()).map { parcelableCreator<DocumentState>().createFromParcel(this) }
                        // strongInterestStatus must be present, while the two other readParcelable
                        // results may stay null.
                        val strongInterestStatus = readParcelable<PriorityApplyUiState>(Page::class.java.classLoader)!!
                        val downloadDocumentState = readParcelable<DownloadDocumentState>(Page::class.java.classLoader)
                        val showOverflowAction = readInt() != 0
                        val showDeleteConfirmationDialog = readInt() != 0
                        val showDeleteApplicationError = readInt() != 0
                        val appliedJobRecommendationsState = parcelableCreator<SimilarJobsState>().createFromParcel(this)!!
                        val strongInterestPrompt = readParcelable<PriorityApplyPrompt>(Page::class.java.classLoader)
                        // Reads the presence flag that writeToParcel puts before
                        // strongInterestError.
                        val strongInterestError = if (readInt() == 0) null else {
                            parcelableCreator<StrongInterestError>().createFromParcel(this)
                        }
                        val showStrongInterestSuccessToast = readInt() != 0
                        // Arguments are passed by position, so they must follow the constructor's
                        // parameter order.
                        Page(
                            currentSelectedTab,
                            applicationRequestId,
                            applicationJobDetails,
                            applicationStatuses,
                            jobInsightsState,
                            documentsState,
                            strongInterestStatus,
                            downloadDocumentState,
                            showOverflowAction,
                            showDeleteConfirmationDialog,
                            showDeleteApplicationError,
                            appliedJobRecommendationsState,
                            strongInterestPrompt,
                            strongInterestError,
                            showStrongInterestSuccessToast,
                        )
                    }
                }

                override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The parcel form is a 0/1 flag, followed by the full Page layout only when pageState is
     * present.
     */
    data class Loading(
        val pageState: Page? = null
    ) : ApplicationPageState() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (pageState == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    pageState.writeToParcel(this, flags)
                }
            }
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(source: Parcel): Loading {
                    return source.run {
                        val pageState = if (readInt() == 0) null else {
                            // Reuses Page.CREATOR, so the nested bytes must be exactly what
                            // Page.writeToParcel wrote.
                            Page.CREATOR.createFromParcel(this)
                        }
                        Loading(pageState)
                    }
                }

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only an ErrorReason, which is carried through Java serialization.
     */
    data class Error(val errorReason: ErrorReason) : ApplicationPageState() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // readSerializable on the reading side returns this value, and createFromParcel casts
            // it back to ErrorReason.
            dest.writeSerializable(errorReason)
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(source: Parcel): Error {
                    val errorReason = source.readSerializable() as ErrorReason
                    return Error(errorReason)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A stateless singleton whose parcel form is one marker int.
     */
    data object SignedOut : ApplicationPageState(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker is read and discarded by createFromParcel, which keeps the read position
            // matched with the write.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SignedOut> {
            override fun createFromParcel(parcel: Parcel): SignedOut {
                parcel.readInt()
                // Returns the singleton, so a restored SignedOut is the same instance as the
                // original.
                return SignedOut
            }

            override fun newArray(size: Int): Array<SignedOut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
