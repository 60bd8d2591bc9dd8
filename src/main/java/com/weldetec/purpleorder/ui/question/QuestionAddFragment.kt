/*
 * Runs the screen for writing or editing a question and serves as the navigator of its view model.
 * It registers itself with setNavigator during initViews, then answers the view model's callbacks.
 * For pictures it opens the system content picker and copies the result into the cache. For
 * products it navigates to the product list and listens for its result. Store selection is passed
 * to the host activity, and remote pictures are fetched through Glide on the IO dispatcher.
 */
package com.weldetec.purpleorder.ui.question

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.bumptech.glide.Glide
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.databinding.QuestionAddBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import questionadd.EmptyAction
import questionadd.GoodsResultHandler
import questionadd.InvokeCallback
import questionadd.LoadDataCoroutine
import questionadd.QuestionAddView
import questionadd.SelectGoodsHandler
import questionadd.SelectStoreHandler
import app.common.AppUtils

@AndroidEntryPoint
class QuestionAddFragment : Hilt_QuestionAddFragment<QuestionAddBinding, QuestionAddViewModel>(
    QuestionAddBinding::inflate), QuestionAddView {

    override val viewModel: QuestionAddViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must exist before the
     * fragment starts; a cancelled pick gives a null uri, which is ignored.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImagePicked(it) }
    }

    /**
     * The picked picture is copied into the app's cache and takes the first free picture slot of
     * the form; with all three slots taken the pick is dropped.
     */
    private fun onImagePicked(uri: Uri) {
        // Example: with image_1 set and image_2 and image_3 null, index is 1, so the copy becomes
        // question_image_2.jpg and secondImageUrl is updated.
        val index = with(viewModel.contactAdd.value) { listOf(image_1, image_2, image_3).indexOfFirst { it == null } }
        if (index < 0) return
        val file = File(requireContext().cacheDir, "question_image_${index + 1}.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.setImage(index, file)
        // The preview gets the content URI string, while the upload uses the cached file passed to
        // setImage.
        listOf(viewModel.firstImageUrl, viewModel.secondImageUrl, viewModel.thirdImageUrl)[index].value = uri.toString()
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.more_menu_question)
        // Without a "code" key the form stays blank for a new question; with the key but a null
        // value the screen is left instead.
        arguments?.takeIf { it.containsKey("code") }?.let { args ->
            val code = args.getString("code")
            if (code != null) {
                val model = viewModel
                // Loads the existing question identified by the "code" argument
                model.viewModelScope.launch(NetworkExceptionHandler(model, false)) {
                    LoadDataCoroutine(model, code)()
                }
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onAddImage(action: EmptyAction) {
        imagePickerLauncher.launch("image/*")
    }

    override fun onGoodsSelect(handler: SelectGoodsHandler) {
        findNavController().navigate(R.id.moveQuestionToQuestionProduct, null, null, null)
        // The listener is attached after navigating, and the key "question_product" must match the
        // one the product screen posts its result under; registering again for that key replaces
        // the earlier listener.
        setFragmentResultListener("question_product", GoodsResultHandler(handler))
    }

    /**
     * submit().get() blocks until Glide has the file, which is why it runs on Dispatchers.IO.
     */
    override suspend fun downloadImage(url: String?): File = withContext(Dispatchers.IO) {
        Glide.with(requireContext()).downloadOnly().load(url).submit().get()
    }

    override fun onStoreSelect(handler: SelectStoreHandler) {
        // When mainActivity is null the request is dropped and the handler is never called.
        mainActivity?.selectStore(StoreSelectType.QUESTION, InvokeCallback(handler))
    }

}
