package queue

import java.util.Deque
import java.util.Queue
import kotlin.math.max

/**
 * Wraps a Deque as a Queue that holds at most maxSize items. When room is needed, the oldest item
 * is evicted from the head and new items go on the tail. Only offer, add and addAll enforce the
 * cap; all other Queue methods pass straight to the deque.
 */
internal class BoundedQueue<T>(maxSize: Int, private val deque: Deque<T>) : Queue<T> {

	/**
	 * A negative limit is clamped to 0, which makes every add return false.
	 */
	private val maxSize = max(0, maxSize)

	override fun add(element: T): Boolean = offer(element)

	override fun addAll(elements: Collection<T>): Boolean {
		return if (maxSize == 0) {
			false
		}
		else if (elements.size >= maxSize) {
			// Only the last maxSize elements fit, so the old contents are dropped
			clear()
			for ((index, element) in elements.withIndex()) {
				// For example, with maxSize 3 and elements [a,b,c,d,e], startIndex is 2, so c, d
				// and e are kept.
				val startIndex = elements.size - maxSize
				if (index >= startIndex) {
					deque.add(element)
				}
			}
			true
		}
		else {
			val spaceLeft = maxSize - size
			// For example, with maxSize 5, size 4 and 3 new elements, spaceLeft is 1, so 2 head
			// items are polled. A negative amount repeats zero times.
			val amountToRemove = elements.size - spaceLeft
			repeat(amountToRemove) {
				deque.poll()
			}
			deque.addAll(elements)
		}
	}

	/**
	 * Returns the newest item without removing it, or null when the queue is empty.
	 */
	fun peekLast(): T? {
		return deque.peekLast()
	}

	override fun clear() = deque.clear()

	override fun contains(element: T) = deque.contains(element)

	override fun containsAll(elements: Collection<T>) = deque.containsAll(elements)

	override fun element() = deque.element()

	override fun isEmpty() = deque.isEmpty()

	override fun iterator() = deque.iterator()

	override fun offer(element: T): Boolean {
		if (maxSize == 0) return false
		// At capacity, the head item is dropped before the new item is appended.
		if (size >= maxSize) {
			deque.poll()
		}
		return deque.offer(element)
	}

	override fun peek(): T? = deque.peek()

	override fun poll(): T? = deque.poll()

	override fun remove(): T = deque.remove()

	override fun remove(element: T): Boolean = deque.remove(element)

	override fun removeAll(elements: Collection<T>) = deque.removeAll(elements)

	override fun retainAll(elements: Collection<T>) = deque.retainAll(elements)

	override val size: Int
		get() = deque.size

}
