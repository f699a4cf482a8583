/*
 * Draws uniform ints in [0, upperBound) from one java.util.Random; a non-positive bound throws.
 */
package app.network

import java.util.Random

class RandomIntSource {
    private val random = Random()

    fun randomInt(upperBound: Int): Int = random.nextInt(upperBound)
}
