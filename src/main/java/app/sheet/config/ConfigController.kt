/*
 * Runs the sheet's configuration calls in the compiled form of suspend calls. load gives the
 * store's ParcelableResult as a Result. refresh reads the source again, validates it, tells the
 * listener whether the change succeeded, and gives the new SheetConfig as a Result (a failure when
 * the rule does not hold). handle runs load for action 0 and refresh for any other, giving the
 * value or throwing its error.
 */
package app.sheet.config

import app.core.SuspendResult
import app.coroutines.impl.BaseContinuation
import kotlin.coroutines.Continuation
import coroutines.internal.failureOf
import coroutines.internal.valueOf
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConfigController(
    val store: ConfigStore,
    val validator: ConfigValidator,
    private val listener: ChangeListener,
) {
    fun refresh(arg: Any?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is RefreshContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            RefreshContinuation(this, BaseContinuation.of(continuation))
        }
        try {
            when (frame.stateBits) {
                0 -> {
                    frame.owner = this
                    frame.stateBits = 1
                    val updated = store.update(frame)
                    if (updated === COROUTINE_SUSPENDED) return updated
                    frame.current = updated as ParcelableResult
                }
                1 -> frame.current = valueOf(frame.input) as ParcelableResult
                2 -> return frame.owner.finishRefresh(frame.current, valueOf(frame.input) as Boolean)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            frame.stateBits = 2
            val valid = ConfigValidator.validate(frame.owner.validator, frame)
            if (valid === COROUTINE_SUSPENDED) return valid
            return frame.owner.finishRefresh(frame.current, valid as Boolean)
        } catch (e: Throwable) {
            return failureOf(e)
        }
    }

    private fun finishRefresh(current: ParcelableResult, valid: Boolean): Any? {
        listener.onChanged(valid)
        return if (valid) current.config else failureOf(IllegalStateException("The refreshed configuration is not valid"))
    }

    fun handle(action: Int, arg: Any?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is HandleContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            continuation.apply { stateBits -= Int.MIN_VALUE }
        } else {
            HandleContinuation(this, BaseContinuation.of(continuation))
        }
        return when (frame.stateBits) {
            0 -> {
                frame.stateBits = 1
                val outcome = if (action == 0) load(this, frame) else refresh(arg, frame)
                if (outcome === COROUTINE_SUSPENDED) outcome else valueOf(outcome)
            }
            // load and refresh hand their Result on boxed.
            1 -> valueOf((valueOf(frame.input) as SuspendResult).value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    companion object {
        @JvmStatic
        fun load(controller: ConfigController, continuation: Continuation<*>): Any? {
            val frame = if (continuation is LoadContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
                continuation.apply { stateBits -= Int.MIN_VALUE }
            } else {
                LoadContinuation(controller, BaseContinuation.of(continuation))
            }
            return when (frame.stateBits) {
                0 -> {
                    frame.owner = controller
                    frame.stateBits = 1
                    try {
                        controller.store.read(null, frame)
                    } catch (e: Throwable) {
                        failureOf(e)
                    }
                }
                // The resumed value is already a Result's raw form.
                1 -> frame.input
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
