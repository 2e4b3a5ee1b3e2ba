/*
 * Lays out the body of a form step: one input, an animated error label and an animated block
 * holding FormFieldsContent. compact chooses TextInput over FieldInput. The step decides both the
 * keyboard action and which of two places shows the error.
 */
package app.forms.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.ui.common.emit
import components.FieldInput
import formstate.FormField
import formstate.InputValue
import kotlin.jvm.internal.Lambda
import messages.ErrorMessage
import r0.n_2
import steps.FormStep
import widgets.TextInput

class FormBodyContent(
    val compact: Boolean,
    val step: FormStep,
    val enabled: Boolean,
    val textState: InputValue,
    val leadingSlot: FocusRequester,
    val fieldValue: FormField,
    val trailingSlot: FocusRequester,
    val errorLabel: ErrorMessage?,
    val forceVisible: Boolean,
    val onSubmit: () -> Unit,
    val showErrors: Boolean,
    val remaining: FormField,
    val footer: FocusRequester,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The whole body is skipped when the caller's flags mark it unchanged and the composer
        // allows skipping. For example, changed 2 masks to 2 and skips, while changed 0 composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (compact) {
                composer.startReplaceableGroup(1641984737)
                // Only the InputtingRemainingFields step gives action 6; any other step gives 7.
                // The FieldInput branch uses the same rule.
                val imeAction = if (step == FormStep.InputtingRemainingFields) 6 else 7
                TextInput(
                    enabled,
                    textState,
                    null,
                    null,
                    false,
                    true,
                    leadingSlot,
                    BodySingletons.textInputContent,
                    imeAction,
                    composer,
                    12779584,
                    28,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1641985243)
                val imeAction = if (step == FormStep.InputtingRemainingFields) 6 else 7
                FieldInput(
                    enabled,
                    fieldValue,
                    step,
                    imeAction,
                    trailingSlot,
                    false,
                    BodySingletons.fieldInputContent,
                    composer,
                    1572928,
                    32,
                )
                composer.endReplaceableGroup()
            }
            // Outside the remaining-fields step the error shows here with ErrorLabelContent
            // variant 0. During that step this copy hides, and the copy inside FormFieldsContent,
            // which checks only for non-null, is the one shown whenever that block is visible.
            val label = errorLabel
            n_2(composer).emit {
                AnimatedVisibility(
                    step != FormStep.InputtingRemainingFields && label != null,
                    content = ErrorLabelContent(label, 0) as Any as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
            // The field block shows on the remaining-fields step, or at any step when forceVisible
            // is set.
            val visible = forceVisible || step == FormStep.InputtingRemainingFields
            // FormFieldsContent receives these arguments by position: compact lands in its enabled
            // slot, enabled in showRemaining, and showErrors in isLast.
            n_2(composer).emit { AnimatedVisibility(
                visible,
                content = FormFieldsContent(
                        onSubmit,
                        compact,
                        enabled,
                        fieldValue,
                        step,
                        showErrors,
                        trailingSlot,
                        textState,
                        leadingSlot,
                        remaining,
                        footer,
                        label,
                    ) as Any as @Composable AnimatedVisibilityScope.() -> Unit,
            ) }
        }
    }
}
