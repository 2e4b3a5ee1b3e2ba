/*
 * The screen graph's base module; it binds the IO dispatcher, so it is an IoModule.
 */
package base

import modules.io.IoModule

class BaseModule : IoModule()
