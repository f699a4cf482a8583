/*
 * Models the home recommendations screen as one of three states: loading, showing a feed, or
 * showing an error. Each state hand-writes its own Parcel form, and its writeToParcel and CREATOR
 * must stay in the same field order. The base class gives the flags the screen reads from any
 * state and a staleness check against a fixed 30-day window.
 */
package seek.base.home.presentation.compose.screen

import android.os.Parcel
import android.os.Parcelable
import app.feed.items.BaseFeedItem
import app.feed.items.RecsHomeFeedItem
import app.time.TimeSpan
import seek.base.common.model.ErrorReason
import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationDomain
import seek.base.home.domain.model.preferences.PreferencesData

/**
 * Subclasses that do not override one of these flags always report its default. For example,
 * LoadingState is never refreshing and ErrorState never asks to scroll to the top.
 */
sealed class HomeRecsState : MviComponent2 {
    open val error: StringOrRes? = null
    /**
     * Every state writes this filter as its enum name and reads it back with valueOf, which throws
     * if the written name no longer matches a constant.
     */
    open val recsFilter: HomeRecsFilter = HomeRecsFilter.All
    open val hideCount: Boolean = false
    open val scrollTop: Boolean = false
    open val isRefreshing: Boolean = false

    // The feed counts as stale once its timestamp is older than STALE_AFTER.
    fun isStale(latestHomeFeedTimeStamp: SeekDateTime): Boolean =
        latestHomeFeedTimeStamp.isOnOrBefore(SeekDateTime.now().minus(STALE_AFTER))

    /**
     * The loaded state, carrying the feed items plus the flags that open sheets and show the
     * refresh button; only part of it goes into the parcel.
     */
    data class HasDataState(
        val welcomeMessage: StringOrRes?,
        val searchPlaceholder: StringOrRes,
        val listItems: List<BaseFeedItem> = emptyList(),
        override val isRefreshing: Boolean = false,
        override val error: StringOrRes? = null,
        override val recsFilter: HomeRecsFilter = HomeRecsFilter.All,
        override val scrollTop: Boolean = false,
        override val hideCount: Boolean = false,
        val newRecsCount: Int = 0,
        val showRefreshButton: Boolean = false,
        val isSignedIn: Boolean = false,
        val showWhatsNewSheet: Boolean = false,
        private val preferencesDataList: List<PreferencesData> = emptyList(),
        val showPreferencesSheet: Boolean = false,
        private val showFeedBackReason: Boolean = false,
        val feedbackReasonJobItem: RecsHomeFeedItem? = null,
        val isFirstTimeFeedbackLoop: Boolean = true,
        val rumLoadType: HomeRumLoadType? = null,
        val showProfileInsightOnboardingSheet: Boolean = false,
        val careerAssistant: HomeFeedRecommendationDomain.CareerAssistant? = null,
    ) : HomeRecsState() {

        // Zero marks that no special objects such as file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        // Booleans go in as ints, 1 for true and 0 for false, and are read back as true for any
        // non-zero value. Adding or moving a write here needs the same change in CREATOR, or every
        // later read takes the wrong value.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable accepts null, so the nullable welcome message needs no presence
            // flag of its own.
            dest.writeSerializable(welcomeMessage)
            dest.writeSerializable(searchPlaceholder)
            dest.writeInt(if (isRefreshing) 1 else 0)
            dest.writeSerializable(error)
            dest.writeString(recsFilter.name)
            dest.writeInt(if (scrollTop) 1 else 0)
            dest.writeInt(if (hideCount) 1 else 0)
            dest.writeInt(newRecsCount)
            dest.writeInt(if (showRefreshButton) 1 else 0)
            dest.writeInt(if (isSignedIn) 1 else 0)
            dest.writeInt(if (showWhatsNewSheet) 1 else 0)
            dest.writeInt(if (showPreferencesSheet) 1 else 0)
            dest.writeInt(if (showFeedBackReason) 1 else 0)
            // A null load type writes only the 0 flag and no string, so the reader must check this
            // flag before it reads the name. A non-null type writes 1 followed by its enum name.
            dest.writeInt(if (rumLoadType != null) 1 else 0)
            rumLoadType?.let { dest.writeString(it.name) }
            dest.writeInt(if (showProfileInsightOnboardingSheet) 1 else 0)
        }

