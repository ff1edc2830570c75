package helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the first value liveData delivers to observer, then stops observing it.
 */
class ObserveOnce<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<T>
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
