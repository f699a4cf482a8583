package player

/**
 * Configures and builds the view of type [V] that shows a player of type [P]; each setter returns
 * the builder.
 */
interface PlayerViewBuilder<P, V> {
    fun build(): ViewHolder<V>

    fun setOnVisible(onVisible: (Boolean) -> Unit): PlayerViewBuilder<P, V>

    fun setKeepScreenOn(enable: Boolean): PlayerViewBuilder<P, V>

    fun setPlayer(model: PlayerHolder<P>): PlayerViewBuilder<P, V>

    fun setNextButtonVisible(show: Boolean): PlayerViewBuilder<P, V>

    fun setPreviousButtonVisible(show: Boolean): PlayerViewBuilder<P, V>

    fun setSubtitleButtonVisible(show: Boolean): PlayerViewBuilder<P, V>

    fun setSubtitlePadding(padding: Int): PlayerViewBuilder<P, V>
}
