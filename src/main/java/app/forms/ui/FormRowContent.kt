/*
 * Forwards stored form arguments to one of two layouts: FormLayout for kind 0 and FormFields for
 * kind 1. Each public constructor fixes the kind and stores its last object, a FocusRequester or a
 * Modifier, in extra, which invoke casts back to the type its kind implies. Both paths pass the
 * stored changedFlags, with the lowest bit set, through updateChangedFlags instead of using the
 * flags given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forms.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import components.FormFields
import components.FormLayout
import formstate.FormField
import formstate.InputValue
import kotlin.jvm.internal.Lambda
import messages.ErrorMessage
import screen.ScreenInfo
import steps.FormStep

/**
 * extra is typed Any? because its type depends on kind.
 */
class FormRowContent private constructor(
    val kind: Int,
    val screen: ScreenInfo,
    val fieldValue: FormField,
    val textState: InputValue,
    val remaining: FormField,
    val enabled: Boolean,
    val step: FormStep,
    val showErrors: Boolean,
    val forceVisible: Boolean,
    val errorLabel: ErrorMessage?,
    val extra: Any?,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 1 constructor; the Modifier goes into extra.
     */
    constructor(
        screen: ScreenInfo,
        fieldValue: FormField,
        textState: InputValue,
        remaining: FormField,
        enabled: Boolean,
        step: FormStep,
        showErrors: Boolean,
        forceVisible: Boolean,
        errorLabel: ErrorMessage?,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(
        1,
        screen,
        fieldValue,
        textState,
        remaining,
        enabled,
        step,
        showErrors,
        forceVisible,
        errorLabel,
        modifier,
        changedFlags,
    )

    /**
     * Kind 0 constructor; its parameters arrive in FormLayout's order, and the FocusRequester goes
     * into extra.
     */
    constructor(
        enabled: Boolean,
        showErrors: Boolean,
        step: FormStep,
        forceVisible: Boolean,
        errorLabel: ErrorMessage?,
        screen: ScreenInfo,
        fieldValue: FormField,
        textState: InputValue,
        remaining: FormField,
        focusRequester: FocusRequester,
        changedFlags: Int,
    ) : this(
        0,
        screen,
        fieldValue,
        textState,
        remaining,
        enabled,
        step,
        showErrors,
        forceVisible,
        errorLabel,
        focusRequester,
        changedFlags,
    )

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                // FormLayout takes enabled, showErrors, step, forceVisible and the error label
                // first and the screen and field values after them, unlike FormFields below.
                FormLayout(
                    enabled,
                    showErrors,
                    step,
                    forceVisible,
                    errorLabel,
                    screen,
                    fieldValue,
                    textState,
                    remaining,
                    extra as FocusRequester,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                // Example: changedFlags 0 becomes 1 before conversion, the same as in the kind 0
                // path.
                FormFields(
                    screen,
                    fieldValue,
                    textState,
                    remaining,
                    enabled,
                    step,
                    showErrors,
                    forceVisible,
                    errorLabel,
                    extra as Modifier,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
