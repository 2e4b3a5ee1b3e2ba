/*
 * Holds the payment sheet's starter args once they are read.
 */
package app.holder

import app.paymentsheet.StarterArgs

class StarterArgsHolder {
    var args: StarterArgs? = null
}
