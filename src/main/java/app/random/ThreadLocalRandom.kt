/*
 * Supplies RandomBase with the Random returned by its RandomHolder's get.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandom : RandomBase() {

    override val random: Random
        get() = randomHolder.get()

    private val randomHolder = RandomHolder()

}
