/*
 * The accessibility helper of a view pager: the pager its page actions move.
 */
package accessibility

class PagerAccessibilityHelper(val pager: Any)
