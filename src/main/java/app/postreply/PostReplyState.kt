/*
 * Models the post-reply screen state as Loading or Data, each written to and read from a Parcel by
 * hand. Loading can wrap an optional Data, while Data holds the reply content, whether the discard
 * dialog shows and an optional error dialog.
 */
package app.postreply

import android.os.Parcel
import android.os.Parcelable
import content.PostReplyContent
import drm.ErrorDialogState
import seek.base.core.presentation.ui.mvi.component.MviState

public sealed class PostReplyState : MviState {
  public data class Loading(
    public val dataState: Data? = null,
  ) : PostReplyState(), Parcelable {
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
      // writeTypedObject writes a null marker when dataState is null, and readTypedObject restores
      // that marker as null.
      parcel.writeTypedObject(dataState, flags)
    }

    public override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<Loading> {
      public override fun createFromParcel(parcel: Parcel): Loading =
        Loading(parcel.readTypedObject(Data.CREATOR))

      public override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
    }
  }

  public data class Data(
    public val content: PostReplyContent,
    public val showDiscardDialog: Boolean,
    public val errorDialogState: ErrorDialogState?,
  ) : PostReplyState(), Parcelable {
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(content, flags)
      // The Boolean is stored as an int, 1 or 0, and reading treats any nonzero value as true.
      parcel.writeInt(if (showDiscardDialog) 1 else 0)
      parcel.writeParcelable(errorDialogState, flags)
    }

    public override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<Data> {
      /**
       * Reads the fields in the same order writeToParcel wrote them; content must not be null,
       * because the !! throws otherwise.
       */
      public override fun createFromParcel(parcel: Parcel): Data = Data(
        parcel.readParcelable(Data::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readParcelable(Data::class.java.classLoader))

      public override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
  }
}
