package presenters

/**
 * The presenter of an MVP screen, destroyed with its view.
 */
interface Presenter {
    fun destroy()
}
