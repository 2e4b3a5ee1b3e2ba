/*
 * The screen graph's factory of one screen's view model: it holds the SourceFactory that builds it.
 */
package overlay

import source.SourceFactory

class OverlayFactoryImpl(val factory: SourceFactory)
