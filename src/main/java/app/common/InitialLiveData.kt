package app.common

import androidx.lifecycle.LiveData

/**
 * [setValue] or [getValue] 에서 value 가 null 이 아닌경우 사용하는 [LiveData]
 * 초기 값이 존재하는 경우만 사용
 *
 */
open class InitialLiveData<T : Any>(value: T) : LiveData<T>(value) {
    override fun getValue(): T {
        return super.getValue() as T
    }
}
