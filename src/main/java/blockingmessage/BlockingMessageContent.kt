/*
 * Holds the state a blocking message screen shows: an image choice plus an optional title, body
 * and action text. Message writes its own equals, hashCode and toString over the same four fields,
 * so two messages with equal fields count as the same state. It is Parcelable by hand:
 * writeToParcel writes the image's enum name followed by the three strings, and CREATOR reads them
 * back in that same order.
 */
package blockingmessage

import android.os.Parcel
import android.os.Parcelable
import seek.base.configuration.domain.model.BroadcastMessages
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class BlockingMessageContent : MviState {

    class Message(
        val image: BroadcastMessages.BlockingMessageImage,
        val title: String?,
        val body: String?,
        val actionText: String?
    ) : BlockingMessageContent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (body != other.body) return false
            if (actionText != other.actionText) return false
            return true
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 before adding the next field's hash, and a null field
            // adds 0, so the field order changes the result.
            var result = image.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (body?.hashCode() ?: 0)
            result = 31 * result + (actionText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Message(image=$image, title=$title, body=$body, actionText=$actionText)"
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The image goes in as its name only, and createFromParcel must read the fields in
            // exactly this order or the strings shift into the wrong fields.
            dest.writeString(image.name)
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(actionText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Message> {
                override fun createFromParcel(parcel: Parcel): Message {
                    return Message(
                        image = BroadcastMessages.BlockingMessageImage.valueOf(parcel.readString()!!),
                        title = parcel.readString(),
                        body = parcel.readString(),
                        actionText = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Message?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
