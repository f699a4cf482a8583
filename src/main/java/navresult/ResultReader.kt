/*
 * Declares a contract for building a navigation result from a SavedStateHandle.
 */
package navresult

import androidx.lifecycle.SavedStateHandle

public interface ResultReader<Results : NavigationResult> {
    public fun read(savedStateHandle: SavedStateHandle): Results
}
