/*
 * The graphs' network module; it binds the IO dispatcher, so it is an IoModule.
 */
package network

import modules.io.IoModule

class NetworkModule : IoModule()
