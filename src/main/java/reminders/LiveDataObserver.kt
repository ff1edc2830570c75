package reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the first value of [liveData] to [observer] and stops observing, so a screen that binds
 * its views from the value binds them once (AFileEditNew with FileEditObserver).
 */
class LiveDataObserver(
    private val liveData: LiveData<*>,
    private val observer: Observer<Any?>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
