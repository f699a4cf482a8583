/*
 * Holds a boolean, initially false, that set and clear toggle; collectors observe it through flow.
 */
package seek.base.common.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlagStore {
  private var flag = MutableStateFlow(false)

  val flow: StateFlow<Boolean>
    get() = flag

  fun set() {
    flag.value = true
  }

  fun clear() {
    flag.value = false
  }
}
