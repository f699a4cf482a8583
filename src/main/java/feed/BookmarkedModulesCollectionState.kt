/*
 * Holds one page of bookmarked modules with its paging token, and parcels itself by hand.
 * writeToParcel and ParcelCreator.createFromParcel must handle the same fields in the same order:
 * count, modules, token, flag.
 */
package feed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.seekmax.domain.model.skills.module.BookmarkedModule

@StabilityInferred(parameters = 0)
data class BookmarkedModulesCollectionState(
    val modules: List<BookmarkedModule>,
    val nextPageToken: String?,
    val hasNextPage: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkedModulesCollectionState> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read back; an empty
        // list writes 0 and reads nothing.
        dest.writeInt(modules.size)
        modules.forEach {
            // Each module goes through Java serialization, so BookmarkedModule must be
            // Serializable, and reading casts each one back.
            dest.writeSerializable(it)
        }
        dest.writeString(nextPageToken)
        // The boolean is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        dest.writeInt(if (hasNextPage) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<BookmarkedModulesCollectionState> {
        override fun createFromParcel(parcel: Parcel): BookmarkedModulesCollectionState {
            val modulesSize = parcel.readInt()
            val modules = ArrayList<BookmarkedModule>(modulesSize).apply {
                repeat(modulesSize) {
                    add(parcel.readSerializable() as BookmarkedModule)
                }
            }
            // Named arguments are evaluated in the order they are written, so the token is read
            // before the flag, as they were written.
            return BookmarkedModulesCollectionState(
                modules = modules,
                nextPageToken = parcel.readString(),
                hasNextPage = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookmarkedModulesCollectionState?> {
            return arrayOfNulls(size)
        }
    }
}
