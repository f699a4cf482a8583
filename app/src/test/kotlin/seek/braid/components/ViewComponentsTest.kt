/*
 * Builds Braid view components in code inside a real Robolectric activity wrapped in the
 * Theme_Braid_SeekJobs style, so the theme attributes the components read can resolve. After each
 * setter, the tests inspect the child views through their private Braid ids.
 */
package seek.braid.components

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.braid.R

/**
 * The view-based expandable list item and dialog, inflated in the SEEK Jobs Braid theme: their
 * layouts, theme attributes and the show/hide rules of their parts.
 */
@RunWith(RobolectricTestRunner::class)
class ViewComponentsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own themed activity context.
     */
    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Theme_Braid_SeekJobs)

    @Test
    fun expandableListItemShowsItsTitleHidesAnEmptySubtitleAndTogglesItsChevron() {
        val item = ExpandableListItem(context)
        item.setTitle("Work history")
        // A subtitle of a single space counts as empty, so the subtitle view must be GONE rather
        // than show a blank line.
        item.setSubtitle(" ")

        assertEquals("Work history", item.findViewById<TextView>(R.id.privateBraidListItemTitle)!!.text)
        assertEquals(View.GONE, item.findViewById<TextView>(R.id.privateBraidListItemSubtitle)!!.visibility)
        item.setExpanded(true)
        // Checks only that a chevron drawable is set after expanding, not which one.
        assertNotNull(item.findViewById<IconView>(R.id.privateBraidListItemExpandIcon)!!.drawable)
        // Read-only disables the whole item, not just its chevron.
        item.setIsReadOnly(true)
        assertEquals(false, item.isEnabled)
    }

    @Test
    fun dialogHidesTheButtonsWithoutText() {
        val dialog = BraidDialog(context)
        dialog.setTitle("Discard changes?")
        dialog.setPositiveButton("Discard")
        // A null label hides the negative button; with no description set, the description view
        // stays GONE too.
        dialog.setNegativeButton(null)

        assertEquals("Discard changes?", dialog.findViewById<TextView>(R.id.private_braid_dialog_title)!!.text)
        assertEquals(View.VISIBLE, dialog.findViewById<Button>(R.id.private_braid_dialog_positive_action)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.private_braid_dialog_negative_action)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.private_braid_dialog_description)!!.visibility)
    }
}
