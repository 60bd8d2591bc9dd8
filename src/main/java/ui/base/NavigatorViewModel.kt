package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.MoveEvent

import java.lang.ref.WeakReference

/**
 * 네비게이터를 가지는 뷰 모델의 기본 객체
 */
abstract class NavigatorViewModel<N> : ViewModel() {

    /**
     * Weak and lateinit: navigator throws if read before setNavigator is called.
     */
    private lateinit var navigatorRef : WeakReference<N>

    val errorEvents = MutableLiveData<MoveEvent>()

    // Kotlin callers use both the property and the getter-call form, so both are declared.
    var navigator: N?
        @JvmName("navigatorOrNull") get() = navigatorRef.get()
        @JvmName("assignNavigator") set(value) { navigatorRef = WeakReference(value) }

    fun getNavigator(): N? = navigatorRef.get()

    fun setNavigator(navigator : N) {
        this.navigatorRef = WeakReference(navigator)
    }
}
