/*
 * Text-field key shortcuts: a mapping from a key event to a command code (0 for none), the keys
 * the shortcuts use, and the common mapping of unmodified arrow keys (1, 2, 7 and 8 for left, right,
 * up, down).
 */
package textinput

import android.view.KeyEvent
import input.KeyEquality
import keys.KeyCodes

interface KeyMapping {
    fun map(event: KeyEvent): Int
}

object MappedKeys {
    val directionLeft = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT)
    val directionRight = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
    val directionUp = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP)
    val directionDown = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN)
    val keyH = KeyCodes.toKey(KeyEvent.KEYCODE_H)
    val delete = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL)
    val backspace = KeyCodes.toKey(KeyEvent.KEYCODE_DEL)
    val backslash = KeyCodes.toKey(KeyEvent.KEYCODE_BACKSLASH)
    val moveHome = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME)
    val moveEnd = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END)
}

class CommonKeyMapping : KeyMapping {
    override fun map(event: KeyEvent): Int {
        val key = KeyCodes.toKey(event.keyCode)
        return when {
            KeyEquality.same(key, MappedKeys.directionLeft) -> 1
            KeyEquality.same(key, MappedKeys.directionRight) -> 2
            KeyEquality.same(key, MappedKeys.directionUp) -> 7
            KeyEquality.same(key, MappedKeys.directionDown) -> 8
            else -> 0
        }
    }
}
