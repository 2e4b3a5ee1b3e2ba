/*
 * Renders a prepane screen driven by a pane state. prepaneScreen derives a selection value from
 * the parent view model's state flow, runs effects for selection changes and for any pending view
 * effect, then hands off through paneBody to paneContent. paneContent shows loading content when
 * the state has no payload; otherwise showContentForState picks between the prepane layout
 * (buttonsRow) and loading content. The remaining functions draw the header, the image row and the
 * footer buttons. Every function takes a `changed` bit mask, regroups its 3-bit slots for each
 * callee, and on exit stores a restart object built from its own arguments on the scope from
 * composer.t(), when that scope is non-null.
 */
package app.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import app.architecture.Async
import app.architecture.Fail
import app.architecture.Loading
import app.architecture.ParentState
import app.architecture.ParentViewModel
import app.architecture.Success
import app.architecture.Uninitialized
import app.article.ui.parts.ArticleLambdas
import app.article.ui.parts.ArticleSingletons
import app.article.ui.parts.HtmlViewFactory
import app.article.ui.parts.LoadingBody
import app.article.ui.parts.PaneContentRestart
import app.article.ui.parts.PrepaneButtonContent
import app.article.ui.parts.ScreenRestart
import app.article.ui.parts.SelectionEffect
import app.article.ui.parts.SelectionReference
import app.article.ui.parts.ViewEffectHandler
import app.domain.AuthenticationProgress
import app.domain.AuthenticationStatus
import app.domain.PanePayload
import app.domain.PaneState
import app.model.ImageBodyEntry
import app.model.Prepane
import app.ui.buttons.Buttons
import app.ui.buttons.PrimaryButtonType
import app.ui.buttons.SecondaryButtonType
import app.ui.callbacks.BodyItemRestart
import app.ui.colors.ThemeColors
import app.ui.colors.ThemeLocals
import app.ui.common.PaneLayout
import app.ui.common.PaneTheme
import app.ui.common.ParentViewModels
import app.ui.common.TextParsing
import app.ui.restart.ContentRestart
import app.ui.restart.HtmlImageRestart
import app.ui.restart.LoadingRestart
import app.ui.shared.BodyContent
import app.ui.shared.FooterContent
import app.ui.shared.FooterRestart
import app.ui.shared.StateSelectorFlow
import app.ui.shared.TextContent
import app.ui.support.HeaderRestart
import app.ui.text.AnnotatedTexts
import app.ui.web.WebViewUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Slot 0 of `changed` (0xe) belongs to modifier and slot 1 (0x70) to imageUrl. A slot is filled
 * locally only when the caller left it zero.
 */
