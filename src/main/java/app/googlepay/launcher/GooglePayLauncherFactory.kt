/*
 * The factory of the Google Pay launcher, over its graph.
 */
package app.googlepay.launcher

import app.component.ComponentHolder

class GooglePayLauncherFactory(val component: ComponentHolder)
