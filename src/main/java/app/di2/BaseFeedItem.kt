/*
 * Declares an abstract base class with no members and no constructor parameters.
 */
package app.di2

abstract class BaseFeedItem
