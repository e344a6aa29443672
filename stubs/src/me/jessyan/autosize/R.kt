// Stand-in for AutoSize's generated R class: the resource its callers read there, the app's name.
package me.jessyan.autosize

object R {
    object string {
        val app_name = net.kandroidrz.pfpctseasy.hb.R.string.app_name
    }
}
