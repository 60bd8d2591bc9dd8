/*
 * Lets the user take an image from the gallery or capture one with the camera. The chosen image's
 * URI string is reported through onImageSelected, and the dialog dismisses once either activity
 * returns. The camera path first inserts a MediaStore entry and keeps its URI in cameraImageUri,
 * which the capture result reports on success.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import navigator.SelectPictureDialogCallback
import app.databinding.SelectPictureBinding
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class SelectPictureDialog : Hilt_SelectPictureDialog<SelectPictureBinding, SelectPictureViewModel>(SelectPictureBindingInflater), SelectPictureDialogCallback {
    companion object {
        @JvmField val DEFAULT_FLAG: Int = 0
    }

    override val viewModel: SelectPictureViewModel by viewModels()

    var cameraImageUri: Uri? = null

    /**
     * A null URI means nothing was picked, so the dialog is dismissed without calling
     * onImageSelected.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            onImageSelected?.invoke(it.toString())
        }
        dismiss()
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // The URI was stored before launch, because this result only reports success, not where
        // the image went.
        if (it) {
            onImageSelected?.invoke(cameraImageUri.toString())
        }
        dismiss()
    }

    var onImageSelected: ((String) -> Unit)? = null

    override fun initViews() { }

    override fun setupListeners() {
        viewModel.setNavigator(this)

        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    override fun openCamera() {
        // The timestamp gives each capture a display name unique to the second.
        val date = SimpleDateFormat("yyMMdd_HHmmss").format(Date())
        val img = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "img_${date}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        }
        // This is null when the fragment has no context.
        cameraImageUri = context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, img)
        cameraLauncher.launch(cameraImageUri)
    }
}
