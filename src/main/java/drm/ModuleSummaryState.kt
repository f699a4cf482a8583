/*
 * Holds the display state for one module summary and makes it parcelable so it can be saved and
 * restored through Android's Parcel mechanism. The constructor values feed derived getters for the
 * duration label, author icon and status icon, and two of these resolve resources, so they can
 * only be read during composition. writeToParcel and ModuleSummaryStateCreator.createFromParcel
 * must keep the same field order, because a Parcel is read back strictly in the order it was
 * written. equals and hashCode are hand-written over all fourteen constructor values.
 */
package drm

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bookmark.BookmarkState
import app.renrelin.analytics.ContentType
import java.net.URL
import kotlin.jvm.JvmField
import seek.base.seekmax.domain.model.common.ModuleMetaData
import seek.base.seekmax.presentation.R
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons

open class ModuleSummaryState(
    open val id: String,
    open val listStateKey: String,
    open val title: String,
    open val author: String,
    private val totalDurationLabel: String,
    open val imageSrc: URL?,

    open val videoCount: Int,
    open val viewsState: ViewsState,
    open val contentType: ContentType,
    val bookmark: BookmarkState,
    private val completed: Boolean,
    val categoryTrackingString: String,
    val metaData: ModuleMetaData?,
    private val hasLearningProfile: Boolean,
) : Parcelable {

    /**
     * More than one video gives the episodes string, so videoCount 3 formats that string with 3,
     * while 0 or 1 falls back to totalDurationLabel; the getter is composable because
     * stringResource reads the current composition's resources.
     */
    @get:Composable
    val durationLabel: String
        get() = when {
            videoCount > 1 -> stringResource(R.string.seekmax_episodes_label, videoCount)
            else -> totalDurationLabel
        }

    /**
     * Looks the author up by exact, case-sensitive name in authorIcons; any name not in the map,
     * such as "seek " with a trailing space, gets the seek icon.
     */
    val authorIcon: Int
        get() = authorIcons[author] ?: R.drawable.ic_author_seek

    /**
     * Completed modules show the positive icon, all others the play icon.
     */
    @get:Composable
    val statusIcon: BraidIcon
        get() = when {
            completed -> Icons.Positive
            else -> Icons.CustomIconRes(R.drawable.ic_play)
        }

    /**
     * Every argument defaults to the current value, so callers change only what they name; the
     * result is always a plain ModuleSummaryState, even when called on a subclass.
     */
    fun copy(
        id: String = this.id,
        listStateKey: String = this.listStateKey,
        title: String = this.title,
        author: String = this.author,
        totalDurationLabel: String = this.totalDurationLabel,
        imageSrc: URL? = this.imageSrc,
        videoCount: Int = this.videoCount,
        viewsState: ViewsState = this.viewsState,
        contentType: ContentType = this.contentType,
        bookmark: BookmarkState = this.bookmark,
        completed: Boolean = this.completed,
        categoryTrackingString: String = this.categoryTrackingString,
        metaData: ModuleMetaData? = this.metaData,
        hasLearningProfile: Boolean = this.hasLearningProfile,
    ): ModuleSummaryState {
        return ModuleSummaryState(
            id,
            listStateKey,
            title,
            author,
            totalDurationLabel,
            imageSrc,
            videoCount,
            viewsState,
            contentType,
            bookmark,
            completed,
            categoryTrackingString,
            metaData,
            hasLearningProfile,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints, and the URL and metadata as serializables; adding or
     * reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(listStateKey)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(totalDurationLabel)
        dest.writeSerializable(imageSrc)
        dest.writeInt(videoCount)
        dest.writeParcelable(viewsState, flags)
        dest.writeParcelable(contentType, flags)
        dest.writeParcelable(bookmark, flags)
        dest.writeInt(if (completed) 1 else 0)
        dest.writeString(categoryTrackingString)
        dest.writeSerializable(metaData)
        dest.writeInt(if (hasLearningProfile) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison means a subclass instance never equals a base instance, even
        // with identical values.
        if (javaClass != other?.javaClass) return false

        other as ModuleSummaryState

        if (videoCount != other.videoCount) return false
        if (completed != other.completed) return false
        if (hasLearningProfile != other.hasLearningProfile) return false
        if (id != other.id) return false
        if (listStateKey != other.listStateKey) return false
        if (title != other.title) return false
        if (author != other.author) return false
        if (totalDurationLabel != other.totalDurationLabel) return false
        // URLs are compared by their string form, so two built from the same text match without
        // calling URL.equals, which can resolve host names.
        if (imageSrc?.toExternalForm() != other.imageSrc?.toExternalForm()) return false
        if (viewsState != other.viewsState) return false
        if (contentType != other.contentType) return false
        if (bookmark != other.bookmark) return false
        if (categoryTrackingString != other.categoryTrackingString) return false
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = videoCount
        result = 31 * result + completed.hashCode()
        result = 31 * result + hasLearningProfile.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + listStateKey.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + totalDurationLabel.hashCode()
        result = 31 * result + (imageSrc?.toURI()?.hashCode() ?: 0)
        result = 31 * result + viewsState.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + bookmark.hashCode()
        result = 31 * result + categoryTrackingString.hashCode()
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModuleSummaryState(id='$id', listStateKey='$listStateKey', title='$title', author='$author', totalDurationLabel='$totalDurationLabel', imageSrc=$imageSrc, videoCount=$videoCount, viewsState=$viewsState, contentType=$contentType, bookmark=$bookmark, completed=$completed, categoryTrackingString='$categoryTrackingString', metaData=$metaData, hasLearningProfile=$hasLearningProfile)"
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = ModuleSummaryStateCreator()
    }

    class ModuleSummaryStateCreator : Parcelable.Creator<ModuleSummaryState?> {
        /**
         * Reads fields in the order writeToParcel wrote them; each !! makes a null read for a
         * non-null field throw here, and any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): ModuleSummaryState {
            return ModuleSummaryState(
                id = parcel.readString()!!,
                listStateKey = parcel.readString()!!,
                title = parcel.readString()!!,
                author = parcel.readString()!!,
                totalDurationLabel = parcel.readString()!!,
                imageSrc = parcel.readSerializable() as URL?,
                videoCount = parcel.readInt(),
                viewsState = parcel.readParcelable<ViewsState>(ModuleSummaryState::class.java.classLoader)!!,
                contentType = parcel.readParcelable<ContentType>(ModuleSummaryState::class.java.classLoader)!!,
                bookmark = parcel.readParcelable<BookmarkState>(ModuleSummaryState::class.java.classLoader)!!,
                completed = parcel.readInt() != 0,
                categoryTrackingString = parcel.readString()!!,
                metaData = parcel.readSerializable() as ModuleMetaData?,
                hasLearningProfile = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): kotlin.Array<ModuleSummaryState?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
