/*
 * The states of a load: the first state, a state any other replaces, a state only a higher level
 * replaces, and a final state nothing replaces.
 */
package status

abstract class LoadState(val level: Int = 0)

class Initial private constructor() : LoadState() {
    companion object {
        @JvmField
        val STATE = Initial()
    }
}

open class ReplaceableState : LoadState()

open class LeveledState(level: Int) : LoadState(level)

open class FinalState : LoadState()
