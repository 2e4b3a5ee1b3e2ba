/*
 * Renders an optional error message as full-width ErrorText for an AnimatedVisibility content
 * slot. The message becomes a string using the resources of the context read from LocalContext,
 * and a null label becomes an empty string, so ErrorText is called either way.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.forms.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import components.ErrorText
import kotlin.jvm.internal.Lambda
import messages.ErrorMessage

class ErrorLabelContent(
    val label: ErrorMessage?,
    val variant: Int,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Variant 0 and every other value take identical steps, so the variant picks a branch but
        // never changes the output.
        when (variant) {
            0 -> {
                val label = this.label
                val text: String? = if (label == null) {
                    null
                } else {
                    // The LocalContext read happens only when a label exists; the null path never
                    // touches resources.
                    val resources = composer.consume(LocalContext).resources
                    label.getString(resources)
                }
                ErrorText(text ?: "", Modifier.fillMaxWidth(), null, composer, 48)
            }
            else -> {
                val label = this.label
                val text: String? = if (label == null) {
                    null
                } else {
                    val resources = composer.consume(LocalContext).resources
                    label.getString(resources)
                }
                ErrorText(text ?: "", Modifier.fillMaxWidth(), null, composer, 48)
            }
        }
    }
}
