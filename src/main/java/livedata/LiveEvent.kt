package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer gets each value set while it observes, once, and never
 * a value set before it started observing (a new screen does not replay the last pick).
 */
class LiveEvent<T> : MutableLiveData<T>() {
    private val wrappers = mutableSetOf<Once>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Once(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.find { it === observer || it.observer === observer }
        if (wrapper == null) {
            super.removeObserver(observer)
        } else {
            wrappers.remove(wrapper)
            super.removeObserver(wrapper)
        }
    }

    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    fun emit(value: T) {
        setValue(value)
    }

    private inner class Once(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
