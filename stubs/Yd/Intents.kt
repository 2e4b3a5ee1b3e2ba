/*
 * Stand-in for the Stripe SDK's minified intent models: c3_2 is an intent (b() gives its payment
 * method types), S0_2 a payment intent and d2_2 a setup intent, each holding its fields under
 * their minified names (the payment method types are l in S0_2 and t in d2_2).
 */
package Yd

sealed interface c3_2 {
    fun b(): List<String>
}

data class S0_2(
    val k_2: Any?,
    val l: List<String>,
    val m: Any?,
    val n: Any?,
    val o: Any?,
    val p: Any?,
    val q: Any?,
    val r: Any?,
    val s: Any?,
    val t: Any?,
    val u: Any?,
    val v: Any?,
    val w: Any?,
    val x: Any?,
    val y: Any?,
    val z: Any?,
    val A: Any?,
    val B: Any?,
    val C: Any?,
    val D: Any?,
    val E: Any?,
    val F: Any?,
    val G: Any?,
    val H: Any?,
) : c3_2 {
    override fun b(): List<String> = l
}

data class d2_2(
    val k_2: Any?,
    val l: Any?,
    val m: Any?,
    val n: Any?,
    val o: Any?,
    val p: Any?,
    val q: Any?,
    val r: Any?,
    val s: Any?,
    val t: List<String>,
    val u: Any?,
    val v: Any?,
    val w: Any?,
    val x: Any?,
    val y: Any?,
    val z: Any?,
    val A: Any?,
) : c3_2 {
    override fun b(): List<String> = t
}
