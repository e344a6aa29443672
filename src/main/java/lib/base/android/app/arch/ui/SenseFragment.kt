/*
 * Another name for BaseFragment; code that uses SenseFragment gets exactly that class.
 */
package lib.base.android.app.arch.ui

typealias SenseFragment = BaseFragment
