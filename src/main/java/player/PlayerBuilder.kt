package player

/**
 * Configures and builds a media player of type [P]; each setter returns the builder.
 */
interface PlayerBuilder<P> {
    fun setSeekForwardIncrementMs(seekForwardIncrementMs: Long): PlayerBuilder<P>

    fun setSeekBackIncrementMs(seekBackIncrementMs: Long): PlayerBuilder<P>

    fun build(): PlayerHolder<P>
}
