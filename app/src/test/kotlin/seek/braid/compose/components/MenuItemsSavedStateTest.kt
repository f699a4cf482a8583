/*
 * Round-trips a language item state by writing a Bundle to a Parcel, reading the Bundle back and
 * comparing the restored state with the original through equals. The menu covers a parameterised
 * icon, a plain icon and an item with no icon.
 */
package seek.braid.compose.components

import android.os.Bundle
import android.os.Parcel
import app.languages.LanguagesItemUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.braid.compose.theme.Icons

/**
 * Profile item states carry their overflow menu items, icons included, when saved in a bundle.
 */
@RunWith(RobolectricTestRunner::class)
class MenuItemsSavedStateTest {

    /**
     * One item is built with Icons.Profile(false), one with Icons.Add and one with no icon
     * argument, so each form goes through the parcel.
     */
    private val menu = listOf(BraidMenuItem(1, Icons.Profile(false)), BraidMenuItem(2, Icons.Add), BraidMenuItem(3))

    @Test
    fun `overflow menu items come back from a saved item state`() {
        val language = LanguagesItemUiState("l1", ParcelableOntologyStructuredData("o1", "French"), menu, isLoading = false)
        val bundle = Bundle().apply { putParcelable("language", language) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds the parcel before reading. Otherwise createFromParcel would start reading at the
        // end of the written data.
        parcel.setDataPosition(0)
        // The restored bundle needs this class loader so that getParcelable can resolve the state
        // class when it unparcels.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = LanguagesItemUiState::class.java.classLoader }
        // Passes only if the restored state, menu list and icons included, equals the original.
        assertEquals(language, restored.getParcelable<LanguagesItemUiState>("language"))
    }
}
