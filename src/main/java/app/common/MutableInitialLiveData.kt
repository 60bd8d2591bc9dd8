package app.common

/**
 * [setValue] or [getValue] 에서 value 가 null 이 아닌경우 사용하는 [MutableLiveData]
 * 초기 값이 반드시 존재해야하며, [value], [postValue] 가 불필요
 *
 */
class MutableInitialLiveData<T : Any>(value: T) : InitialLiveData<T>(value) {

    /**
     * The data is dispatched only if there is already an active observer.
     *
     * @param value The new value
     */
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    /**
     * Posts a task to a main thread to set the given value. If you called this method multiple times
     * before a main thread executed a posted task, only the last value would be dispatched.
     *
     * @param value The new value
     */
    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
