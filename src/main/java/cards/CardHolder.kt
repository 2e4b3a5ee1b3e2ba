/*
 * Holds the latest snapshot of the card being entered: its number, expiry and CVC.
 */
package cards

import java.util.concurrent.atomic.AtomicReference

data class CardSnapshot(val number: String, val expiry: String?, val cvc: String?)

class CardHolder {
    val current = AtomicReference<CardSnapshot?>(null)
}
