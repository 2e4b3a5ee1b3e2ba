/*
 * The Link sign-up forms in the compiled form their callers use (arguments, then the caller's
 * composer and changed bits): the expandable section (a labelled checkbox that opens the form body),
 * the compact form (the body with the plain input) and the framed form (the section under a header
 * whose expanded state it holds).
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.forms.ui.FormBodyContent
import app.forms.ui.FormHeaderContent
import app.ui.common.emit
import br.com.alronix.R
import formstate.FormField
import formstate.HeaderInfo
import formstate.InputValue
import messages.ErrorMessage
import screen.ScreenInfo
import steps.FormStep

@Suppress("UNCHECKED_CAST")
private fun Any.asContent() = this as @Composable () -> Unit

// The body opens while forceVisible (the expanded flag) is set; isRevealed keeps its field block
// shown at any step. A missing focus requester gets one of the section's own.
fun FormSection(
    labelRes: Int?,
    field: FormField,
    input: InputValue,
    remaining: FormField,
    step: FormStep,
    enabled: Boolean,
    showErrors: Boolean,
    isRevealed: Boolean,
    errorLabel: ErrorMessage?,
    forceVisible: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier?,
    trailing: FocusRequester?,
    leading: FocusRequester?,
    footer: FocusRequester?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = composer.emit {
    Column(modifier ?: Modifier) {
        Row(
            Modifier.fillMaxWidth().toggleable(forceVisible, enabled) { onToggle() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(forceVisible, null, enabled = enabled)
            if (labelRes != null) Text(stringResource(labelRes))
        }
        if (forceVisible) {
            FormBodyContent(
                false, step, enabled, input, leading ?: remember { FocusRequester() }, field,
                trailing ?: remember { FocusRequester() }, errorLabel, isRevealed, {}, showErrors, remaining,
                footer ?: remember { FocusRequester() }
            ).asContent()()
        }
    }
}

fun FormLayout(
    enabled: Boolean,
    showErrors: Boolean,
    step: FormStep,
    forceVisible: Boolean,
    errorLabel: ErrorMessage?,
    screen: ScreenInfo,
    field: FormField,
    input: InputValue,
    remaining: FormField,
    focusRequester: FocusRequester,
    composer: Composer,
    changed: Int,
) = composer.emit {
    FormBodyContent(
        true, step, enabled, input, focusRequester, field, remember { FocusRequester() }, errorLabel, forceVisible,
        {}, showErrors, remaining, remember { FocusRequester() }
    ).asContent()()
}

// The header starts expanded when forceVisible is set and labels the section with the save-info
// text.
fun FormFields(
    screen: ScreenInfo,
    field: FormField,
    input: InputValue,
    remaining: FormField,
    enabled: Boolean,
    step: FormStep,
    showErrors: Boolean,
    forceVisible: Boolean,
    errorLabel: ErrorMessage?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composer.emit {
    val expanded = remember { mutableStateOf(forceVisible) }
    val header = remember { mutableStateOf<HeaderInfo?>(HeaderInfo(R.string.form_save_info)) }
    Column(modifier) {
        AnimatedVisibility(
            true,
            content = FormHeaderContent(
                field, input, remaining, step, enabled, forceVisible, errorLabel, expanded,
                remember { FocusRequester() }, header
            ) as Any as @Composable AnimatedVisibilityScope.() -> Unit
        )
    }
}
