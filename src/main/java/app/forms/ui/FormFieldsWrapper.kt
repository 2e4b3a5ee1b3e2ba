/*
 * Wraps one FormSection call as a two-argument composable function that passes every stored
 * argument in the order FormSection takes them. The composer comes from the caller, but the flag
 * words come from the stored fields rather than from the flags given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forms.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import components.FormSection
import formstate.FormField
import formstate.InputValue
import kotlin.jvm.internal.Lambda
import messages.ErrorMessage
import steps.FormStep

class FormFieldsWrapper(
    val labelRes: Int?,
    val fieldValue: FormField,
    val textState: InputValue,
    val remaining: FormField,
    val step: FormStep,
    val enabled: Boolean,
    val showErrors: Boolean,
    val isRevealed: Boolean,
    val errorLabel: ErrorMessage?,
    val forceVisible: Boolean,
    val onToggle: () -> Unit,
    val modifier: Modifier?,
    val trailingSlot: FocusRequester?,
    val leadingSlot: FocusRequester?,
    val footer: FocusRequester?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The lowest bit is set on the first flags word before updateChangedFlags, marking the
        // call as forced; changedFlags 6, for example, becomes 7 before conversion. changedFlags1
        // goes through without that bit, and defaultFlags is passed as stored.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val updatedFlags1 = updateChangedFlags(changedFlags1)
        FormSection(
            labelRes,
            fieldValue,
            textState,
            remaining,
            step,
            enabled,
            showErrors,
            isRevealed,
            errorLabel,
            forceVisible,
            onToggle,
            modifier,
            trailingSlot,
            leadingSlot,
            footer,
            composer,
            updatedFlags,
            updatedFlags1,
            defaultFlags,
        )
    }
}
