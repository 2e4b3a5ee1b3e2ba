/*
 * The inputs of a screen's view-model factory, set slot by slot (first to twelfth) before the
 * screen's factory is made; each screen's spec uses as many slots as its factory takes.
 */
package editor

open class FactorySlots {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var sixth: Any? = null

    @JvmField
    var seventh: Any? = null

    @JvmField
    var eighth: Any? = null

    @JvmField
    var ninth: Any? = null

    @JvmField
    var tenth: Any? = null

    @JvmField
    var eleventh: Any? = null

    @JvmField
    var twelfth: Any? = null
}
