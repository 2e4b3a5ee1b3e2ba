/*
 * View binding of the card scan layout, which keeps only its root.
 */
package app.cardscan

import androidx.constraintlayout.widget.ConstraintLayout

class CardScanBinding(val root: ConstraintLayout)
