/*
 * Installs a single owner as the Compose view-model-store, saved-state and lifecycle owner, then
 * fetches a HolderViewModel from it and runs the holder's content. obtainViewModel needs that
 * owner in composition first, so it should run inside ProvideViewModelStore or a similar provider.
 * parseLocations is separate: it turns a JSON array string into location points.
 */
package app.selmenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.dispatch.ViewModelContent
import composables.ComposableArgs
import entries.OwnerEntry
import holders.HolderViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.ArrayList
import share.location.ShareLocationNativePoint

object ComposeSupportUtils {
    @Composable fun ProvideViewModelStore(
        viewModelStoreOwner: OwnerEntry,
        holder: ViewModelContent,
        content: ComposableArgs,
    ) {
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            LocalSavedStateRegistryOwner provides viewModelStoreOwner,
            LocalLifecycleOwner provides viewModelStoreOwner,
            content = { obtainViewModel(holder, content) },
        )
    }

    @Composable fun obtainViewModel(
        holder: ViewModelContent,
        content: ComposableArgs,
    ) {
        // Throws IllegalStateException with this message when no owner is in composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory get empty creation extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: HolderViewModel = ViewModels.get(
            modelClass = HolderViewModel::class.java,
            owner = viewModelStoreOwner,
            key = null,
            factory = null,
            creationExtras = extras,
        )
        // A weak reference lets the view model hold the holder without keeping it reachable. It is
        // reassigned on every composition, so it always points to the latest holder.
        viewModel.holderRef = WeakReference(holder)
        holder.SaveableStateProvider(viewModel.key, content)
    }

    fun parseLocations(json: String): ArrayList<ShareLocationNativePoint> {

        // Malformed input yields an empty list instead of an exception.
        val array = try {
            JSONArray(json)
        } catch (e: Exception) {
            JSONArray()
        }

        val list = ArrayList<ShareLocationNativePoint>()

        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped, so `[{"lat":1,"lng":2}, 5]` yields one
            // point.
            val obj: JSONObject = array.optJSONObject(i) ?: continue

            // Missing lat or lng become NaN and a missing timestamp becomes 0. Accuracy and
            // batteryLife are null only when their keys are absent, and source defaults to
            // "native".
            list.add(
                ShareLocationNativePoint(
                    lat = obj.optDouble("lat"),
                    lng = obj.optDouble("lng"),
                    timestamp = obj.optLong("timestamp"),
                    accuracy = if (obj.has("accuracy")) obj.optDouble("accuracy").toFloat() else null,
                    batteryLife = if (obj.has("battery_life")) obj.optInt("battery_life") else null,
                    source = obj.optString("source", "native")
                )
            )
        }

        return list
    }
}
