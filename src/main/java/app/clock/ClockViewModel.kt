package app.clock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// the lock page's clock: the time and the date, renewed at each minute while the page runs
class ClockViewModel : ViewModel() {
    val time = MutableLiveData<String>()
    val date = MutableLiveData<String>()

    suspend fun refresh() {
        while (true) {
            val now = System.currentTimeMillis()
            time.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(now))
            date.value = SimpleDateFormat("MM/dd EEEE", Locale.getDefault()).format(Date(now))
            delay(60_000L - now % 60_000L)
        }
    }
}
