/*
 * Primary button style that takes its colors from the current theme and draws without elevation.
 * Each method opens a composer group, builds its value through ButtonDefaults and closes the group
 * before returning, so the start and end calls must stay paired. Equality is by type, and hashCode
 * is a constant that agrees with it.
 */
package app.addresselement.compose;

import app.selmenix.ThemeAccess;
import buttons.ButtonStyle;
import graphics.ColorMath;
import layout.ContentPadding;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonElevation;
import runtime.Composer;

public final class PrimaryButtonStyle extends ButtonStyle {

    public static final PrimaryButtonStyle instance;

    static {
        instance = new PrimaryButtonStyle();
    }

    @Override
    public final ButtonColors colors(final Composer composer) {
        composer.startGroup(-585272451);
        final ContentPadding padding = ButtonDefaults.contentPadding;
        final long background = ThemeAccess.colors(composer).primary;
        final long content = ThemeAccess.colors(composer).onPrimary;
        final long disabledBackground = ThemeAccess.colors(composer).primary;
        // Disabled content is onPrimary at 40% alpha, while the disabled background stays primary,
        // so a disabled button keeps its fill and only its label fades.
        final long disabledContent = ColorMath.withAlpha(ThemeAccess.colors(composer).onPrimary, 0.4f);
        final ButtonColors buttonColors = ButtonDefaults.buttonColors(background, content, disabledBackground, disabledContent, composer, 0, 0);
        composer.endGroup(false);
        return buttonColors;
    }

    @Override
    public final ButtonElevation elevation(final Composer composer) {
        composer.startGroup(1046173141);
        // All five elevation values are zero, so the button draws flat in every state.
        final ButtonElevation buttonElevation = ButtonDefaults.elevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 31);
        composer.endGroup(false);
        return buttonElevation;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PrimaryButtonStyle;
    }

    @Override
    public final int hashCode() {
        return -1748817615;
    }

    @Override
    public final String toString() {
        return "Primary";
    }
}
