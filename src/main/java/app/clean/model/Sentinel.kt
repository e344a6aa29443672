/*
 * Marker class whose hashCode always throws NullPointerException, so hashing an AppJunkInfo whose
 * parent is set throws as well.
 */
package app.clean.model

class Sentinel {

    override fun hashCode(): Int {
        return throw NullPointerException()
    }

}
