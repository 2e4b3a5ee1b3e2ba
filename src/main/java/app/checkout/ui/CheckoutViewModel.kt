/*
 * The checkout screen's view model: its args, the flow its results go out on, the session loader,
 * the checkout repository, the bound operation, the saved state and the logger.
 */
package app.checkout.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.checkout.CheckoutArgs
import app.checkout.data.CheckoutRepository
import app.logger.Logger
import app.session.SessionLoader
import app.tasks.BoundOperation
import kotlinx.coroutines.flow.MutableSharedFlow

class CheckoutViewModel(
    val args: CheckoutArgs,
    val results: MutableSharedFlow<Any>,
    val sessionLoader: SessionLoader,
    val repository: CheckoutRepository,
    val operation: BoundOperation,
    val savedStateHandle: SavedStateHandle,
    val logger: Logger,
) : ViewModel()
