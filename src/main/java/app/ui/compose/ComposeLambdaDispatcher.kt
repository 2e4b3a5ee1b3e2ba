/*
 * Routes one three-argument call to one of twenty-five bodies chosen by caseIndex, and each body
 * casts the arguments and the captured value to the types it expects. Most bodies take a composer
 * from the second argument, emit UI and return Unit. The others compute a value and return it: key
 * info, a trailing card-brand icon, a wallets state, a measure result, a remembered object or a
 * modifier. Case 19 fills a k0.s0_2 holder and wraps it in a new dispatcher with caseIndex 18, so
 * case 18 receives that holder as captured. Arguments that do not match the chosen case fail with
 * ClassCastException at the cast.
 */
package app.ui.compose

import accounts.AccountsPayload
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import annotated.AnnotatedTexts
import app.addresselement.compose.AddressLambdaState
import cards.CardBrandLookup
import connections.InstitutionDetails
import connections.ScreenCopy
import consent.HeaderModel
import core.GestureLambda
import core.ImageLocals
import core.PlacementLambda
import core.TextSource
import dialogs.DismissLambda
import dimens.IconSizes
import forms.CardNumberController
import gestures.DensityLambda
import headers.Headers
import hosts.Hosts
import icons.BrandIcon
import icons.DropdownIcon
import icons.MultiIcon
import icons.StaticIcon
import icons.TrailingIcon
import image.RemoteImageLoader
import images.InstitutionIcons
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow
import l1.b
import linking.LinkingState
import model.CardBrand
import model.Selected
import model.SetupIntent
import networking.NetworkingState
import outline.ComposerSteps
import paymentsheet.ButtonUiState
import paymentsheet.PaymentMethodOption
import paymentsheet.SheetViewModel
import paymentsheet.SheetViewModelCallback
import picker.PickerState
import reset.ResetPayload
import reset.ResetState
import screens.AccountListSections
import screens.InstitutionSections
import screens.MessageScreens
import screens.ResultSections
import sheet.SheetController
import sheet.SheetLoadTask
import sheet.SheetResultTask
import sheet.SheetStateCallback
import sheetstate.PrimaryButtonType
import sheetstate.SheetContentState
import success.LinkHandlers
import success.MessageState
import text.TextSources
import theme.ThemeLocals
import theme.TypographySet
import toggles.Toggles
import u8.D3_2
import u8.K3_2
import u8.L3_2
import u8.s4_2
import uicore.ButtonRenderer
import uicore.PainterImages
import uicore.Painters
import uicore.RemoteImages
import uicore.SheetScreens
import uicore.StateFlows
import uicore.Texts
import uicore.WalletsStateFactory
import unnamed.LabeledButton

/**
 * Several merged three-argument lambdas (composable content, layout blocks and mappers);
 * [caseIndex] selects the body and [captured] is the value it closes over.
 */
