/*
 * Secondary button style drawn on the default theme background, with text colors read from the
 * theme tokens in the composition, and with no elevation. The colors method nests groups inside
 * its outer group, and each must close in order to keep the composer balanced.
 */
package app.addresselement.compose;

import buttons.ButtonStyle;
import graphics.ColorMath;
import layout.ContentPadding;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonElevation;
import runtime.Composer;
import runtime.CompositionLocal;
import theme.ThemeDefaults;
import theme.ThemeLocals;
import theme.ThemeTokens;

public final class SecondaryButtonStyle extends ButtonStyle {

    public static final SecondaryButtonStyle instance;

    static {
        instance = new SecondaryButtonStyle();
    }

    @Override
    public final ButtonColors colors(final Composer composer) {
        composer.startGroup(-1339122933);
        final ContentPadding padding = ButtonDefaults.contentPadding;
        // The same background serves the enabled and the disabled state; only the content color
        // changes between them.
        final long background = ThemeDefaults.backgroundColor;
        // Each token read sits in its own group, so the tokens are looked up twice: once for the
        // enabled content color and once for the disabled one.
        composer.startGroup(-2124194779);
        final CompositionLocal localTokens = ThemeLocals.localTokens;
        final ThemeTokens tokens = (ThemeTokens) composer.consume(localTokens);
        composer.endGroup(false);
        final long content = tokens.textColor;
        composer.startGroup(-2124194779);
        final ThemeTokens disabledTokens = (ThemeTokens) composer.consume(localTokens);
        composer.endGroup(false);
        // Disabled text is the token text color at 40% alpha.
        final long disabledContent = ColorMath.withAlpha(disabledTokens.textColor, 0.4f);
        final ButtonColors buttonColors = ButtonDefaults.buttonColors(background, content, background, disabledContent, composer, 390, 0);
        composer.endGroup(false);
        return buttonColors;
    }

    @Override
    public final ButtonElevation elevation(final Composer composer) {
        composer.startGroup(-1182972061);
        // Zero in every elevation slot keeps the button flat in all states.
        final ButtonElevation buttonElevation = ButtonDefaults.elevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
        composer.endGroup(false);
        return buttonElevation;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SecondaryButtonStyle;
    }

    @Override
    public final int hashCode() {
        return -256869149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}
