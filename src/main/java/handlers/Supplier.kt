/*
 * Gives the components a registrar offers.
 */
package handlers

import com.google.firebase.components.ComponentRegistrar

interface Supplier {
    fun collectComponents(componentRegistrar: ComponentRegistrar?): List<Any?>
}
