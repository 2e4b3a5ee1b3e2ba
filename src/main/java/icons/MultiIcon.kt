/*
 * Several brand icons: the first ones shown side by side, the others in turn.
 */
package icons

data class MultiIcon(val staticIcons: List<StaticIcon>, val animatedIcons: List<StaticIcon>) : TrailingIcon
