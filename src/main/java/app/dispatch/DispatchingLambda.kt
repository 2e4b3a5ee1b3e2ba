/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance keeps a case
 * number and a receiver fixed at construction. Each call to invoke switches on the case, casts the
 * receiver and the per-call argument to the types that case expects, and runs that body. The cases
 * cover navigation state restore and entry mapping, copying of layer properties, building
 * serialization descriptors, compare-and-set updates of state flows, and activity callbacks. A
 * case number paired with the wrong receiver type fails with ClassCastException at the first cast.
 * Results differ by case: Unit, a Boolean, a String, or an object returned to the caller.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.camera.core.CameraX
import androidx.collection.MutableObjectIntMap
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.navigation.PopUpToBuilder
import app.selmenix.U7_2
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import java.util.concurrent.Future
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument lambda whose body is selected by [caseIndex] and which works on [receiver].
 */
class DispatchingLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The navigator variant always runs case 6; the options argument is not kept.
    constructor(navigator: C2.Q_2?, navOptions: C2.K_2?) : this(6, navigator)

    /**
     * Nothing is cached between calls, so each call reads the receiver's current fields again. Any
     * caseIndex outside 0..28 falls to the final branch, which still casts the receiver.
     */
    override fun invoke(obj: Any?): Any? = when (caseIndex) {
        0 -> {
            val handler = (receiver as HandlerHolder).handler
            // A missing handler counts as handled, so this case always yields a Boolean and never
            // null.
            if (handler != null) handler.handle(obj) else true
        }

        1 -> {
            val sheet = receiver as FinancialConnectionsSheetNativeActivity
            xd.u_2.m(sheet.z(), null, null, 1)
            Unit
        }

        2 -> {
            val navOptions = obj as PopUpToBuilder
            val provider = receiver as td.L_2
            // The argument is changed in place: its inclusive flag takes a fresh value from the
            // provider on every call.
            navOptions.inclusive = provider.a()
            Unit
        }

        3 -> {
            val owner = receiver as B0.D_2
            // Every read and write of the holder happens under the owner's f lock, so two
            // concurrent callers cannot both see c as null and create two values objects.
            synchronized(owner.f) {
                // Both !! assertions throw NullPointerException if the owner has no holder yet or
                // the holder has no key, so both must be set before this case runs.
                val holder = owner.h!!
                val key = holder.b!!
                val index = holder.d
                var values = holder.c
                // The first call creates values, stores it on the holder and registers it under
                // key through f.j. Later calls reuse the stored object, so j runs only while c is
                // still null.
                if (values == null) {
                    values = MutableObjectIntMap<Any?>()
                    holder.c = values
                    holder.f.j(key, values)
                }
                holder.d(obj, index, key, values)
            }
            Unit
        }

        4 -> {
            val closeStream = receiver as Future<*>
            closeStream.cancel(false)
            Unit
        }

        5 -> {
            val savedStateKey = obj as String
            val filter = receiver as C2.A_2
            // Reading value forces each lazy on first use, and later calls reuse the cached
            // result.
            val queryArgs = filter.f.value.values
            val argumentNames = ArrayList<Any?>()
            for (queryArg in queryArgs) {
                argumentNames.addAll(queryArg.b)
            }
            // Here + builds new lists, so the filter's own collections stay unchanged. The result
            // is true only when the key is missing from all three sources. Example: with b = [id],
            // one query argument listing [q] and i empty, the key "q" gives false and "page" gives
            // true.
            val mergedKeys = filter.b + argumentNames + filter.i.value
            !mergedKeys.contains(savedStateKey)
        }

        6 -> {
            // Returns null when the entry has no destination or the navigator resolves none for
            // it. Returns the entry itself when the resolved provider equals its destination.
            // Otherwise it returns the object that Ea.b_2.f builds from the back stack's
            // controller.
            val entry = obj as C2.k
            val entryDestination = entry.l
            if (entryDestination != null) {
                entry.b()
                val navigator = receiver as C2.Q_2
                val provider = navigator.c(entryDestination)
                if (provider != null) {
                    // The test uses ==, so equals rather than identity decides whether the entry
                    // is returned unchanged.
                    if (provider == entryDestination) {
                        entry
                    } else {
                        val backStack = navigator.b()
                        val arguments = provider.j(entry.b())
                        val controller = backStack.h
                        Ea.b_2.f(controller.a, provider, arguments, controller.g(), controller.p)
                    }
                } else null
            } else null
        }

        7 -> {
            val agreementAction = Ce.r_2.a
            // The activity's M is read through value and cast to Ce.z_2. That object then gets the
            // same fixed action Ce.r_2.a on every call.
            val mediator = (receiver as BacsMandateConfirmationActivity).M.value
            mediator as Ce.z_2
            mediator.e(agreementAction)
            Unit
        }

        8 -> {
            val savedInstanceState = obj as Bundle?
            val controller = s8.r0_2.a(receiver as Context)
            // A null bundle means no saved state, so the controller is returned as created and
            // none of its restored fields are touched.
            if (savedInstanceState != null) {
                // The class loader is set before any getParcelableArray call so the stored
                // parcelable types can be rebuilt when the bundle is read.
                savedInstanceState.classLoader = controller.a.classLoader
                controller.d = savedInstanceState.getBundle("android-support-nav:controller:navigatorState")
                controller.e = savedInstanceState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.n
                // Clearing first keeps states from an earlier restore from mixing with the ones
                // read below.
                backStackStates.clear()
                val backStackDestIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                // The ids are stored as two parallel lists, and both must be present. Position i
                // of the int array pairs with position i of the string list. Example: ids [3, 7]
                // with names ["a", "b"] map 3 to a and 7 to b.
                if (backStackDestIds != null && backStackIds != null) {
                    for (i in backStackDestIds.indices) {
                        controller.m.put(backStackDestIds[i], backStackIds[i])
                    }
                }
                val mutableBackStackEntryIds =
                    savedInstanceState.getStringArrayList(
                        "android-support-nav:controller:backStackStates"
                    )
                // Each listed id has its own key, built by appending ":" and the id. An id whose
                // array is missing is skipped rather than stored as an empty deque.
                if (mutableBackStackEntryIds != null) {
                    for (entryId in mutableBackStackEntryIds) {
                        val backStackState =
                            savedInstanceState.getParcelableArray("android-support-nav:controller:backStackStates:$entryId")
                        if (backStackState != null) {
                            // Adding each element at the tail keeps the saved order, with the
                            // first element at the head.
                            val deque = ArrayDeque<C2.l_2>(backStackState.size)
                            for (state in backStackState) {
                                deque.addLast(state as C2.l_2)
                            }
                            backStackStates.put(entryId, deque)
                        }
                    }
                }
                // getBoolean yields false when the key is absent.
                controller.f = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            controller
        }

        9 -> {
            val node = obj as F0.d_2
            node.H0(receiver as r5.m_2)
            // Always returns true after handing the receiver to the node's H0.
            true
        }

        10 -> {
            val newValue = obj as ModalBottomSheetValue
            var result = true
            // Only a change to Hidden can be vetoed, and every other value is allowed at once. The
            // veto applies only when the current selection is a Fc.u0_2 for "us_bank_account"
            // whose form state carries a session status of type rd.t0_2.
            if (newValue == ModalBottomSheetValue.Hidden) {
                val viewModel = (receiver as CustomerSheetActivity).y()
                // The selection is read by invoking viewModel.r.l as a function, so it reflects
                // the state at the moment of the call.
                val currentSelectionState = viewModel.r.l.invoke() as Fc.y0_2
                var allowed = true
                if (currentSelectionState is Fc.u0_2) {
                    if (currentSelectionState.g == "us_bank_account") {
                        val formState = currentSelectionState.y
                        if (formState is ge.t_2) {
                            var status: Any? = null
                            val account = formState.k_2.l
                            if (account != null) {
                                val session = account.k_2
                                if (session != null) {
                                    status = session.p
                                }
                            }
                            if (status is rd.t0_2) {
                                allowed = false
                                // Compare-and-set retry: the list is read again and mapped again
                                // until h succeeds against the value it was built from, so a
                                // concurrent update is never overwritten. Only Fc.u0_2 entries are
                                // copied through g, and other options pass through unchanged.
                                do {
                                    val stateFlow = viewModel.q
                                    val currentValue = stateFlow.value
                                    val updated = currentValue.map { option ->
                                        if (option is Fc.u0_2) {
                                            Fc.u0_2.g(
                                                option, null, null, null, null, null, false,
                                                false, null, null, false, null, null, false, true, null,
                                                1966079
                                            )
                                        } else {
                                            option
                                        }
                                    }
                                } while (!stateFlow.h(currentValue, updated))
                            }
                        }
                    }
                }
                result = allowed
            }
            result
        }

        11 -> {
            val cameraX = receiver as CameraX
            // Returns the instance's initialization future without waiting on it.
            cameraX.initializeFuture
        }

        12 -> {
            val selectedLpm = obj as Ud.h_2
            val action = Ie.c_2(selectedLpm.a)
            val target = receiver as E3.q_2
            target.g(action)
            Unit
        }

        13 -> {
            val owner = receiver as Ie.h_2
            val viewModel = owner.x()
            viewModel.m()
            Unit
        }

        14 -> {
            // Copies each property from the receiver onto the argument. A field written directly
            // is compared first, and only a change ORs its own bit into k_2, so k_2 builds up a
            // record of which properties differed. Example: if only A and D change, k_2 gains 8 |
            // 256 = 264. Properties set through d, e, a, g, j, h, c and i are handled by those
            // setters.
            val layerProperties = obj as J0.D_2
            val props = receiver as J0.H_2
            layerProperties.d(props.x)
            layerProperties.e(props.y)
            layerProperties.a(props.z)
            val value = props.A
            if (layerProperties.o != value) {
                layerProperties.k_2 = layerProperties.k_2 or 8
                layerProperties.o = value
            }
            val value2 = props.B
            if (layerProperties.p != value2) {
                layerProperties.k_2 = layerProperties.k_2 or 16
                layerProperties.p = value2
            }
            layerProperties.g(props.C)
            var value3 = props.D
            if (layerProperties.t != value3) {
                layerProperties.k_2 = layerProperties.k_2 or 256
                layerProperties.t = value3
            }
            value3 = props.E
            if (layerProperties.u != value3) {
                layerProperties.k_2 = layerProperties.k_2 or 512
                layerProperties.u = value3
            }
            value3 = props.F
            if (layerProperties.v != value3) {
                layerProperties.k_2 = layerProperties.k_2 or 1024
                layerProperties.v = value3
            }
            value3 = props.G
            if (layerProperties.w != value3) {
                layerProperties.k_2 = layerProperties.k_2 or 2048
                layerProperties.w = value3
            }
            layerProperties.j(props.H)
            layerProperties.h(props.I)
            val value4 = props.J
            if (layerProperties.z != value4) {
                layerProperties.k_2 = layerProperties.k_2 or 16384
                layerProperties.z = value4
            }
            if (null != null) {
                layerProperties.k_2 = layerProperties.k_2 or 131072
            }
            layerProperties.c(props.K)
            layerProperties.i(props.L)
            val value6 = props.M
            // A is compared with J0.B_2.m instead of !=, and a difference sets bit 32768.
            if (!J0.B_2.m(layerProperties.A, value6)) {
                layerProperties.k_2 = layerProperties.k_2 or 32768
                layerProperties.A = value6
            }
            Unit
        }

        15 -> {
            val holder = receiver as k3.k
            // The selection is read from n before either callback runs. Then l gets its b value,
            // and after that m is called with no argument.
            val selection = holder.n.a
            holder.l.invoke(selection.b)
            holder.m.invoke()
            Unit
        }

        16 -> {
            val classSerialDesc = obj as Ng.a_2
            // Elements are added in a fixed order, "type" first and then "value". The value
            // element is named after the serializer's base class. Example: a base class named
            // Shape gives kotlinx.serialization.Polymorphic<Shape>.
            Ng.a_2.a(classSerialDesc, "type", Pg.b0_2.b)
            val serializer = receiver as Lg.d_2
            val superClassName = serializer.a.c()
            Ng.a_2.a(
                classSerialDesc,
                "value",
                U7_2.b(
                    "kotlinx.serialization.Polymorphic<$superClassName>",
                    Ng.l_2.b,
                    arrayOf<Ng.g_2>(),
                    Ng.k.k_2
                )
            )
            // The serializer's annotations replace the descriptor's b list rather than being added
            // to it.
            classSerialDesc.b = serializer.b
            Unit
        }

        17 -> {
            val state = obj as Mc.q_2
            val payload = receiver as qd.g_2
            // This case yields whatever Mc.q_2.a returns, which carries the payload wrapped in
            // Mc.r_2, rather than Unit.
            Mc.q_2.a(
                state,
                false,
                null,
                null,
                Mc.r_2(payload, null),
                15
            )
        }

        18 -> {
            val state = obj as Mc.q_2
            // state.c must be set, because !! throws when it is null. The new value joins the
            // manifest's P, the text startPolling=true and the uri's fragment. Example: P "p?a=1"
            // with fragment "b=2" gives "p?a=1&startPolling=true&b=2".
            val manifest: rd.e1_2 = state.c!!
            val uri = receiver as Uri
            val fragment = uri.fragment
            Mc.q_2.a(
                state,
                false,
                null,
                Mc.p_2.INTERMEDIATE_DEEPLINK,
                Mc.s_2(manifest.P + "&startPolling=true&" + fragment),
                5
            )
        }

        19 -> {
            val newValue = obj as N0.C_2
            val node = receiver as N0.c_2
            // The node is updated through g before the listener runs, so the listener sees the
            // node already holding newValue. With no listener in i, only the update happens.
            node.g(newValue)
            val onValueChange = node.i
            if (onValueChange != null) {
                onValueChange.invoke(newValue)
            }
            Unit
        }

        20 -> {
            val descriptorIndex = (obj as Number).toInt()
            val descriptor = receiver as Ng.h_2
            // Uses the same index into the names f and the element descriptors g. Example: if f[0]
            // is id and g[0].a() is Int, the result is "id: Int". An index past either array
            // throws.
            val elementName = descriptor.f[descriptorIndex]
            val typeName = descriptor.g[descriptorIndex].a()
            "$elementName: $typeName"
        }

        21 -> {
            val classSerialDesc = obj as Ng.a_2
            val serializer = receiver as Pg.u_2
            // Only the annotations are set, and no elements are added to this descriptor.
            classSerialDesc.b = serializer.c
            Unit
        }

        22 -> {
            val index = (obj as Number).toInt()
            // Same "name: type" format as case 20, but the name comes from e and the type from
            // j(index).
            val descriptor = receiver as Pg.Q_2
            "${descriptor.e[index]}: ${descriptor.j(index).a()}"
        }

        23 -> {
            val signUpState = obj as Rd.a_2
            val viewModel = receiver as Qd.o_2
            // r.i(null) runs once before the loop and is not repeated on retries.
            viewModel.r.i(null)
            do {
                val stateFlow = viewModel.g
                val currentState = stateFlow.value
                // Ordinals 0 and 1 keep the current details. Ordinal 2 rebuilds them from the
                // three current field values, read by invoking o.l, p.l and q.l. Any other ordinal
                // throws NoWhenBranchMatchedException. The loop repeats until h swaps in a state built from the same
                // value it read.
                val details: Qd.N_2 = when (signUpState.ordinal) {
                    0, 1 -> currentState.a
                    2 -> Qd.o_2.f(
                        viewModel,
                        viewModel.o.l.invoke(),
                        viewModel.p.l.invoke(),
                        viewModel.q.l.invoke()
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } while (!stateFlow.h(currentState, Qd.q_2.a(currentState, details, false, false, signUpState, 126)))
            Unit
        }

        24 -> {
            val node = obj as Qg.m_2
            val owner = receiver as Rg.q_2
            // last() throws NoSuchElementException when the owner's a is empty.
            owner.N(node, owner.a.last())
            Unit
        }

        25 -> {
            val node = obj as T0.i_2
            val ref = receiver as Ref.BooleanRef
            // The first node with y set turns the shared flag false and stops the traversal. Nodes
            // without y let the traversal continue and leave the flag as it is.
            if (node.y) {
                ref.element = false
                TraverseDescendantsAction.CancelTraversal
            } else {
                TraverseDescendantsAction.ContinueTraversal
            }
        }

        26 -> {
            val cause = obj as Throwable?
            val owner = receiver as T0.A_2
            // The continuation gets the cause, which may be null, through n and is then cleared. A
            // later call finds null and does nothing.
            val continuation = owner.m
            if (continuation != null) {
                continuation.n(cause)
            }
            owner.m = null
            Unit
        }

        27 -> {
            val state = obj as Tc.k
            val payload = state.b.a()
            val viewModel = receiver as Tc.B_2
            // The payload is only checked for null. When it is present, the state's e is passed to
            // k. Otherwise only the message reaches l.b. Unit is returned on both paths.
            if (payload != null) {
                Tc.B_2.k(viewModel, state.e, true, false)
            } else {
                viewModel.l.b("account clicked without available payload.", null)
            }
            Unit
        }

        28 -> {
            val entry = obj as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value as W0.Z_2?
            val layout = receiver as W0.E_2

            // Returns false when the key's index in w lies in 0 until o. For any other index it
            // calls a() on the value and returns true, and the value must then be non-null.
            // Example: with o = 3, index 1 gives false, while index 3 or a negative index runs a()
            // and gives true.
            val mapIndex = layout.w.j(key)
            val isCommitted = mapIndex in 0..<layout.o
            if (isCommitted) {
                false
            } else {
                value!!.a()
                true
            }
        }

        else -> if (obj === (receiver as X.r_2)) "(this)" else obj.toString()
    }
}