class ComposeLambdaDispatcher(val caseIndex: Int, val captured: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each case decides which arguments it reads. In composable bodies the second argument is the
     * composer and the third is an Int-like flags value, and the first is often ignored.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Every remember-style block below compares composer.H() with this. A match, like a
        // changed input, builds a fresh value and passes it to composer.e0; otherwise the value
        // H() returned is reused.
        val emptySlot = Composer.Empty
        // Every s4_2.a call and every size chain in this method starts from this base modifier.
        val emptyModifier = Modifier
        // Any caseIndex outside 0..24, including a negative one, reaches the else branch.
        when (caseIndex) {
            0 -> {
                // This mapper never touches a composer. first, second and third must be a
                // SheetContentState, a Selected and a List, in that order.
                return (captured as PaymentOptionsMapper).createKeyInfo(first as SheetContentState, second as Selected, third as List<*>)
            }
            1 -> {
                val composer = second as r0.n_2
                // Always renders the captured state as ButtonState.Complete. first and third are
                // not read, and there is no flags test, so the body runs on every call.
                ButtonRenderer.render(captured as ButtonUiState, ButtonState.Complete, null, composer, 56)
                return Unit
            }
            2 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                // Most composable cases share this test: when third masked with 0x51 equals 16 and
                // composer.z() returns true, composer.M() runs instead of the body. Example: flags
                // 18 give 18 and 0x51 = 16, so z() then decides. Flags 17 give 17, so the body
                // always runs.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The modifier chain applies a_2.j with 4f, then c_2.f with IconSizes.width,
                    // then c_2.o with IconSizes.height, all on emptyModifier. The option's icon
                    // resource is passed to iconPainter with true.
                    PainterImages.image(
                        Painters.iconPainter((captured as PaymentMethodOption).iconRes, true), null, Alignment.Center,
                        androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.j(emptyModifier, 4f), IconSizes.width
                            ), IconSizes.height
                        ), composer, 3504
                    )
                }
                return Unit
            }
            3 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The quantity string is chosen by the number of captured elements, so an
                    // empty set passes 0 as the quantity.
                    val size = (captured as Set<*>).size
                    n0.u2_2.b(
                        K3_2.a(composer).getQuantityString(2131755009, size), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            4 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Stays null when either the institution details or their logo is null.
                    // InstitutionIcons.icon is still called in that case and receives null.
                    var imageUrl: String? = null
                    val details = captured as InstitutionDetails?
                    if (details != null) {
                        val logo = details.logo
                        if (logo != null) {
                            imageUrl = logo.url
                        }
                    }
                    InstitutionIcons.icon(
                        imageUrl, androidx.compose.foundation.layout.a_2.n(Modifier, 0f, 16f, 0f, 0f, 13), true,
                        composer, 432, 0
                    )
                }
                return Unit
            }
            5 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // A null payload takes the second branch with fixed text. A non-null payload
                    // picks a string resource by its selection type.
                    val payload = captured as AccountsPayload?
                    if (payload != null) {
                        composer.S(54992845)
                        val modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                        // Only ordinals 0 and 1 are mapped. Any other ordinal throws
                        // NoWhenBranchMatchedException while this body runs.
                        val textRes = when (payload.selectionType.ordinal) {
                            0 -> 2131886457
                            1 -> 2131886454
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val text = L3_2.a(textRes, composer)
                        composer.S(1649734758)
                        // Typography is read from ThemeLocals.LocalTypography between
                        // S(1649734758) and r(false), and its body style is applied to the text.
                        val typography = composer.k(ThemeLocals.LocalTypography) as TypographySet
                        composer.r(false)
                        n0.u2_2.b(
                            text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.body, composer, 48, 0, 65532
                        )
                        composer.r(false)
                    } else {
                        // Each branch opens with its own composer.S key and ends with
                        // composer.r(false), so the calls stay paired whichever branch runs.
                        composer.S(54993353)
                        val modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                        composer.S(1649734758)
                        val typography = composer.k(ThemeLocals.LocalTypography) as TypographySet
                        composer.r(false)
                        n0.u2_2.b(
                            "Retrieving accounts", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, typography.body, composer, 54, 0, 65532
                        )
                        composer.r(false)
                    }
                }
                return Unit
            }
            6 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Shows only the screen copy's button label, with default values for every
                    // other text argument.
                    n0.u2_2.b(
                        (captured as ScreenCopy).buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            7 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The header sits between an s4_2.a call using c_2.l(emptyModifier, 8f) and
                    // one using 32f, and it gets a full-width c_2.e(…, 1.0f) modifier.
                    s4_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier, 8f), composer)
                    val modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val header = captured as HeaderModel
                    Headers.header(modifier, header.title, header.subtitle, composer, 70)
                    s4_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier, 32f), composer)
                }
                return Unit
            }
            8 -> {
                // Measures second with the value inside third, reports the placeable's k_2 and l
                // with an empty map, and leaves placement to PlacementLambda built from the
                // placeable, 25 and the captured transition.
                val scope = first as W0.K_2
                val placeable = (second as W0.H_2).u((third as s1.a_2).a)
                val width = placeable.k_2
                val height = placeable.l
                val transition = captured as Z.t_2
                return scope.Q(width, height, emptyMap(), PlacementLambda(placeable, 25, transition))
            }
            9 -> {
                val composer = second as r0.n_2
                // Returns the captured object unchanged. The S/r pair around it is the only
                // composer call.
                composer.S(438406499)
                composer.r(false)
                return captured as a0.z_2
            }
            10 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The label is always shown. The 12f s4_2.a call and the remote image sized
                    // with c_2.l 16f follow only when both the icon and its url are non-null.
                    val button = captured as LabeledButton
                    n0.u2_2.b(
                        button.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    val icon = button.icon
                    val iconUrl: String? = if (icon != null) icon.url else null
                    if (iconUrl != null) {
                        s4_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier, 12f), composer)
                        RemoteImages.image(
                            iconUrl, composer.k(ImageLocals.LocalImageLoader) as RemoteImageLoader, null,
                            androidx.compose.foundation.layout.c_2.l(emptyModifier, 16f), null, null, null, null, false,
                            null, null, composer, 3520, 0, 2032
                        )
                    }
                }
                return Unit
            }
            11 -> {
                // Computes the trailing icon for card number entry, and no composer is involved.
                // first is the typed number, second the candidate brands and third the chosen
                // brand.
                val number = first as String
                @Suppress("UNCHECKED_CAST")
                val brands = second as List<CardBrand>
                val chosen = third as CardBrand
                val controller = captured as CardNumberController
                var selectedIcon: BrandIcon? = null
                val trailingIcon: TrailingIcon
                // The brand-choice path needs both the controller flag and non-empty input. An
                // empty number always takes the else path, even when brand choice is enabled.
                if (controller.brandChoiceEnabled && number.length > 0) {
                    val unknown = CardBrand.Unknown
                    // Built on every pass through this path, this icon is shown when no specific
                    // brand is resolved.
                    val unknownIcon = BrandIcon(unknown.code, Texts.fromResource(2131886569), unknown.icon)
                    // With exactly one candidate, that brand is selected whatever chosen is. With
                    // zero or several candidates, chosen is used unless it is CardBrand.Unknown.
                    // Example: brands [A, B] with chosen Unknown leave selectedIcon null, so
                    // unknownIcon is shown. Brands [A] with chosen B still show A.
                    if (brands.size == 1) {
                        val only = brands[0]
                        selectedIcon = BrandIcon(only.code, Texts.fromString(only.displayName), only.icon)
                    } else {
                        when (chosen) {
                            CardBrand.Unknown -> {
                            }
                            else -> {
                                selectedIcon = BrandIcon(chosen.code, Texts.fromString(chosen.displayName), chosen.icon)
                            }
                        }
                    }
                    // Every candidate becomes an option, so an empty brands list gives an empty
                    // option list.
                    val options = brands.map { brand ->
                        BrandIcon(brand.code, Texts.fromString(brand.displayName), brand.icon)
                    }
                    val label = Texts.fromResource(2131886570)
                    val shown = selectedIcon ?: unknownIcon
                    // True for zero or one candidate: brands.size 1 gives true and 2 gives false.
                    val singleBrand = brands.size < 2
                    trailingIcon = DropdownIcon(label, singleBrand, shown, options)
                } else {
                    val ranges = controller.accountRanges
                    // When the controller's account ranges give a current range, only that range's
                    // brand icon is shown. current() is called twice, once for the null test and
                    // once for the value.
                    if (ranges.current() != null) {
                        val range = ranges.current()!!
                        trailingIcon = StaticIcon(range.brandInfo.brand.icon, false, null, 10)
                    } else {
                        // Otherwise every brand returned for the number becomes a StaticIcon. The
                        // same list goes through take and drop with 3, and their results
                        // are MultiIcon's two arguments.
                        val possibleBrands = CardBrandLookup.brandsFor(number)
                        val leading = possibleBrands.map { brand -> StaticIcon(brand.icon, false, null, 10) }.take(3)
                        val remaining = possibleBrands.map { brand -> StaticIcon(brand.icon, false, null, 10) }.drop(3)
                        trailingIcon = MultiIcon(leading, remaining)
                    }
                }
                return trailingIcon
            }
            12 -> {
                val composer = second as r0.n_2
                // This block is keyed on the captured callback. A true result from
                // composer.f(callback), or emptySlot from H(), creates a new e0.v_2 around the
                // callback; otherwise the instance returned by H() is reused.
                composer.S(-1608161351)
                composer.S(1157296644)
                @Suppress("UNCHECKED_CAST")
                val callback = captured as Function1<Any?, Any?>
                val changed = composer.f(callback)
                var remembered = composer.H()
                if (changed || remembered == emptySlot) {
                    remembered = e0.v_2(callback)
                    composer.e0(remembered)
                }
                composer.r(false)
                val result = remembered as e0.v_2
                composer.r(false)
                return result
            }
            13 -> {
                val composer = second as r0.n_2
                composer.S(-1415685722)
                composer.S(1157296644)
                // Follows the same pattern as case 12, keyed on the captured e0.B_2 and producing
                // an e0.G_2.
                val source = captured as e0.B_2
                val changed = composer.f(source)
                var remembered = composer.H()
                if (changed || remembered == emptySlot) {
                    remembered = e0.G_2(source)
                    composer.e0(remembered)
                }
                composer.r(false)
                val result = remembered as e0.G_2
                composer.r(false)
                return result
            }
            14 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The captured TextSource is resolved with the composer and converted with
                    // toString() before display.
                    n0.u2_2.b(
                        TextSources.resolve(captured as TextSource, composer).toString(), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            15 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The message goes through AnnotatedTexts with LinkHandlers.DEFAULT and the
                    // theme's body style, followed by an s4_2.a call with c_2.l 8f.
                    val message = (captured as MessageState).message
                    val source = TextSource(message)
                    composer.S(1649734758)
                    val typography = composer.k(ThemeLocals.LocalTypography) as TypographySet
                    composer.r(false)
                    val style = typography.body
                    AnnotatedTexts.render(source, LinkHandlers.DEFAULT, style, null, null, 0, 0, composer, 56, 120)
                    s4_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier, 8f), composer)
                }
                return Unit
            }
            16 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Delegates entirely to InstitutionSections with the picker's content.
                    InstitutionSections.section((captured as PickerState).content, composer, 0)
                }
                return Unit
            }
            17 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // payload.value() is read on every call. A null payload shows "" as the header
                    // title.
                    val payload = (captured as ResetState).payload.value() as ResetPayload?
                    MessageScreens.header(if (payload != null) payload.title else "", composer, 0)
                }
                return Unit
            }
            18 -> {
                // Case 19 creates this body with a k0.s0_2 holder as captured. The holder's f
                // field packs two 32-bit values into one Long.
                val scope = first as W0.K_2
                val measurable = second as W0.H_2
                val constraints = (third as s1.a_2).a
                androidx.compose.foundation.layout.c_2.b(emptyModifier, 0.0f, 3)
                val minSize = (captured as k0.s0_2).f
                // The high 32 bits of f are coerced into j..h of the constraints, the low 32 bits
                // into i..g, and the results become the second and fourth arguments. Example: f =
                // (120L shl 32) or 48 with j..h = 0..100 and i..g = 0..200 gives 100 and 48.
                val placeable = measurable.u(
                    s1.a_2.a(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(s1.a_2.j(constraints), s1.a_2.h(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(s1.a_2.i(constraints), s1.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // The placeable's k_2 and l become the reported size, and G0.h_2 with 11 is given
                // the placeable for placement.
                return scope.Q(placeable.k_2, placeable.l, emptyMap(), G0.h_2(placeable, 11))
            }
            19 -> {
                val composer = second as r0.n_2
                // Resolves the style and typeface, keeps a single k0.s0_2 holder in sync with
                // them, and returns a layout modifier that runs case 18 with that holder. Three
                // remember-style slots are read in a fixed order: style, typeface, then holder.
                composer.S(1582736677)
                val density = composer.k(LocalDensity) as Density
                val fontResolver = composer.k(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = composer.k(LocalLayoutDirection) as LayoutDirection
                composer.S(511388516)
                val style = captured as g1.y_2
                // Uses `or` rather than `||`, so composer.f runs for both inputs on every call.
                // app.account.ui.Z_2.b rebuilds the style only when either call returns true or
                // the slot holds emptySlot.
                val styleChanged = composer.f(style) or composer.f(layoutDirection)
                var rememberedStyle = composer.H()
                if (styleChanged || rememberedStyle == emptySlot) {
                    rememberedStyle = app.account.ui.Z_2.b(style, layoutDirection)
                    composer.e0(rememberedStyle)
                }
                composer.r(false)
                val resolvedStyle = rememberedStyle as g1.y_2
                composer.S(511388516)
                val fontChanged = composer.f(fontResolver) or composer.f(resolvedStyle)
                var rememberedTypeface = composer.H()
                // Before the font lookup, missing span attributes get defaults: a null weight uses
                // FontWeight.Normal, a null style uses value 0 and a null synthesis uses value 1.
                if (fontChanged || rememberedTypeface == emptySlot) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    val fontWeight = if (weight == null) FontWeight.Normal else weight
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    rememberedTypeface = fontResolver.b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composer.e0(rememberedTypeface)
                }
                composer.r(false)
                val typefaceState = rememberedTypeface as State<*>
                composer.S(-492369756)
                var rememberedSize = composer.H()
                // Unlike the other two slots, the holder is created only once, seeded with the
                // captured style and an f computed from it. Later changes are picked up by the
                // comparison below.
                if (rememberedSize == emptySlot) {
                    val typeface = typefaceState.value
                    val sizeHolder = k0.s0_2()
                    rememberedSize = sizeHolder
                    sizeHolder.a = layoutDirection
                    sizeHolder.b = density
                    sizeHolder.c = fontResolver
                    sizeHolder.d = style
                    sizeHolder.e = typeface
                    sizeHolder.f = k0.h0_2.b(style, density, fontResolver)
                    composer.e0(rememberedSize)
                }
                composer.r(false)
                val minSize = rememberedSize as k0.s0_2
                val typeface = typefaceState.value
                // Any change in layoutDirection (compared by identity), density, font resolver,
                // resolved style or typeface overwrites the holder's fields and recomputes f with
                // k0.h0_2.b. The same holder object therefore keeps serving case 18 with current
                // values.
                if (layoutDirection !== minSize.a || density != minSize.b || fontResolver != minSize.c ||
                    resolvedStyle != minSize.d || typeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = k0.h0_2.b(resolvedStyle, density, fontResolver)
                }
                // A new dispatcher with caseIndex 18 is created on every call, each capturing the
                // same holder.
                val result = androidx.compose.ui.layout.a_2.b(emptyModifier, ComposeLambdaDispatcher(18, minSize))
                composer.r(false)
                return result
            }
            20 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Delegates to AccountListSections with the captured LinkingState.
                    AccountListSections.section(captured as LinkingState, composer, 8)
                }
                return Unit
            }
            21 -> {
                val composer = second as r0.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Delegates to ResultSections with the captured NetworkingState.
                    ResultSections.section(captured as NetworkingState, composer, 8)
                }
                return Unit
            }
            22 -> {
                // first is the incoming modifier, and the returned value is that modifier extended
                // by RemoteImages.withCallback.
                val modifier = first as Modifier
                val composer = second as r0.n_2
                composer.S(1980580247)
                val density = composer.k(LocalDensity) as Density
                composer.S(-492369756)
                // sizeState is created once from s1.k(0L) and structuralEqualityPolicy(), then reused on later
                // calls.
                var rememberedSize = composer.H()
                if (rememberedSize == emptySlot) {
                    rememberedSize = r0.o_2.I(s1.k(0L), structuralEqualityPolicy<Any?>())
                    composer.e0(rememberedSize)
                }
                composer.r(false)
                val sizeState = rememberedSize as State<*>
                val manager = captured as m0.G_2
                // Z0.r_2 takes the captured m0.G_2 and sizeState. Its result and the size callback
                // both go into the GestureLambda.
                val sourceCenter = Z0.r_2(manager, 18, sizeState)
                composer.S(-233457119)
                // The DensityLambda is rebuilt when composer.f returns true for sizeState or
                // density. Because `or` is used, f runs for both every time.
                val changed = composer.f(sizeState) or composer.f(density)
                var rememberedCallback = composer.H()
                if (changed || rememberedCallback == emptySlot) {
                    rememberedCallback = DensityLambda(density, sizeState, 3)
                    composer.e0(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = rememberedCallback as Function1<Any?, Any?>
                composer.r(false)
                val unusedAnchor: a0.n_2 = m0.y_2.a
                val result = RemoteImages.withCallback(modifier, GestureLambda(sourceCenter, 13, onSizeChanged))
                composer.r(false)
                return result
            }
            23 -> {
                // This value body needs no composer. It builds the wallets state from the view
                // model's configuration metadata and the three arguments.
                val walletsEnabled = first as Boolean?
                val label = second as String?
                val processing = third as Boolean
                val viewModel = captured as SheetViewModel
                val metadata = viewModel.arguments.configuration.metadata
                val featureEnabled = metadata.featureEnabled
                val supportedTypes = metadata.supportedTypes()
                // The button type is always PrimaryButtonType.Pay here. isSetup is true only when
                // the metadata's intent is a SetupIntent.
                val buttonType = PrimaryButtonType.Pay
                val isSetup = metadata.intent is SetupIntent
                // The two SheetViewModelCallback instances share the same view model and differ
                // only by index 0 and 1.
                return WalletsStateFactory.create(
                    walletsEnabled, label, featureEnabled, buttonType, processing, supportedTypes, null,
                    SheetViewModelCallback(viewModel, 0), SheetViewModelCallback(viewModel, 1), isSetup
                )
            }
            24 -> {
                val checked = first as Boolean
                val composer = second as r0.n_2
                var changed = (third as Number).toInt()
                // When the 0xe bits of the flags are all clear, they are filled from
                // composer.g(checked): 4 if it returns true, 2 otherwise. Example: third 0 with g
                // true gives 4, and 4 and 0x5b is 0, not 18, so the body runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.g(checked)) 4 else 2)
                }
                // This case tests mask 0x5b against 18, unlike the 0x51/16 test used by the
                // simpler cases.
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    composer.S(96378607)
                    val state = captured as MutableState<Any?>
                    val stateChanged = composer.f(state)
                    var rememberedToggle = composer.H()
                    // The AddressLambdaState with 17 around the captured state is rebuilt only
                    // when composer.f(state) returns true or the slot holds emptySlot.
                    if (stateChanged || rememberedToggle == emptySlot) {
                        rememberedToggle = AddressLambdaState(17, state)
                        composer.e0(rememberedToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onToggle = rememberedToggle as Function0<Any?>
                    composer.r(false)
                    // Only the 0xe bits of the adjusted flags are forwarded to Toggles.toggle.
                    Toggles.toggle(checked, onToggle, null, composer, changed and 0xe)
                }
                return Unit
            }
            else -> {
                // Handles every caseIndex not listed above. It renders the sheet content for the
                // captured SheetController inside the scope passed as first.
                val scope = first as e0.u_2
                val composer = second as r0.n_2
                var changed = (third as Number).toInt()
                // Fills the 0xe bits from composer.f(scope), in the same way case 24 uses
                // composer.g(checked).
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val host = Hosts.rememberHost(composer)
                    val controller = captured as SheetController
                    // readyState is read separately for each flow. Only when it holds true do the
                    // flows come from controller.snapshot(); otherwise new MutableStateFlows are
                    // used.
                    val selectionState = StateFlows.collectState(
                        if (controller.readyState.getValue() as Boolean) controller.snapshot().selectionFlow else MutableStateFlow<Any?>(emptyList<Any?>()),
                        composer
                    )
                    val entries: Any? =
                        if (controller.readyState.getValue() as Boolean) controller.snapshot().entriesFlow else MutableStateFlow<Any?>(emptySet<Any?>())
                    val loadTask = SheetLoadTask(controller, null)
                    // resultState is created once with a null value and reused across calls. The
                    // load task, the result task and the DismissLambda all share it.
                    var rememberedResult = ComposerSteps.beginRemember(composer, -1928268701, -492369756)
                    if (rememberedResult == emptySlot) {
                        rememberedResult = r0.o_2.I(null, structuralEqualityPolicy<Any?>())
                        composer.e0(rememberedResult)
                    }
                    composer.r(false)
                    val resultState = rememberedResult as State<*>
                    // entries, together with an r0.F0_2 holding loadTask and resultState, are
                    // passed to r0.o_2.e.
                    r0.o_2.e(entries, r0.F0_2(loadTask, resultState, null), composer)
                    composer.r(false)
                    composer.S(258351981)
                    // SheetResultTask and the D3_2.a call with DismissLambda are reached only
                    // while resultState holds a non-null C2.k.
                    if ((resultState.value as C2.k?) != null) {
                        r0.o_2.e(resultState.value as C2.k?, SheetResultTask(controller, null), composer)
                        D3_2.a(false, DismissLambda(controller, 3, resultState), composer, 0, 1)
                    }
                    composer.r(false)
                    // resultState is read again after the branch, and this value, which can be
                    // null, goes to SheetScreens.content.
                    val result = resultState.value as C2.k?
                    val firstCallback = SheetStateCallback(controller, selectionState, 0)
                    // Both callbacks share the controller and selectionState and differ only by
                    // index 0 and 1.
                    val secondCallback = SheetStateCallback(controller, selectionState, 1)
                    SheetScreens.content(
                        scope, result, controller.config, host, firstCallback, secondCallback, composer,
                        (changed and 0xe) or 0x1240
                    )
                }
                return Unit
            }
        }
    }
}
