/*
 * A scrolling container's configuration node, which reads its platform service from the
 * composition locals it sees.
 */
package app.scroll

import app.dispatch4.Node

class ScrollConfigNode : Node(0)
