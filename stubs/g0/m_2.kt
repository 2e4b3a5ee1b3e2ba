/*
 * Stand-in for a minified lazy-layout disposable effect, chosen by tag around the item captured:
 * tag 1 marks the item inactive when its content leaves the composition.
 */
package g0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class m_2(private val tag: Int, private val item: x_2) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { item.active = false }
}
