/*
 * Draws the header panel of an animated form section. It holds a padded column with a FormSection,
 * whose label and expanded flag come from two MutableState holders, followed by an animated block
 * that appears on the remaining-fields step. The toggle given to FormSection is a StateAction over
 * the expanded state, remembered so it keeps its identity across recompositions. Both states are
 * read during composition, so this content composes again when either changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.forms.ui

import actions.StateAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.common.emit
import components.FormSection
import formstate.FormField
import formstate.HeaderInfo
import formstate.InputValue
import kotlin.jvm.internal.Lambda
import messages.ErrorMessage
import outlines.ComposeOutlines
import r0.n_2
import steps.FormStep

class FormHeaderContent(
    val fieldValue: FormField,
    val textState: InputValue,
    val remaining: FormField,
    val step: FormStep,
    val enabled: Boolean,
    val isRevealed: Boolean,
    val errorLabel: ErrorMessage?,
    val expanded: MutableState<Boolean>,
    val trailingSlot: FocusRequester,
    val header: MutableState<HeaderInfo?>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The same 16.dp serves as start, end and bottom padding; the top edge gets none.
        val innerHorizontalPadding = 16.dp
        val modifier = Modifier.padding(
            start = innerHorizontalPadding,
            end = innerHorizontalPadding,
            bottom = innerHorizontalPadding,
        )
        // Column layout node
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as Any as (Composer, Int) -> MeasurePolicy)(composer, 0)
        // The groups and the reusable node opened here stay open until ComposeOutlines.endColumn
        // at the end, so FormSection and the animated block become children of this column.
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = materializerOf(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        val columnScope = ColumnScopeInstance
        // A null header leaves labelRes null, and that null goes to FormSection unchanged.
        val headerInfo = header.value
        val labelRes = headerInfo?.resId
        val isExpanded = expanded.value
        composer.startReplaceableGroup(258574944)
        // The toggle is rebuilt only on first composition or when a different expanded state
        // object arrives, not when its value flips.
        val expandedChanged = composer.changed(expanded)
        var toggle = composer.rememberedValue()
        if (expandedChanged || toggle == Composer.Empty) {
            toggle = StateAction(expanded, 7)
            composer.updateRememberedValue(toggle)
        }
        val onToggle = toggle as () -> Unit
        composer.endReplaceableGroup()
        // Fixed arguments here: showErrors is false, forceVisible follows the expanded value, and
        // no modifier, leading focus requester or footer requester is passed.
        FormSection(
            labelRes,
            fieldValue,
            textState,
            remaining,
            step,
            enabled,
            false,
            isRevealed,
            errorLabel,
            isExpanded,
            onToggle,
            null,
            trailingSlot,
            null,
            null,
            composer,
            1577536,
            0,
            26624,
        )
        // This block depends on the step alone: it shows only on InputtingRemainingFields, and its
        // content is the shared HeaderSingletons.remainingFieldsContent.
        n_2(composer).emit { columnScope.AnimatedVisibility(
            step == FormStep.InputtingRemainingFields,
            content = HeaderSingletons.remainingFieldsContent,
        ) }
        // Closes the column opened above, so it must come after every child call.
        ComposeOutlines.endColumn(composer, false, true, false, false)
    }
}
