/*
 * Builds one of two composable bodies from one set of untyped fields, chosen by kind. Kind 0 is a
 * field block: it starts a launch effect, then lays out a column with a divider, an input, a
 * second divider, the remaining-fields input on the last field and an animated error label. Kind 1
 * is the decoration box of an outlined text field, with OutlinedContainer as its container. Each
 * constructor fixes kind and stores its arguments in the shared fields, and invoke casts them
 * back, so a field's real type depends on which constructor built the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

package app.forms.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.common.emit
import components.FieldInput
import decoration.OutlinedContainer
import formstate.FormField
import formstate.InputValue
import formstate.RemainingFieldInput
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import messages.ErrorMessage
import outlines.ComposeOutlines
import r0.n_2
import steps.FormStep
import theme.themeColors
import theme.themeDimensions
import widgets.FormDivider
import widgets.TextInput
import widgets.asSlot

/**
 * Fields are typed Any? because the two constructors put different things in the same slot; for
 * example, errorLabel holds an ErrorMessage for kind 0 and a Shape for kind 1.
 */
class FormFieldsContent private constructor(
    val kind: Int,
    val content: Any?,
    val enabled: Boolean,
    val showRemaining: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val isLast: Boolean,
    val step: Any?,
    val supporting: Any?,
    val leading: Any?,
    val extra: Any?,
    val textState: Any?,
    val errorLabel: Any?,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    // Text field decoration variant; the shared fields carry the decoration box arguments.
    constructor(
        value: String,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Composer, Int) -> Unit)?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        colors: TextFieldColors,
        shape: Shape,
    ) : this(
        1,
        value,
        enabled,
        singleLine,
        visualTransformation,
        interactionSource,
        isError,
        label,
        placeholder,
        leadingIcon,
        trailingIcon,
        colors,
        shape,
    )

    /**
     * Kind 0 constructor, used by FormBodyContent. Arguments are passed on by name, so the
     * parameter order differs from the field order without moving any value.
     */
    constructor(
        content: () -> Unit,
        enabled: Boolean,
        showRemaining: Boolean,
        primary: FormField,
        step: FormStep,
        isLast: Boolean,
        supporting: FocusRequester,
        textState: InputValue,
        leading: FocusRequester,
        secondary: FormField,
        extra: FocusRequester,
        errorLabel: ErrorMessage?,
    ) : this(
        0,
        content,
        enabled,
        showRemaining,
        primary,
        secondary,
        isLast,
        step,
        supporting,
        leading,
        extra,
        textState,
        errorLabel,
    )

    /**
     * Only kind 1 reads arg, where it is the inner text field slot; kind 0 ignores both arg and
     * changed.
     */
    override fun invoke(
        arg: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(1881997671)
                val onShown = content as () -> Unit
                val callbackChanged = composer.changedInstance(onShown)
                var effect = composer.rememberedValue()
                // The launch block is cached in the slot table. A new InvokeOnLaunch is built only
                // on first composition or when a different onShown instance arrives.
                if (callbackChanged || effect == Composer.Empty) {
                    effect = InvokeOnLaunch(onShown, null)
                    composer.updateRememberedValue(effect)
                }
                val launchBlock = effect as suspend CoroutineScope.() -> Unit
                composer.endReplaceableGroup()
                // LaunchedEffect is keyed on Unit, so it starts once when this block enters
                // composition. A newer launchBlock from a later recomposition does not restart it.
                n_2(composer).emit { LaunchedEffect(Unit, launchBlock) }
                val modifier = Modifier.fillMaxWidth()
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as Any as (Composer, Int) -> MeasurePolicy)(composer, 0)
                // The two replaceable groups and the reusable node opened here stay open until
                // ComposeOutlines.endColumn at the end of this branch. Every call in between
                // therefore becomes a child of this column.
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                composer.startReusableNode()
                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // value remembered in the slot.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                val columnScope = ColumnScopeInstance
                val dividerColor = themeColors(composer).divider
                val dividerThickness = themeDimensions(composer).spacing
                // The same divider is drawn above and below the input. The theme spacing serves as
                // both its horizontal padding and its thickness.
                FormDivider(
                    Modifier.padding(horizontal = themeDimensions(composer).spacing),
                    dividerColor,
                    dividerThickness,
                    0f,
                    composer,
                    0,
                    8,
                )
                // enabled chooses the input: FieldInput bound to the primary FormField and step,
                // or TextInput bound to the InputValue. FormBodyContent passes its compact flag
                // into this slot.
                if (enabled) {
                    composer.startReplaceableGroup(1404461698)
                    // imeAction is 6 when isLast is true and 7 otherwise; the TextInput branch
                    // repeats the same rule.
                    val imeAction = if (isLast) 6 else 7
                    FieldInput(
                        showRemaining,
                        primary as FormField,
                        step as FormStep,
                        imeAction,
                        supporting as FocusRequester,
                        false,
                        null,
                        composer,
                        64,
                        96,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1404462209)
                    val text = textState as InputValue
                    // isEmpty is true only for zero-length text: "" gives true and "a" gives
                    // false.
                    val isEmpty = text.text.length == 0
                    val imeAction = if (isLast) 6 else 7
                    TextInput(
                        showRemaining,
                        text,
                        null,
                        null,
                        isEmpty,
                        isLast,
                        leading as FocusRequester,
                        null,
                        imeAction,
                        composer,
                        64,
                        140,
                    )
                    composer.endReplaceableGroup()
                }
                val secondDividerColor = themeColors(composer).divider
                val secondDividerThickness = themeDimensions(composer).spacing
                FormDivider(
                    Modifier.padding(horizontal = themeDimensions(composer).spacing),
                    secondDividerColor,
                    secondDividerThickness,
                    0f,
                    composer,
                    0,
                    8,
                )
                // The group opens whether or not isLast holds, so the conditional
                // RemainingFieldInput call always sits inside one group with a fixed key.
                composer.startReplaceableGroup(1404463219)
                if (isLast) {
                    // On the last field the remaining-fields input is added, bound to secondary
                    // and the extra focus requester.
                    RemainingFieldInput(
                        secondary as FormField,
                        showRemaining,
                        7,
                        null,
                        null,
                        0,
                        0,
                        extra as FocusRequester,
                        composer,
                        392,
                        120,
                    )
                }
                composer.endReplaceableGroup()
                // The label shows whenever it is non-null, with no step check; the content uses
                // ErrorLabelContent variant 1.
                val label = errorLabel as ErrorMessage?
                n_2(composer).emit { columnScope.AnimatedVisibility(
                    label != null,
                    content = ErrorLabelContent(label, 1) as Any as @Composable AnimatedVisibilityScope.() -> Unit,
                ) }
                ComposeOutlines.endColumn(composer, false, true, false, false)
            }
            else -> {
                // In kind 1, arg is the inner text field composable, and the other slots hold the
                // arguments given to the decoration constructor.
                val innerTextField = arg as (Composer, Int) -> Unit
                var flags = changed
                // When the caller left arg's change bits unset, they are filled in from an
                // instance comparison: 4 for a changed lambda, 2 for the same one.
                if ((changed and 0xe) == 0) {
                    flags = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                // Example: changed 16 with an unchanged lambda gives flags 18, and 18 and 0x5b is
                // 18, so the group is skipped while the composer is skipping. A changed lambda
                // gives 20, which masks to 16, so the box is composed again.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // These casts undo the constructor's mapping: colors came in through
                    // textState, the shape through errorLabel and the interaction source through
                    // secondary.
                    val colors = textState as TextFieldColors
                    val shape = errorLabel as Shape
                    val interactionSource = secondary as InteractionSource
                    // The outlined container receives enabled, isError (stored in isLast), the
                    // interaction source, the colors and the shape.
                    val container = OutlinedContainer(enabled, isLast, interactionSource, colors, shape)
                    // Arguments follow the stored fields: content is the value, showRemaining
                    // holds singleLine, isLast holds isError, and any of the four slot lambdas may
                    // be null.
                    n_2(composer).emit { OutlinedTextFieldDefaults.DecorationBox(
                        content as String,
                        innerTextField.asSlot(),
                        enabled,
                        showRemaining,
                        primary as VisualTransformation,
                        interactionSource,
                        isLast,
                        (step as ((Composer, Int) -> Unit)?)?.asSlot(),
                        (supporting as ((Composer, Int) -> Unit)?)?.asSlot(),
                        (leading as ((Composer, Int) -> Unit)?)?.asSlot(),
                        (extra as ((Composer, Int) -> Unit)?)?.asSlot(),
                        colors = colors,
                        container = container as Any as @Composable () -> Unit,
                    ) }
                }
            }
        }
    }
}
