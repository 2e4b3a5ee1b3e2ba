/*
 * What a row or column child asks of its parent: its own cross-axis alignment, when set.
 */
package app.modifiers

import app.alignment.CrossAlignment

class ChildLayoutData(val crossAxisAlignment: CrossAlignment?)
