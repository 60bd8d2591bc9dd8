/*
 * Handles a picked image URL for the account form. It shows the image in mAddImage and hides
 * mPhotoImage, re-encodes the image as JPEG at quality 80 into a new UUID-named cache file, and
 * stores that file as the view model's pendingFile. The fragment's binding must exist when this
 * runs.
 */
package app.pet.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.weldetec.purpleorder.ui.pet.PetAddAccountFragment
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class PetImageSaver(private val fragment: PetAddAccountFragment) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        val binding = fragment.binding!!

        binding.mAddImage.setImageURI(Uri.parse(fileUrl))
        binding.mPhotoImage.visibility = View.GONE
        val filename = "%s.%s".format(UUID.randomUUID(), "jpg")
        val file = File(fragment.context?.cacheDir, filename)
        file.createNewFile()

        val fos = FileOutputStream(file)
        // If the stream can't be opened, the empty file is still flushed, closed and stored as
        // pendingFile.
        val inputStream = fragment.context?.contentResolver?.openInputStream(Uri.parse(fileUrl))
        if (inputStream != null) {
            inputStream.use { BitmapFactory.decodeStream(it) }.apply {
                this?.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                this?.recycle()
            }
        }
        fos.flush()
        fos.close()
        fragment.viewModel.pendingFile = file// 임시 보관
    }
}
