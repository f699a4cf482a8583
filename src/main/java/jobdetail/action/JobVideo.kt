package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

/**
 * The video embedded in a job ad.
 */
data class JobVideo(
    val url: URL,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url.toString())
    }

    companion object CREATOR : Parcelable.Creator<JobVideo> {
        override fun createFromParcel(parcel: Parcel) = JobVideo(URL(parcel.readString()!!))

        override fun newArray(size: Int): Array<JobVideo?> = arrayOfNulls(size)
    }
}
