package app.core.common

/**
 * Loads images for the app; PicassoImageLoader is the implementation.
 */
interface ImageLoader
