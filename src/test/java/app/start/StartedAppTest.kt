package app.start

import androidx.work.impl.WorkManagerImpl
import org.junit.After

// Robolectric starts the manifest's Application anew for every test in one JVM; WorkManager keeps its
// instance in a static field, so it is cleared after each test as a new process would have it.
abstract class StartedAppTest {
    @After
    fun clearWorkManager() = WorkManagerImpl.setDelegate(null)
}
