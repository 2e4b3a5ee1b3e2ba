/*
 * The payment sheet's interactor: what it reads its data from, the screen graph it starts at, and
 * the collaborators it handles interactions, events and results through.
 */
package app.handlers

import app.coroutines.BackgroundDispatcher
import app.display.DisplayController
import app.embedded.EmbeddedHandler
import app.graph.GraphNode
import app.graph.GraphState
import app.identity.IdentityStore
import app.interaction.InteractionHandler
import app.resolvers.Resolver
import app.settings.FeatureSettings
import app.supply.SupplyContext
import app.units.IndexCounter

class SheetInteractor(
    val supplyContext: SupplyContext,
    val cacheContext: SupplyContext,
    val startNode: GraphNode,
    val graphState: GraphState,
    val indexCounter: IndexCounter,
    val featureSettings: FeatureSettings,
    val resolver: Resolver,
    val interactionHandler: InteractionHandler,
    val backgroundDispatcher: BackgroundDispatcher,
    val eventSink: EventSink,
    val identityStore: IdentityStore,
    val displayController: DisplayController,
    val embeddedHandler: EmbeddedHandler,
)
