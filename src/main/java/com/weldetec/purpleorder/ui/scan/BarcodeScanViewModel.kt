/*
 * Holds the CameraX provider as LiveData so the fragment's observer binds use cases once it
 * arrives.
 */
package com.weldetec.purpleorder.ui.scan

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import ui.base.BaseNavigator
import ui.base.BaseViewModel

class BarcodeScanViewModel : BaseViewModel<BaseNavigator>() {
    val cameraProvider = MutableLiveData<ProcessCameraProvider>()
}
