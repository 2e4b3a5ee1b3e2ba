/*
 * The processing status a payment button shows: idle, processing, or completed with the callback
 * to run once the completed look is on screen.
 */
package app.buttonstate

sealed interface ProcessingState

object Idle : ProcessingState

object Processing : ProcessingState

class Completed(val onComplete: () -> Unit) : ProcessingState
