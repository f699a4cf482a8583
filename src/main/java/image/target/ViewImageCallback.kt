/*
 * Image callback that also exposes the typed Android view it belongs to.
 */
package image.target

import android.view.View

interface ViewImageCallback<T: View> : ImageCallback {

    val view: T
}
