/*
 * Fixed lambdas of the prepane: the semantics of its two buttons (their test tags also serve as
 * resource ids, so tools outside Compose find them) and the click handlers of its title and body
 * text, which carry no links to follow.
 */
package app.article.ui.parts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
object ArticleLambdas {
    @JvmField
    val prepaneCtaSemantics: (SemanticsPropertyReceiver) -> Unit = { it.testTagsAsResourceId = true }

    @JvmField
    val cancelCtaSemantics: (SemanticsPropertyReceiver) -> Unit = { it.testTagsAsResourceId = true }

    @JvmField
    val titleClick: (String) -> Unit = {}

    @JvmField
    val bodyClick: (String) -> Unit = {}
}
