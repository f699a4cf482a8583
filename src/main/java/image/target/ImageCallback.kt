package image.target

import coil3.Image

/**
 * A generic callback that provides hooks for different states of an image
 */
interface ImageCallback {

    /**
     * Called when the request completes successfully.
     *
     * @param result The successful result of the request.
     */
    fun onSuccess(result: Image) {

    }

    /**
     * Called if the image request completes unsuccessfully.
     *
     * @param error The error result of the request. This may be null.
     */
    fun onError(error: Image?) {

    }

    /**
     * Called when the image request begins.
     *
     * @param placeholder The placeholder to show while the request is running.
     *              This may be null.
     */
    fun onPlaceholder(placeholder: Image?) {

    }
}