fun renderHtmlImage(changed: Int, modifier: Modifier, imageUrl: String, composer: r0.n_2) {
    composer.T(1283678679)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // If composer.f(modifier) is true the slot gets 4, otherwise 2. For example, changed 0
        // with f true gives dirty 4.
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // Uses the same 4/2 pattern shifted three bits left, giving 32 or 16.
        dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
    }
    // 0x5b keeps bits 0, 1, 3, 4 and 6. It equals 18 only when both slots carry the "2" pattern (2
    // | 16) and bits 0, 3 and 6 are clear. In that case, and only if composer.z() is also true,
    // the drawing branch is skipped.
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        val inInspectionMode = composer.k(LocalInspectionMode) as Boolean
        composer.S(-2065074191)
        // True only for the exact pattern 32. That comes either from composer.f(imageUrl)
        // returning true above or from a caller passing 32.
        val urlChanged = (dirty and 0x70) == 32
        var html = composer.H()
        val empty = Composer.Empty
        // The page is rebuilt when the URL slot says so or when the stored value is identical to
        // `empty`. Otherwise the stored string is reused.
        if (urlChanged || html === empty) {
            // Escaped so the URL cannot break out of the src attribute
            val safeUrl = imageUrl.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
            // `&` is replaced first, so entities added by the later replacements are not escaped
            // twice. For example, a&b"c becomes a&amp;b&quot;c, not a&amp;b&amp;quot;c. The inline
            // and stylesheet rules both set width 100% and height auto, so the image scales to the
            // view's width and keeps its aspect ratio.
            val imageTag = "<img src=\"" + safeUrl + "\" style=\"width:100%;height:auto;\" />"
            // A zero body margin and padding let the image touch the view's edges.
            html = "<html><head><style>img{width:100%; height:auto;}</style></head><body style=\"margin: 0; padding: 0\">" +
                imageTag + "</body></html>"
            composer.e0(html)
        }
        val wrappedHtml = html as String
        composer.r(false)
        composer.S(-2124194779)
        val colors = composer.k(ThemeLocals.colors) as ThemeColors
        composer.r(false)
        val backgroundArgb = J0.B_2.x(colors.background)
        val viewModifier = androidx.compose.foundation.a_2.b(modifier, J0.q_2.k_2, RectangleShape)
        composer.S(-2065073717)
        // The checks are joined with non-short-circuit `or`, so all three calls run on every pass
        // even when an earlier one is already true. The factory is rebuilt if any of the
        // background, the inspection flag or the page text reports true.
        val factoryChanged = composer.d(backgroundArgb) or composer.g(inInspectionMode) or composer.f(wrappedHtml)
        var factory = composer.H()
        if (factoryChanged || factory === empty) {
            factory = HtmlViewFactory(wrappedHtml, inInspectionMode, backgroundArgb, 0)
            composer.e0(factory)
        }
        val viewFactory = factory as (Any?) -> Any?
        composer.r(false)
        composer.S(-2065072852)
        val htmlChanged = composer.f(wrappedHtml)
        var update = composer.H()
        // The updater depends only on the page text, so changing the theme background rebuilds the
        // factory but not the updater.
        if (htmlChanged || update === empty) {
            update = WebViewUpdater(wrappedHtml, 3)
            composer.e0(update)
        }
        val viewUpdate = update as (Any?) -> Any?
        composer.r(false)
        v1.j.b(viewFactory, viewModifier, viewUpdate, composer, 0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = HtmlImageRestart(modifier, imageUrl, changed)
    }
}

/**
 * Only draws when authenticationState is one of the four listed Async kinds. For any other
 * subtype nothing is drawn, but the restart is still stored.
 */
fun showContentForState(
    useMobileContent: Boolean,
    authenticationState: Async,
    payload: PanePayload,
    onContinueClick: () -> Any?,
    onCancelClick: () -> Any?,
    onClickableText: (Any?) -> Any?,
    composer: r0.n_2,
    changed: Int
) {
    composer.T(-797811877)
    if (authenticationState is Uninitialized || authenticationState is Loading ||
        authenticationState is Fail || authenticationState is Success
    ) {
        val session = payload.session
        val showsPrepane = session.showsPrepane()
        if (showsPrepane) {
            composer.S(708324386)
            // Throws IllegalArgumentException when display, text or prepane is null. A true
            // showsPrepane() therefore must come with prepane text.
            val prepane = requireNotNull(session.display?.text?.prepane)
            // Mask trace: buttonsRow shares this function's slots 0, 3, 4 and 5 (useMobileContent
            // and the three callbacks), so those bits pass through unchanged. Slots 1 and 2 are
            // fixed by 0x240, which is 0x40 | 0x200, the pattern 4 in each. For example, changed
            // 0x12 becomes 0x242.
            buttonsRow(
                useMobileContent,
                prepane,
                authenticationState,
                onContinueClick,
                onCancelClick,
                onClickableText,
                composer,
                (changed and 0xe) or 0x240 or (changed and 0x1c00) or (0xe000 and changed) or (0x70000 and changed)
            )
            composer.r(false)
        } else if (!showsPrepane) {
            composer.S(708324932)
            // Only slot 0 (useMobileContent) is forwarded, matching loadingContent's single
            // tracked parameter.
            loadingContent(changed and 0xe, composer, useMobileContent)
            composer.r(false)
        } else {
            composer.S(708324975)
            composer.r(false)
        }
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ContentRestart(
            useMobileContent,
            authenticationState,
            payload,
            onContinueClick,
            onCancelClick,
            onClickableText,
            changed,
            2
        )
    }
}

/**
 * useZeroPadding controls only the top padding: 0f when true, 24f otherwise.
 */
