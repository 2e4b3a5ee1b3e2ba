/*
 * The actions an AnimatedView remembers having been asked for.
 */
package animatedviews

enum class AnimationOption {
    PLAY_OPTION,
}
