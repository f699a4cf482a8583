/*
 * Models the comment thread screen as one of four states (loading, loaded data, empty, or error),
 * each carrying an optional toast message. Every state implements Parcelable by hand so Android
 * can write it to a Parcel and rebuild it later. Each CREATOR must read fields in exactly the
 * order its writeToParcel wrote them. copyWithToast lets callers replace the toast without knowing
 * which state is current.
 */
package app.comments.state

import android.os.Parcel
import android.os.Parcelable
import drm.Comment
import drm.ErrorDialogState
import moreactions.MoreActionBottomSheetState
import reply.model.RepliesCollectionState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class CommentThreadState(open val toast: StringOrRes?) : MviComponent2 {

    /**
     * Dispatches on the concrete subclass and uses its data-class copy, so every other field is
     * kept. The when is exhaustive over the sealed hierarchy, so adding a state requires a new
     * branch here.
     */
    fun copyWithToast(toast: StringOrRes?): CommentThreadState {
        return when (this) {
            is Loading -> this.copy(toast = toast)
            is Data -> this.copy(toast = toast)
            is NoData -> this.copy(toast = toast)
            is Error -> this.copy(toast = toast)
        }
    }

    data class Loading(override val toast: StringOrRes?) : CommentThreadState(toast),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(toast)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // The cast is nullable because writeSerializable also accepts a null toast, which
                // reads back as null.
                return Loading(parcel.readSerializable() as StringOrRes?)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @param threadAuthorFirstName Thread author's first name.
     * @param comment [Comment] the original comment object.
     * @param hasThreadNav indicates if this comment thread has thread navigation
     */
    data class Data(
        override val toast: StringOrRes?,
        val threadId: String,
        val threadAuthorFirstName: StringOrRes,
        val comment: Comment,
        val currentSelectionId: String,
        val showExpertLabelBottomSheet: Boolean,
        val repliesCollection: RepliesCollectionState?,
        val moreActionBottomSheetState: MoreActionBottomSheetState,
        val showDeleteDialog: Boolean,
        val errorDialogState: ErrorDialogState?,
        val learningCategoryTrackingString: String,
        val hasThreadNav: Boolean
    ) : CommentThreadState(toast), Parcelable {

        /**
         * The write order here is the wire format. If createFromParcel reads in a different
         * sequence, values land in the wrong fields or the cast fails. Booleans are stored as 1 or
         * 0 and read back as != 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(toast)
            parcel.writeString(threadId)
            parcel.writeSerializable(threadAuthorFirstName)
            parcel.writeParcelable(comment, flags)
            parcel.writeString(currentSelectionId)
            parcel.writeInt(if (showExpertLabelBottomSheet) 1 else 0)
            // A 0 or 1 marker comes before repliesCollection, which is written inline through its
            // own writeToParcel rather than writeParcelable. For a null collection only the 0 is
            // written, and the reader returns null without touching
            // RepliesCollectionState.CREATOR.
            if (repliesCollection == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                repliesCollection.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(moreActionBottomSheetState, flags)
            parcel.writeInt(if (showDeleteDialog) 1 else 0)
            // errorDialogState may be null; writeParcelable accepts that, and the reader leaves it
            // nullable with no !! check.
            parcel.writeParcelable(errorDialogState, flags)
            parcel.writeString(learningCategoryTrackingString)
            parcel.writeInt(if (hasThreadNav) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {

            /**
             * Each !! throws a NullPointerException if a required string or parcelable reads back
             * as null, for example from a parcel not produced by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    toast = parcel.readSerializable() as StringOrRes?,
                    threadId = parcel.readString()!!,
                    threadAuthorFirstName = parcel.readSerializable() as StringOrRes,
                    comment = parcel.readParcelable<Comment>(
                        Data::class.java.classLoader
                    )!!,
                    currentSelectionId = parcel.readString()!!,
                    showExpertLabelBottomSheet = parcel.readInt() != 0,
                    repliesCollection = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads the inline collection with its creator directly, matching the
                        // writeToParcel call made after the marker was set to 1.
                        RepliesCollectionState.CREATOR.run {
                            createFromParcel(parcel)
                        }
                    },
                    moreActionBottomSheetState = parcel.readParcelable<MoreActionBottomSheetState>(
                        Data::class.java.classLoader
                    )!!,
                    showDeleteDialog = parcel.readInt() != 0,
                    errorDialogState = parcel.readParcelable<ErrorDialogState>(
                        Data::class.java.classLoader
                    ),
                    learningCategoryTrackingString = parcel.readString()!!,
                    hasThreadNav = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NoData(override val toast: StringOrRes?) : CommentThreadState(toast), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(toast)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<NoData> {
            override fun createFromParcel(parcel: Parcel): NoData {
                return NoData(parcel.readSerializable() as StringOrRes?)
            }

            override fun newArray(size: Int): Array<NoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Error(override val toast: StringOrRes?, val reason: ErrorReason) :
        CommentThreadState(toast), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(toast)
            // reason must be Serializable, and unlike toast it is read back with a non-null cast.
            parcel.writeSerializable(reason)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Error> {
            /**
             * Arguments are read positionally: toast first, then reason, mirroring writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    parcel.readSerializable() as StringOrRes?,
                    parcel.readSerializable() as ErrorReason,
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
