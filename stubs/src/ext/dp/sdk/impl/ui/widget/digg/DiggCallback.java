// Stand-in for the ByteDance content SDK's like-animation callback.
package ext.dp.sdk.impl.ui.widget.digg;

public class DiggCallback {
}
