/*
 * Reads and makes the raw form of a Result that a compiled suspend call hands around (the value itself, or
 * Kotlin's failure holder) back as a Result or as its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.internal

fun resultOf(raw: Any?): Result<Any?> = Result(raw)

fun valueOf(raw: Any?): Any? = Result<Any?>(raw).getOrThrow()

fun failureOf(exception: Throwable): Any = createFailure(exception)
