/*
 * Marker interface that declares no members for implementers to provide.
 */
package e.n.a.a.dialog

interface DialogMarker
