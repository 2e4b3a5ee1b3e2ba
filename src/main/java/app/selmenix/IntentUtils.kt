/*
 * Removes wechat_pay from an intent's payment method types by rebuilding an intent of the same
 * concrete type, and reads a finished future's value without letting thread interruption abort the
 * read.
 */
package app.selmenix

import Yd.S0_2
import Yd.c3_2
import Yd.d2_2
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

object IntentUtils {
    fun withoutWechatPay(intent: c3_2): c3_2 {
        // filterNot drops every "wechat_pay" entry and keeps the order, so ["card", "wechat_pay"]
        // becomes ["card"]; lists without it, and empty ones, keep their contents.
        val paymentMethodTypes =
            intent.b().filterNot { it == "wechat_pay" }
        // Rebuilds the intent with every field unchanged except the payment method types.
        return when (intent) {
            is S0_2 -> {
                S0_2(
                    intent.k_2,
                    paymentMethodTypes,
                    intent.m,
                    intent.n,
                    intent.o,
                    intent.p, // captureMethod
                    intent.q,
                    intent.r, // confirmationMethod
                    intent.s,
                    intent.t,
                    intent.u,
                    intent.v,
                    intent.w,
                    intent.x,
                    intent.y,
                    intent.z,
                    intent.A,
                    intent.B,
                    intent.C,
                    intent.D,
                    intent.E, // unactivatedPaymentMethods
                    intent.F, // linkFundingSources
                    intent.G,
                    intent.H,
                )
            }
            is d2_2 -> {
                // For d2_2 the filtered list is the tenth argument, not the second as in S0_2; the
                // when has no else branch, so it compiles only while these two types cover every
                // c3_2.
                d2_2(
                    intent.k_2,
                    intent.l,
                    intent.m,
                    intent.n,
                    intent.o,
                    intent.p,
                    intent.q,
                    intent.r,
                    intent.s,
                    paymentMethodTypes,
                    intent.u,
                    intent.v,
                    intent.w,
                    intent.x, // unactivatedPaymentMethods
                    intent.y, // linkFundingSources
                    intent.z,
                    intent.A,
                )
            }
        }
    }

    @Throws(ExecutionException::class)
    fun <V> getUninterruptibly(future: ListenableFuture<V>): V? {
        // Only a done future is accepted, so get() cannot block; a pending one raises
        // IllegalStateException.
        if (!future.isDone) {
            throw IllegalStateException(t0_2.c("Future was expected to be done: %s", future))
        }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    // An interrupt is remembered and get() is retried; the finally block restores
                    // the thread's interrupt flag, and an ExecutionException from get() still
                    // propagates.
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
