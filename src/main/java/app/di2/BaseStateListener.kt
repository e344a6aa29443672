/*
 * Abstract ResultCallback that adds no members; subclasses supply every callback.
 */
package app.di2

abstract class BaseStateListener : ResultCallback
