/*
 * The payment launcher screen: its args (confirm an intent, or handle a payment or setup intent's
 * next action), a supplier of them, a lambda that reads their publishable key (kind 0) or account
 * id (kind 1), the assisted factory of the launcher, and its view model.
 */
package app.paymentlauncher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.authentication.AuthenticatorRegistry
import app.core.AnalyticsRequestExecutor
import app.core.LinkedProviderFactory
import app.model.ConfirmParams
import app.networking.AnalyticsRequestFactory
import app.networking.ApiRepository
import app.redirect.ReturnUrl
import dagger.Lazy
import kotlin.coroutines.CoroutineContext

/**
 * Every kind of launcher args carries these same five values; each subclass hands them through
 * unchanged, and only ConfirmArgs adds anything of its own.
 */
sealed class LauncherArgs(
    val publishableKey: String,
    val stripeAccountId: String?,
    val enableLogging: Boolean,
    val productUsage: Set<String>,
    val includePaymentSheetNextHandlers: Boolean,
)

/**
 * Args for confirming an intent. The confirmParams value says whether a payment intent or a setup
 * intent is confirmed.
 */
class ConfirmArgs(publishableKey: String, stripeAccountId: String?, enableLogging: Boolean, productUsage: Set<String>, includePaymentSheetNextHandlers: Boolean, val confirmParams: ConfirmParams) :
    LauncherArgs(publishableKey, stripeAccountId, enableLogging, productUsage, includePaymentSheetNextHandlers)

/**
 * Adds nothing to the base args; its type alone marks a payment intent's next action.
 */
class PaymentIntentNextActionArgs(publishableKey: String, stripeAccountId: String?, enableLogging: Boolean, productUsage: Set<String>, includePaymentSheetNextHandlers: Boolean) :
    LauncherArgs(publishableKey, stripeAccountId, enableLogging, productUsage, includePaymentSheetNextHandlers)

/**
 * Adds nothing to the base args; its type alone marks a setup intent's next action.
 */
class SetupIntentNextActionArgs(publishableKey: String, stripeAccountId: String?, enableLogging: Boolean, productUsage: Set<String>, includePaymentSheetNextHandlers: Boolean) :
    LauncherArgs(publishableKey, stripeAccountId, enableLogging, productUsage, includePaymentSheetNextHandlers)

/**
 * The supplier returns Any?, so callers must cast the result to LauncherArgs before reading it.
 */
typealias LauncherArgsSupplier = () -> Any?

class KeyLambda(private val args: LauncherArgs, private val kind: Int) : () -> String {
    /**
     * Kind 1 gives the account id, or an empty string when none is set. Every other kind, not only
     * 0, gives the publishable key. The args are read on each call, not captured once.
     */
    override fun invoke(): String = if (kind == 1) args.stripeAccountId.orEmpty() else args.publishableKey
}

/**
 * The factory is held untyped, so users cast it before calling it.
 */
class PaymentLauncherAssistedFactory(val factory: Any)

/**
 * Both intent processors are dagger.Lazy, so neither is built until its get() is first called. A
 * screen that only ever uses one of them never creates the other.
 */
class PaymentLauncherViewModel(
    val isPaymentIntent: Boolean,
    val apiRepository: ApiRepository,
    val authenticatorRegistry: AuthenticatorRegistry,
    val defaultReturnUrl: ReturnUrl,
    val requestOptions: LinkedProviderFactory,
    val returnUrlMap: Map<String, String>,
    val paymentIntentProcessor: Lazy<*>,
    val setupIntentProcessor: Lazy<*>,
    val requestExecutor: AnalyticsRequestExecutor,
    val requestFactory: AnalyticsRequestFactory,
    val uiContext: CoroutineContext,
    val savedStateHandle: SavedStateHandle,
    val isInstantApp: Boolean,
) : ViewModel()
