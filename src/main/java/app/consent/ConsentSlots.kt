/*
 * The consent screen's slot bodies; emptyContent shows nothing.
 */
package app.consent

import app.composable.ComposableContent
import app.sections.SectionContent

object ConsentSlots {
    @JvmField
    val emptyContent = ComposableContent(SectionContent(0, null), false, 0)
}
