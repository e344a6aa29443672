// Stand-in for the support library's Fragment type: ARouter's route compiler looks this type up by name (Jetifier would rename it; none runs here).
package android.support.v4.app

open class Fragment
