package navigator

/**
 * Navigator of the picture source choice (SelectPictureDialog).
 */
interface SelectPictureDialogCallback {
    fun openGallery()
    fun openCamera()
}
