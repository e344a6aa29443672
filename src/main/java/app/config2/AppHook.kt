/*
 * An empty marker interface, accepted as a listener by AppInfo.addListener.
 */
package app.config2

interface AppHook
