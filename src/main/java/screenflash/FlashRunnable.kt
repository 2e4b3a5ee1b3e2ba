/*
 * The work a screen flash runs once its animation has ended: a plain Runnable.
 */
package screenflash

typealias FlashRunnable = Runnable
