/*
 * Models the My Activity screen as one of four MVI states: loading, signed out, a page holding the
 * selected tab and an int appliedBadge, or an error. Each state is Parcelable on its own. The two
 * singletons write a placeholder int and restore to the same object, while the data classes write
 * their fields in order and rebuild them in that order.
 */
package myactivity.state

import android.os.Parcel
import android.os.Parcelable

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.myactivity.presentation.compose.MyActivityTab

public sealed class MyActivityState : MviState {

    public data object Loading : MyActivityState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // A single int is written so that the creator has something to consume; its value is
            // never checked on read.
            dest.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as a static field on the object's class, which is where the
         * Parcelable machinery looks for it.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Loading> =
            object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    // Reads and discards the placeholder int, then returns the singleton itself,
                    // so equality and when-checks against Loading still hold after restore.
                    parcel.readInt()
                    return Loading
                }

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }
    }

    public data object SignedOut : MyActivityState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SignedOut> =
            object : Parcelable.Creator<SignedOut> {
                override fun createFromParcel(parcel: Parcel): SignedOut {
                    parcel.readInt()
                    return SignedOut
                }

                override fun newArray(size: Int): Array<SignedOut?> = arrayOfNulls(size)
            }
    }

    public data class Page(
        val selectedTab: MyActivityTab,
        val appliedBadge: Int,
    ) : MyActivityState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The tab is stored by name and restored with valueOf, which throws if that constant
            // was renamed or removed; appliedBadge must follow it in the same order.
            dest.writeString(selectedTab.name)
            dest.writeInt(appliedBadge)
        }

        public companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page =
                Page(
                    selectedTab = MyActivityTab.valueOf(parcel.readString()!!),
                    appliedBadge = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
        }
    }

    public data class Error(
        public val errorReason: ErrorReason,
    ) : MyActivityState(),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeSerializable(errorReason)
        }

        public companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorReason)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
