/*
 * A lambda that reads, when called, the publishable key of the challenge args it was made over
 * (kind 28).
 */
package app.functions

import app.challenge.ChallengeArgs

class ArgsLambda(val kind: Int, private val args: Any) : () -> String {
    override fun invoke(): String = (args as ChallengeArgs).publishableKey
}
