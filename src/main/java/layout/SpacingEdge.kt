/*
 * The edges a border or padding value can be set for, by index: all, the four sides, the
 * direction-relative start and end, the horizontal and vertical pairs, and the block edges.
 */
package layout

enum class SpacingEdge {
    ALL,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    BLOCK_START,
    BLOCK_END,
    BLOCK,
}
