/*
 * Checks the store's ParcelableResult against a rule, in the compiled form of a suspend call:
 * validate reads it (suspending if the store must read its source) and answers whether the rule
 * holds.
 */
package app.sheet.config

import app.coroutines.impl.BaseContinuation
import kotlin.coroutines.Continuation
import coroutines.internal.valueOf
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConfigValidator(
    val store: ConfigStore,
    private val rule: (ParcelableResult) -> Boolean,
) {
    companion object {
        @JvmStatic
        fun validate(validator: ConfigValidator, continuation: Continuation<*>): Any? {
            val frame = if (continuation is ValidateContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
                continuation.apply { stateBits -= Int.MIN_VALUE }
            } else {
                ValidateContinuation(validator, BaseContinuation.of(continuation))
            }
            val read = when (frame.stateBits) {
                0 -> {
                    frame.owner = validator
                    frame.stateBits = 1
                    validator.store.read(null, frame).also { if (it === COROUTINE_SUSPENDED) return it }
                }
                1 -> valueOf(frame.input)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return frame.owner!!.rule(read as ParcelableResult)
        }
    }
}
