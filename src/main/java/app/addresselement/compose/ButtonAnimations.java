/*
 * Builds two composable content lambdas once at class load: one wraps the enabled button animation
 * content and the other wraps the disabled content, so both are shared across compositions.
 */
package app.addresselement.compose;

import lambdas.ComposableLambda;

public abstract class ButtonAnimations {

    public static final ComposableLambda enabledAnimation;
    public static final ComposableLambda disabledAnimation;

    static {
        enabledAnimation = new ComposableLambda(ButtonAnimationContent.enabled, false, -1318334173);
        disabledAnimation = new ComposableLambda(ButtonAnimationContent.disabled, false, -1910988991);
    }
}
