package adapter

import androidx.annotation.LayoutRes

/**
 * Which layout shows an item of a list holding items of several classes, and under which binding
 * variable the item is bound to it.
 */
class MultiItemAdapter<T : Any> {

    /**
     * The layout and variable of one class of item.
     */
    data class Binding(val variableId: Int, @LayoutRes val layoutRes: Int)

    private val bindings = LinkedHashMap<Class<out T>, Binding>()

    /**
     * Items of [itemClass] (or of a subclass) are shown in [layoutRes], bound as [variableId].
     */
    fun map(itemClass: Class<out T>, variableId: Int, @LayoutRes layoutRes: Int): MultiItemAdapter<T> = apply {
        bindings[itemClass] = Binding(variableId, layoutRes)
    }

    /**
     * The binding of [item]'s class; an item of a class not mapped has none.
     */
    fun bindingFor(item: T): Binding? =
        bindings[item.javaClass] ?: bindings.entries.firstOrNull { it.key.isInstance(item) }?.value
}
