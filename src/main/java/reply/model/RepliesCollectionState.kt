/*
 * Holds one page of replies together with a result count, a cursor and a more-pages flag, and
 * makes them Parcelable by hand. writeToParcel writes the list size, then each reply, then the
 * three scalars. The private parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must change together.
 */
package reply.model

import android.os.Parcel
import android.os.Parcelable

data class RepliesCollectionState(
    val replies: List<ReplyDetailState>,
    val resultCount: Int,
    val lastCursor: Int,
    val hasNextPage: Boolean
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        replies = parcel.run {
            val replies = mutableListOf<ReplyDetailState>()
            // The leading count decides how many ReplyDetailState records are read; a count of 0
            // gives an empty list.
            repeat(readInt()) {
                replies += ReplyDetailState.CREATOR.createFromParcel(parcel)
            }
            replies
        },
        resultCount = parcel.readInt(),
        lastCursor = parcel.readInt(),
        hasNextPage = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(replies.size)
            replies.forEach { it.writeToParcel(this, flags) }
            writeInt(resultCount)
            writeInt(lastCursor)
            writeInt(if (hasNextPage) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepliesCollectionState> = object : Parcelable.Creator<RepliesCollectionState> {
            override fun createFromParcel(parcel: Parcel) = RepliesCollectionState(parcel)
            override fun newArray(size: Int): Array<RepliesCollectionState?> = arrayOfNulls(size)
        }
    }
}
