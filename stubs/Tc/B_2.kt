/*
 * Stand-in for the Stripe SDK's minified account picker view model: k handles an account click
 * (the clicked accounts are kept in order), l is its logger (b logs an error).
 */
package Tc

class B_2 {
    class Logger {
        val errors = ArrayList<String>()

        fun b(message: String, error: Throwable?) {
            errors.add(message)
        }
    }

    val clicked = ArrayList<Any?>()
    val l = Logger()

    companion object {
        fun k(viewModel: B_2, account: Any?, fromUser: Boolean, b: Boolean) {
            viewModel.clicked.add(account)
        }
    }
}