        companion object {
            // Fields that are not written to the parcel come back with their defaults.
            @JvmField
            val CREATOR: Parcelable.Creator<HasDataState> = object : Parcelable.Creator<HasDataState> {
                // Reads run in exactly the order writeToParcel wrote them. Skipping one read would
                // shift every later field. The string reads assert non-null because the writer
                // always wrote a name at those spots.
                override fun createFromParcel(parcel: Parcel): HasDataState = HasDataState(
                    welcomeMessage = parcel.readSerializable() as StringOrRes?,
                    searchPlaceholder = parcel.readSerializable() as StringOrRes,
                    isRefreshing = parcel.readInt() != 0,
                    error = parcel.readSerializable() as StringOrRes?,
                    recsFilter = HomeRecsFilter.valueOf(parcel.readString()!!),
                    scrollTop = parcel.readInt() != 0,
                    hideCount = parcel.readInt() != 0,
                    newRecsCount = parcel.readInt(),
                    showRefreshButton = parcel.readInt() != 0,
                    isSignedIn = parcel.readInt() != 0,
                    showWhatsNewSheet = parcel.readInt() != 0,
                    showPreferencesSheet = parcel.readInt() != 0,
                    showFeedBackReason = parcel.readInt() != 0,
                    rumLoadType = if (parcel.readInt() == 0) null else HomeRumLoadType.valueOf(parcel.readString()!!),
                    showProfileInsightOnboardingSheet = parcel.readInt() != 0
                )

                // Returns an empty array of the given size for the Parcelable framework to fill.
                override fun newArray(size: Int): Array<HasDataState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The loading state can still carry a welcome message, an error and the current filter. It
     * never reports refreshing, because it leaves isRefreshing at its default.
     */
    data class LoadingState(
        private val welcomeMessage: StringOrRes? = null,
        override val error: StringOrRes? = null,
        override val scrollTop: Boolean = false,
        override val recsFilter: HomeRecsFilter = HomeRecsFilter.All,
        override val hideCount: Boolean = false
    ) : HomeRecsState() {

        /**
         * Zero marks that no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is read back in this same order by LoadingState.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // welcomeMessage is private, and in this class only writeToParcel reads it, so this
            // write is what carries it across a parcel round trip.
            dest.writeSerializable(welcomeMessage)
            dest.writeSerializable(error)
            dest.writeInt(if (scrollTop) 1 else 0)
            dest.writeString(recsFilter.name)
            dest.writeInt(if (hideCount) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingState> = object : Parcelable.Creator<LoadingState> {
                // The two serializable reads come first and may yield null. The filter name must
                // be present or the non-null assertion throws.
                override fun createFromParcel(parcel: Parcel): LoadingState = LoadingState(
                    welcomeMessage = parcel.readSerializable() as StringOrRes?,
                    error = parcel.readSerializable() as StringOrRes?,
                    scrollTop = parcel.readInt() != 0,
                    recsFilter = HomeRecsFilter.valueOf(parcel.readString()!!),
                    hideCount = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The failure state keeps the ErrorReason that caused it along with the filter and refresh
     * flag. Its scrollTop stays false because it does not override it.
     */
    data class ErrorState(
        val errorReason: ErrorReason,
        override val error: StringOrRes? = null,
        override val recsFilter: HomeRecsFilter = HomeRecsFilter.All,
        override val hideCount: Boolean = false,
        override val isRefreshing: Boolean = false
    ) : HomeRecsState() {

        /**
         * Zero marks that no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is read back in this same order by ErrorState.CREATOR. errorReason is written
         * first and cast back as non-null on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorReason)
            dest.writeSerializable(error)
            dest.writeString(recsFilter.name)
            dest.writeInt(if (hideCount) 1 else 0)
            // isRefreshing is the last value, so a reader that stops early loses only this flag.
            dest.writeInt(if (isRefreshing) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = object : Parcelable.Creator<ErrorState> {
                // The cast on the first read fails if the first value written was not an
                // ErrorReason, for example if the write order changes.
                override fun createFromParcel(parcel: Parcel): ErrorState = ErrorState(
                    errorReason = parcel.readSerializable() as ErrorReason,
                    error = parcel.readSerializable() as StringOrRes?,
                    recsFilter = HomeRecsFilter.valueOf(parcel.readString()!!),
                    hideCount = parcel.readInt() != 0,
                    isRefreshing = parcel.readInt() != 0
                )

                // Returns an empty array of the given size for the Parcelable framework to fill.
                override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds constants shared by all states.
     */
    companion object {
        /**
         * isStale subtracts this span from now. A feed stamped exactly 30 days ago falls on the
         * cutoff and counts as stale, while one stamped 29 days ago does not.
         */
        private val STALE_AFTER = TimeSpan.ofDays(30L)
    }
}
