/*
 * Holds one reply's id, author, text and short creation-date label, and makes them Parcelable by
 * hand. writeToParcel writes the id, the author's own parcel data, the content and the label, and
 * the private constructor reads them back in that order. The label is private; callers read it
 * through a composable getter that substitutes a resource string when the label is blank.
 */
package reply.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.navigation2.resolve
import drm.AuthorState
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringResource

data class ReplyDetailState(
    val id: String,
    val authorState: AuthorState,
    val content: String,
    private val creationDateShortLabel: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        authorState = AuthorState.CREATOR.createFromParcel(parcel),
        content = parcel.readString()!!,
        creationDateShortLabel = parcel.readString()!!
    )

    val creationDateShortLabelOrDefault: String
        @Composable
        get() = creationDateShortLabel.ifBlank { StringResource(R.string.friendly_date_just_now).resolve() }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            // The author is written between two strings to match the order in which the
            // constructor calls AuthorState.CREATOR.
            authorState.writeToParcel(this, flags)
            writeString(content)
            writeString(creationDateShortLabel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyDetailState> = object : Parcelable.Creator<ReplyDetailState> {
            override fun createFromParcel(parcel: Parcel) = ReplyDetailState(parcel)

            override fun newArray(size: Int): Array<ReplyDetailState?> = arrayOfNulls(size)
        }
    }
}
