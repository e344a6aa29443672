/*
 * Read-only version parts (major, minor, patch) plus a build number.
 */
package app.config2

interface AppCodes {
    val majorVersion: Int
    val minorVersion: Int
    val patchVersion: Int
    val buildNumber: Int
}
