/*
 * Shared base for screen view models that holds the navigator only weakly, so a closed screen can
 * be collected. It exposes loading, toast and error LiveData, and logs creation and clearing.
 * setNavigator or the navigator setter must run before any navigator read, because the lateinit
 * reference throws until then. setLoading updates the LiveData and the screen's loading bar
 * together.
 */
package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.MoveEvent
import app.common.MutableInitialLiveData

import logging.InternalLogger

import java.lang.ref.WeakReference

/**
 * 공통 ViewModel
 */
abstract class BaseViewModel<N : BaseNavigator>  : ViewModel() {

    private lateinit var navigatorRef : WeakReference<N>

    // Fields, as the Java bindings read them.
    @JvmField
    val loading = MutableInitialLiveData(false)
    @JvmField
    val toastMessages = MutableLiveData<String>()
    val errorEvents = MutableLiveData<MoveEvent>()

    init {
        InternalLogger.debug("< Create ${this::class.simpleName} >")
    }

    override fun onCleared() {
        InternalLogger.debug("< onCleared ${this::class.simpleName} >")
    }

    // Kotlin callers use both the property and the getter-call form, so both are declared.
    var navigator: N?
        @JvmName("navigatorOrNull") get() = navigatorRef.get()
        @JvmName("assignNavigator") set(value) { navigatorRef = WeakReference(value) }

    fun getNavigator(): N? = navigatorRef.get()

    fun setNavigator(navigator : N) {
        this.navigatorRef = WeakReference(navigator)
    }

    fun finishNavigator() {
        navigator?.finishScreen()
    }

    fun setLoading(loading: Boolean) {
        try {
            this.loading.value = loading
            navigator?.setLoadingVisible(loading)
        }catch (e : Exception){
            InternalLogger.warn("실패 :$loading")
            // Any failure leaves loading false rather than stuck on.
            this.loading.value = false
        }
    }
}
