/*
 * Models a tabbed category screen as loading, empty, or loaded with video and thread tab states.
 * Each variant carries the selected tab id and an optional toast. Each variant also writes itself
 * to a Parcel by hand, and its CREATOR reads the fields back in the same order. copyUiState swaps
 * only those two shared fields while keeping the variant and its other data.
 */
package app.tabs.ui

import android.os.Parcel
import android.os.Parcelable
import app.seekmax.category.CategoryGroupModel
import drm.ThreadTabState
import drm.VideoTabState
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.seekmax.presentation.model.category.CategoryTabs

/**
 * showFloatingButton is never a constructor field of a variant: Loading and NoData leave it false,
 * and Data derives it, so it is rebuilt on read rather than parcelled.
 */
sealed class TabScreenState(
    open val selectedTabId: Int,
    open val toast: StringOrRes?,
    open val showFloatingButton: Boolean = false,
): MviComponent2 {

    data class Loading(
        override val selectedTabId: Int,
        override val toast: StringOrRes?,
    ) : TabScreenState(selectedTabId, toast) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Write order must match createFromParcel: tab id first, then the toast, which may be
            // null.
            dest.writeInt(selectedTabId)
            dest.writeSerializable(toast)
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                val selectedTabId = parcel.readInt()
                // The cast keeps a null toast as null.
                val toast = parcel.readSerializable() as StringOrRes?
                return Loading(selectedTabId, toast)
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class NoData(
        override val selectedTabId: Int,
        override val toast: StringOrRes?,
    ) : TabScreenState(selectedTabId, toast) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The byte layout is the same as Loading's, so these bytes alone cannot tell the two
            // variants apart.
            dest.writeInt(selectedTabId)
            dest.writeSerializable(toast)
        }

        companion object CREATOR : Parcelable.Creator<NoData> {
            override fun createFromParcel(parcel: Parcel): NoData {
                val selectedTabId = parcel.readInt()
                val toast = parcel.readSerializable() as StringOrRes?
                return NoData(selectedTabId, toast)
            }

            override fun newArray(size: Int): Array<NoData?> = arrayOfNulls(size)
        }
    }

    /**
     * Example: with threads loaded, moving from the video tab to the threads tab through
     * copyUiState builds a new Data whose constructor turns showFloatingButton true.
     */
    data class Data(
        override val selectedTabId: Int,
        override val toast: StringOrRes?,
        val category: CategoryGroupModel,
        val videoTabState: VideoTabState,
        val threadTabState: ThreadTabState,
        val showExpertLabelBottomSheet: Boolean = false,
    ) : TabScreenState(
        selectedTabId,
        toast,
        // The floating button is shown only on the threads tab once its threads are loaded
        showFloatingButton = (threadTabState is ThreadTabState.Data && selectedTabId == CategoryTabs.THREADS.index)
    ) {
        override fun describeContents(): Int = 0

        /**
         * Order is tab id, toast, three parcelables, then the bottom-sheet flag as 1 or 0;
         * createFromParcel reads in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(selectedTabId)
            dest.writeSerializable(toast)
            dest.writeParcelable(category, flags)
            dest.writeParcelable(videoTabState, flags)
            dest.writeParcelable(threadTabState, flags)
            dest.writeInt(if (showExpertLabelBottomSheet) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    selectedTabId = parcel.readInt(),
                    toast = parcel.readSerializable() as StringOrRes?,
                    category = parcel.readParcelable(Data::class.java.classLoader)!!,
                    videoTabState = parcel.readParcelable(Data::class.java.classLoader)!!,
                    threadTabState = parcel.readParcelable(Data::class.java.classLoader)!!,
                    showExpertLabelBottomSheet = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns a new state of the same variant; omitted arguments keep the current values.
     */
    fun copyUiState(
        selectedTabId: Int = this.selectedTabId,
        toast: StringOrRes? = this.toast,
    ): TabScreenState {
        // No else branch is needed because the class is sealed and all three variants are handled.
        return when(this) {
            is Loading -> {
                copy(selectedTabId, toast)
            }
            is Data -> {
                // The positional copy sets only Data's first two parameters, so category, both tab
                // states and the bottom-sheet flag carry over, while showFloatingButton is
                // recomputed for the new tab.
                copy(
                    selectedTabId,
                    toast,
                )
            }
            is NoData -> {
                copy(selectedTabId, toast)
            }
        }
    }
}
