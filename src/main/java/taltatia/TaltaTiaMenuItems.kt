package taltatia

import menu.CareerHistoryMenuItems

/**
 * The overflow menu items of a profile card (career history, licences), as its handlers match them.
 */
object TaltaTiaMenuItems {
    val viewItem = CareerHistoryMenuItems.applyVerifiedMenuItem()
    val editItem = CareerHistoryMenuItems.editMenuItem()
    val deleteItem = CareerHistoryMenuItems.deleteMenuItem()
}
