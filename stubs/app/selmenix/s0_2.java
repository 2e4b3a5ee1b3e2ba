/*
 * Stand-in for navigation-compose's NavHost under its minified name, in the two forms that the
 * compiled restart lambdas replay: a with a ready graph and b with a start destination, a route
 * and a builder that fills the graph. Both hand on to the real NavHost in its compiled form, which
 * has a size transform (none here) before the builder; the changed bits of the slot it takes are
 * cleared, so the host treats that argument and the moved builder as uncertain.
 */
package app.selmenix;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;
import r0.n_2;

public final class s0_2 {

    private s0_2() {
    }

    public static void a(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, n_2 composer, int changed) {
        NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, null, composer.composer, changed & ~(7 << 25), 0);
    }

    public static void b(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, n_2 composer, int changed) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, null, builder, composer.composer,
                changed & ~(7 << 28), 0, 0);
    }
}
