// Stand-in for the ByteDance content SDK's request options: holds what is set.
package ext.dp.sdk.impl.core.params;

public class TaskOptions {
    public String category;
    public boolean preload;

    public static TaskOptions create() {
        return new TaskOptions();
    }
}