fun buttonsRow(
    useZeroPadding: Boolean,
    prepane: Prepane,
    authenticationState: Async,
    onContinueClick: () -> Any?,
    onCancelClick: () -> Any?,
    onClickableText: (Any?) -> Any?,
    composer: r0.n_2,
    changed: Int
) {
    composer.T(-1760376481)
    composer.S(-2094884265)
    // Decides from slot 0 when composer.g must be consulted. Slot 0 at 0 gives 0 xor 6 = 6 > 4, so
    // g is asked. At 4 it gives 2, but (4 and 6) == 4, so the result is true without asking. At 2
    // or 6 it is false without asking.
    val paddingChanged = (((changed and 0xe) xor 6) > 4 && composer.g(useZeroPadding)) || (changed and 6) == 4
    var padding = composer.H()
    // The padding value is rebuilt only on a slot-0 change or when the stored value is identical
    // to Composer.Empty.
    if (paddingChanged || padding === Composer.Empty) {
        padding = androidx.compose.foundation.layout.a_2.b(0.0f, if (useZeroPadding) 0f else 24f, 0.0f, 13)
        composer.e0(padding)
    }
    val paddingValues = padding as PaddingValues
    composer.r(false)
    val topArrangement = Arrangement.Top
    // The footer lambda wraps FooterContent with both button callbacks, authenticationState and
    // prepane. BodyContent receives prepane and onClickableText. The mask
    // shifts slot 0 (useZeroPadding) left by 6 into slot 2 (0x380), matching its third position in
    // PaneLayout.show.
    PaneLayout.show(
        null,
        paddingValues,
        useZeroPadding,
        false,
        false,
        e0.f_2(24f),
        false,
        null,
        z0.f_2.b(composer, -1357248084, FooterContent(onContinueClick, onCancelClick, authenticationState, prepane, 6)),
        BodyContent(prepane, 23, onClickableText),
        composer,
        ((changed shl 6) and 0x380) or 0x6030000,
        217
    )
    val scope = composer.t()
    if (scope != null) {
        scope.d = ContentRestart(
            useZeroPadding,
            prepane,
            authenticationState,
            onContinueClick,
            onCancelClick,
            onClickableText,
            changed,
            3
        )
    }
}

/**
 * Lays out a row of five pieces in order: a left gradient box, an 8f solid strip, a 240f image,
 * another 8f strip and a right gradient box. The two gradient boxes both receive 1.0f through
 * rowScope.a, while the middle pieces have fixed widths.
 */
fun bodyItem(item: ImageBodyEntry, composer: r0.n_2, changed: Int) {
    composer.T(-103760569)
    val dirty = if ((changed and 0xe) == 0) (if (composer.f(item)) 4 else 2) or changed else changed
    // 0xb keeps bits 0, 1 and 3. It equals 2 only for the "2" pattern with bit 0 clear. For
    // example, dirty 2 matches and dirty 4 does not.
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        val horizontalArrangement = Arrangement.Start
        val base = Modifier
        val rowModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.e(base, 1.0f),
            200f
        )
        composer.S(693286680)
        val measurePolicy = e0.W_2.a(horizontalArrangement, Alignment.CenterVertically, composer)
        composer.S(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val constructor = Y0.j.b
        val skippableContent = W0.Y_2.i(rowModifier)
        composer.V()
        // The branch on composer.O chooses between composer.m(constructor) and composer.h0(). The
        // same flag also forces the key-hash write below.
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        r0.o_2.Q(measurePolicy, Y0.j.e, composer)
        r0.o_2.Q(localMap, Y0.j.d, composer)
        val setCompositeKeyHash = Y0.j.f
        // The key hash is written when composer.O is true or when it differs from the stored
        // value.
        if (composer.O || composer.H() != compositeKeyHash) {
            T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        T3.b_2.s(0, skippableContent, r0.t0_2(composer), composer, 2058660585)
        val rowScope = e0.X_2.a
        // Left edge fades from the background into the accent color
        val leftGradient = arrayOf(
            J0.q_2(PaneTheme.colors(composer).background),
            J0.q_2(PaneTheme.colors(composer).backgroundAccent)
        )
        e0.n_2.a(
            androidx.compose.foundation.layout.c_2.c(
                rowScope.a(
                    androidx.compose.foundation.a_2.a(base, H4.c_2.y(listOf(*leftGradient)), null, 6),
                    1.0f,
                    true
                ),
                1.0f
            ),
            composer,
            0
        )
        val background = PaneTheme.colors(composer).background
        val rectangle = RectangleShape
        val solidModifier = androidx.compose.foundation.a_2.b(base, background, rectangle)
        // The same width is used for both solid strips around the image.
        val edgeWidth = 8f
        e0.n_2.a(
            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(solidModifier, edgeWidth), 1.0f),
            composer,
            0
        )
        val imageModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.o(base, 240f),
            1.0f
        )
        // `!!` throws NullPointerException when the entry's image has no URL.
        val imageUrl = item.image.url!!
        // With changed 6, slot 0 is nonzero, so the modifier check is skipped and dirty starts at
        // 6. The URL slot is empty, so it is checked. 6 and 0x5b is 2, so with URL bits 16 the
        // skip test sees 18, and with 32 it sees 34 and draws.
        renderHtmlImage(6, imageModifier, imageUrl, composer)
        e0.n_2.a(
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.a_2.b(base, PaneTheme.colors(composer).background, rectangle),
                    edgeWidth
                ),
                1.0f
            ),
            composer,
            0
        )
        // Right edge fades from the accent color back into the background
        val rightGradient = arrayOf(
            J0.q_2(PaneTheme.colors(composer).backgroundAccent),
            J0.q_2(PaneTheme.colors(composer).background)
        )
        e0.n_2.a(
            androidx.compose.foundation.layout.c_2.c(
                rowScope.a(
                    androidx.compose.foundation.a_2.a(base, H4.c_2.y(listOf(*rightGradient)), null, 6),
                    1.0f,
                    true
                ),
                1.0f
            ),
            composer,
            0
        )
        composer.r(false)
        composer.r(true)
        composer.r(false)
        composer.r(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = BodyItemRestart(item, changed, 18)
    }
}

