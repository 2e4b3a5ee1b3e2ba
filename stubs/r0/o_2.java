/*
 * Stand-in for the Compose runtime's static helpers under their minified name, handing on to the
 * real ones: S is updateChangedFlags (applied to the changed bits a restart replays), Q writes a
 * value into the node being emitted (as Updater.set does), u collects a flow as state, e launches an
 * effect keyed on a value.
 */
package r0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class o_2 {

    private o_2() {
    }

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    public static void Q(Object value, Function2 block, n_2 composer) {
        // Updater.set: only a new node or a changed value is written.
        if (composer.composer.getInserting() || !java.util.Objects.equals(composer.composer.rememberedValue(), value)) {
            composer.composer.updateRememberedValue(value);
            composer.composer.apply(value, block);
        }
    }

    /** defaults marks the arguments left at their default, as in the compiled call (2: no context). */
    public static State u(Flow flow, Object initial, CoroutineContext context, n_2 composer, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer.composer, 0, defaults);
    }

    /** block is a suspend function of the effect's scope. */
    public static void e(Object key, Object block, n_2 composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.composer, 0);
    }

    /** mutableStateOf with its policy. */
    public static androidx.compose.runtime.MutableState I(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** DisposableEffect keyed on a value: effect is a function of the effect's scope. */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, n_2 composer) {
        EffectsKt.DisposableEffect(key, effect, composer.composer, 0);
    }

    /** CompositionLocalProvider of one value around a composable block. */
    public static void a(androidx.compose.runtime.ProvidedValue value, z0.a_2 content, n_2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value,
                (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (runtimeComposer, runtimeChanged) -> {
                    content.g(new n_2(runtimeComposer), runtimeChanged);
                    return kotlin.Unit.INSTANCE;
                }, composer.composer, changed);
    }
}
