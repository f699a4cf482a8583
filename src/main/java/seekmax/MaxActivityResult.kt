package seekmax

/**
 * A result a learning-area activity hands back to the screen that started it.
 */
interface MaxActivityResult