/**
 * Owns the screen's effects and then forwards to paneBody. `state` drives the body and view
 * effects, while the selection comes from the parent view model's flow.
 */
fun prepaneScreen(
    state: PaneState,
    onContinueClick: () -> Any?,
    onCancelClick: () -> Any?,
    onClickableText: (Any?) -> Any?,
    onSelectionChange: (Any?) -> Any?,
    onViewEffect: () -> Any?,
    useMobileContent: Boolean,
    composer: r0.n_2,
    changed: Int
) {
    composer.T(-1861935187)
    val parentViewModel = ParentViewModels.parentViewModel(composer)
    val selector = SelectionReference.instance
    val companion = ParentViewModel.Companion
    composer.S(-1826310263)
    composer.S(56413486)
    val selectorChanged = composer.f(selector)
    var flow = composer.H()
    val empty = Composer.Empty
    val stateFlow = parentViewModel.stateFlow
    // The derived flow is rebuilt only when the selector check is true or nothing is stored yet.
    // stateFlow is read before the check either way.
    if (selectorChanged || flow === empty) {
        flow = StateSelectorFlow(stateFlow).distinctUntilChanged()
        composer.e0(flow)
    }
    val selectedFlow = flow as Flow<Any?>
    var initial = ea.d_2.i(56413584, composer, false)
    // The initial ParentState is read from the flow's current value once and stored, so later
    // passes reuse it instead of reading again.
    if (initial === empty) {
        initial = (stateFlow.k as StateFlow<Any?>).value
        composer.e0(initial)
    }
    composer.r(false)
    // The initial selection seeds selectedState. The cast throws ClassCastException if the stored
    // value is not a ParentState.
    val selectedState = r0.o_2.u(selectedFlow, (initial as ParentState).selection, null, composer, 2)
    composer.r(false)
    val uriHandler = composer.k(LocalUriHandler) as UriHandler
    val selectedValue = selectedState.value
    composer.S(-913739228)
    // Slot 4 (0xe000) is onSelectionChange. A slot of 0 gives 0x6000 > 0x4000, so composer.h is
    // asked. A slot of 0x4000 gives 0x2000 but matches the right-hand test. The trailing `or`
    // always runs composer.f(selectedState), so the effect is rebuilt when either the callback or
    // the state holder changes.
    val effectChanged =
        ((((changed and 0xe000) xor 0x6000) > 16384 && composer.h(onSelectionChange)) || (changed and 0x6000) == 16384) or
            composer.f(selectedState)
    var effect = composer.H()
    if (effectChanged || effect === empty) {
        effect = SelectionEffect(null, onSelectionChange, selectedState)
        composer.e0(effect)
    }
    val effectBlock = effect as (Any?, Any?) -> Any?
    composer.r(false)
    // effectBlock is passed together with the current selection value, so SelectionEffect sees
    // onSelectionChange and the live selectedState.
    r0.o_2.e(selectedValue, effectBlock, composer)
    composer.S(-913739148)
    val viewEffect = state.viewEffect
    // A view-effect handler is passed only when a view effect is pending. It gets the effect, the
    // URI handler from the composition, the view model and onViewEffect.
    if (viewEffect != null) {
        r0.o_2.e(viewEffect, ViewEffectHandler(viewEffect, uriHandler, parentViewModel, onViewEffect, null), composer)
    }
    composer.r(false)
    val shifted = changed shl 6
    // Slot trace: useMobileContent (slot 6) moves right by 15 into slot 1 (0x70).
    // onClickableText (slot 3) moves right by 3 into slot 2. onContinueClick (slot 1) and
    // onCancelClick (slot 2) move left by 6 into slots 3 and 4. The constant 8 fills slot 0.
    paneBody(
        ((changed shr 15) and 0x70) or 8 or ((changed shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
        state,
        onContinueClick,
        onCancelClick,
        onClickableText,
        composer,
        useMobileContent
    )
    val scope = composer.t()
    if (scope != null) {
        scope.d = ScreenRestart(
            state,
            onContinueClick,
            onCancelClick,
            onClickableText,
            onSelectionChange,
            onViewEffect,
            useMobileContent,
            changed
        )
    }
}

/**
 * Fills the available width with a box that holds either the prepane content or loading content,
 * never both.
 */
fun paneContent(
    changed: Int,
    state: PaneState,
    onCancelClick: () -> Any?,
    onContinueClick: () -> Any?,
    onClickableText: (Any?) -> Any?,
    composer: r0.n_2,
    useMobileContent: Boolean
) {
    composer.T(-1730645656)
    val boxModifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
    composer.S(733328855)
    val measurePolicy = e0.n_2.c(Alignment.TopStart, false, composer)
    composer.S(-1323940314)
    val compositeKeyHash = composer.P
    val localMap = composer.n()
    val constructor = Y0.j.b
    val skippableContent = W0.Y_2.i(boxModifier)
    composer.V()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.h0()
    }
    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
    r0.o_2.Q(localMap, Y0.j.d, composer)
    val setCompositeKeyHash = Y0.j.f
    if (composer.O || composer.H() != compositeKeyHash) {
        T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    T3.b_2.s(0, skippableContent, r0.t0_2(composer), composer, 2058660585)
    // payload() is called once per pass. A null result leads to the loading branch.
    val payload = state.payload()
    composer.S(1387401884)
    val shown: Unit?
    if (payload == null) {
        shown = null
    } else {
        // Slot trace from this function's mask: useMobileContent (slot 1) moves right by 3 into
        // slot 0. onContinueClick stays in slot 3. onCancelClick (slot 2) moves left by 6 into
        // slot 4. onClickableText (slot 4) moves left by 3 into slot 5. This matches
        // showContentForState's parameter order.
        showContentForState(
            useMobileContent,
            state.authenticationState,
            payload,
            onContinueClick,
            onCancelClick,
            onClickableText,
            composer,
            ((changed shr 3) and 0xe) or 0x240 or (changed and 0x1c00) or ((changed shl 6) and 0xe000) or
                ((changed shl 3) and 0x70000)
        )
        // A non-null marker records that content was drawn, so the check below skips loading
        // content.
        shown = Unit
    }
    composer.r(false)
    composer.S(690134634)
    // Nothing loaded yet: show the loading content instead
    if (shown == null) {
        // Shifting right by 3 moves useMobileContent from slot 1 into loadingContent's slot 0.
        loadingContent((changed shr 3) and 0xe, composer, useMobileContent)
    }
    T3.b_2.t(composer, false, false, true, false)
    composer.r(false)
    val scope = composer.t()
    if (scope != null) {
        // Uses tag 0 with callbacks ordered onCancelClick, onContinueClick, onClickableText.
        // paneBody uses tag 1 with a different order, so any change to PaneContentRestart must
        // keep both call sites in step.
        scope.d = PaneContentRestart(state, useMobileContent, onCancelClick, onContinueClick, onClickableText, changed, 0)
    }
}

fun paneBody(
    changed: Int,
    state: PaneState,
    onContinueClick: () -> Any?,
    onCancelClick: () -> Any?,
    onClickableText: (Any?) -> Any?,
    composer: r0.n_2,
    useMobileContent: Boolean
) {
    composer.T(919704421)
    // Mask trace: useMobileContent stays in slot 1 and onContinueClick stays in slot 3.
    // onCancelClick (slot 4) moves right by 6 into slot 2. onClickableText (slot 2) moves left by
    // 6 into slot 4. This follows paneContent's swapped callback order.
    paneContent(
        (changed and 0x70) or 8 or ((changed shr 6) and 0x380) or (changed and 0x1c00) or (0xe000 and (changed shl 6)),
        state,
        onCancelClick,
        onContinueClick,
        onClickableText,
        composer,
        useMobileContent
    )
    val scope = composer.t()
    if (scope != null) {
        scope.d = PaneContentRestart(state, useMobileContent, onClickableText, onContinueClick, onCancelClick, changed, 1)
    }
}

fun loadingContent(changed: Int, composer: r0.n_2, useMobileContent: Boolean) {
    composer.T(210017713)
    // The slot-0 test here uses composer.g on the Boolean, with the same 4/2 pattern. The 0xb test
    // below skips drawing only for the "2" pattern with composer.z() true.
    val dirty = if ((changed and 0xe) == 0) (if (composer.g(useMobileContent)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        // The body lambda is built from LoadingBody(0, useMobileContent), so the mobile flag is
        // the only input that shapes the loading view.
        LoadingContent.show(z0.f_2.b(composer, -644126576, LoadingBody(0, useMobileContent)), composer, 6)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = LoadingRestart(changed, 1, useMobileContent)
    }
}

/**
 * Stacks a primary and a secondary button in a column with 16f spacing. The primary runs
 * onContinueClick and the secondary runs onCancelClick.
 */
fun footerButtons(
    onContinueClick: () -> Any?,
    onCancelClick: () -> Any?,
    authenticationState: Async,
    prepane: Prepane,
    composer: r0.n_2,
    changed: Int
) {
    composer.T(-921989668)
    val topArrangement = Arrangement.Top
    val spacing = e0.f_2(16f)
    composer.S(-483455358)
    val base = Modifier
    val measurePolicy = e0.t_2.a(spacing, Alignment.Start, composer)
    composer.S(-1323940314)
    val compositeKeyHash = composer.P
    val localMap = composer.n()
    val constructor = Y0.j.b
    val skippableContent = W0.Y_2.i(base)
    composer.V()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.h0()
    }
    r0.o_2.Q(measurePolicy, Y0.j.e, composer)
    r0.o_2.Q(localMap, Y0.j.d, composer)
    val setCompositeKeyHash = Y0.j.f
    if (composer.O || composer.H() != compositeKeyHash) {
        T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    T3.b_2.s(0, skippableContent, r0.t0_2(composer), composer, 2058660585)
    val isLoading = authenticationState is Loading
    val isAuthenticating: Boolean
    if (isLoading) {
        // The cast throws ClassCastException if a Loading state carries a non-null value other
        // than AuthenticationProgress. A null value or any other status leaves isAuthenticating
        // false.
        val progress = authenticationState.value as AuthenticationProgress?
        isAuthenticating = progress?.status == AuthenticationStatus.AUTHENTICATING
    } else {
        isAuthenticating = false
    }
    // Any Loading state disables both buttons. Only the primary can also show the authenticating
    // flag.
    val enabled = !isLoading
    // Slot 0 (onContinueClick) is forwarded unchanged as the button's first argument.
    Buttons.button(
        onContinueClick,
        androidx.compose.foundation.layout.c_2.e(
            e1.k.a(base, false, ArticleLambdas.prepaneCtaSemantics).testTag("prepane_cta"),
            1.0f
        ),
        PrimaryButtonType,
        null,
        enabled,
        isAuthenticating,
        z0.f_2.b(composer, 609372779, PrepaneButtonContent(prepane, 1)),
        composer,
        (changed and 0xe) or 0x180180,
        8
    )
    // onCancelClick sits in slot 1 here, so it is shifted right by 3 into the button's slot 0. Its
    // authenticating flag is fixed at false.
    Buttons.button(
        onCancelClick,
        androidx.compose.foundation.layout.c_2.e(
            e1.k.a(base, false, ArticleLambdas.cancelCtaSemantics).testTag("cancel_cta"),
            1.0f
        ),
        SecondaryButtonType,
        null,
        enabled,
        false,
        ArticleSingletons.cancelLabel,
        composer,
        ((changed shr 3) and 0xe) or 0x180180,
        40
    )
    // The scope comes from A1.c_2.l instead of composer.t(). The restart is still stored only when
    // that scope is non-null.
    val scope = A1.c_2.l(composer, false, true, false, false)
    if (scope != null) {
        scope.d = FooterRestart(onContinueClick, onCancelClick, authenticationState, prepane, changed, 10)
    }
}

/**
 * Slot 0 is prepane and slot 1 is modifier. The dirty and skip logic works the same way as
 * in renderHtmlImage.
 */
fun prepaneHeader(prepane: Prepane, modifier: Modifier, composer: r0.n_2, changed: Int) {
    composer.T(1907905063)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.f(prepane)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        composer.S(1017840035)
        val title = prepane.title
        val titleChanged = composer.f(title)
        var titleValue = composer.H()
        val empty = Composer.Empty
        // Title and body are each parsed once and kept until their own string's check is true, so
        // a changed body does not re-parse the title.
        if (titleChanged || titleValue === empty) {
            titleValue = TextContent(TextParsing.parse(title))
            composer.e0(titleValue)
        }
        val titleText = titleValue as TextContent
        composer.r(false)
        composer.S(1017840125)
        val body = prepane.body
        val bodyChanged = composer.f(body)
        var bodyValue = composer.H()
        if (bodyChanged || bodyValue === empty) {
            bodyValue = TextContent(TextParsing.parse(body))
            composer.e0(bodyValue)
        }
        val bodyText = bodyValue as TextContent
        composer.r(false)
        val topArrangement = Arrangement.Top
        val spacing = e0.f_2(16f)
        composer.S(-483455358)
        val measurePolicy = e0.t_2.a(spacing, Alignment.Start, composer)
        composer.S(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val constructor = Y0.j.b
        val skippableContent = W0.Y_2.i(modifier)
        composer.V()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        r0.o_2.Q(measurePolicy, Y0.j.e, composer)
        r0.o_2.Q(localMap, Y0.j.d, composer)
        val setCompositeKeyHash = Y0.j.f
        if (composer.O || composer.H() != compositeKeyHash) {
            T3.b_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        T3.b_2.s(0, skippableContent, r0.t0_2(composer), composer, 2058660585)
        val icon = prepane.icon
        val iconUrl: String?
        if (icon != null) {
            iconUrl = icon.url
        } else {
            iconUrl = null
        }
        composer.S(105987968)
        // The icon is drawn only when both the icon and its URL are non-null. Otherwise the column
        // starts with the title.
        if (iconUrl != null) {
            InstitutionIcon.show(iconUrl, null, false, composer, 0, 6)
        }
        composer.r(false)
        // The title uses heading typography and the body (below) uses body typography, both in
        // textDefault color. The two calls differ only in text, click lambda and style.
        AnnotatedTexts.show(
            titleText,
            ArticleLambdas.titleClick,
            g1.y_2.b(
                PaneTheme.typography(composer).heading,
                PaneTheme.colors(composer).textDefault,
                0L, null, null, 0L, null, null, 0L, null, null, 16777214
            ),
            null,
            null,
            0,
            0,
            composer,
            56,
            120
        )
        AnnotatedTexts.show(
            bodyText,
            ArticleLambdas.bodyClick,
            g1.y_2.b(
                PaneTheme.typography(composer).body,
                PaneTheme.colors(composer).textDefault,
                0L, null, null, 0L, null, null, 0L, null, null, 16777214
            ),
            null,
            null,
            0,
            0,
            composer,
            56,
            120
        )
        T3.b_2.t(composer, false, true, false, false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = HeaderRestart(prepane, modifier, changed, 22)
    }
}
