/*
 * Wraps one string resource id as a Parcelable list entry, and that int is its whole identity,
 * hash and parcel form. writeToParcel writes the id as a single int and the creator reads that one
 * int back, so a parcelled item stays equal to the original.
 */
package seek.base.configuration.presentation.settings.compose.about

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class AboutItem(@StringRes private val name: Int) : Parcelable {

    val title: Int get() = name

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutItem) return false

        return name == other.name
    }

    override fun hashCode(): Int {
        // The hash is the resource id itself, which keeps it consistent with equals comparing only
        // that id.
        return name
    }

    override fun toString(): String {
        return "AboutItem(name=$name)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutItem> = AboutItemCreator()
    }

    class AboutItemCreator : Parcelable.Creator<AboutItem> {
        override fun createFromParcel(parcel: Parcel): AboutItem {
            return AboutItem(parcel.readInt())
        }

        override fun newArray(size: Int): Array<AboutItem?> {
            return arrayOfNulls(size)
        }
    }
}
