/*
 * Shows the caution notice before a prepaid add, loads its data in a coroutine on the view model's
 * scope, and colours one coupon line red when the notice contains it. The fragment is the view
 * model's navigator. On finish it sets a PREPAID_ADD_CAUTION result under the "prepaid_add" key
 * and pops itself off the navigation stack.
 */
package com.weldetec.purpleorder.ui.prepaid

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.FragmentResultType
import app.databinding.PrepaidAddCautionBinding
import app.common.AppUtils
import kotlinx.coroutines.launch
import app.prepaid.PrepaidAddCautionLoadDataCoroutine
import app.prepaid.PrepaidFinishView

class PrepaidAddCautionFragment :
    Hilt_PrepaidAddCautionFragment<PrepaidAddCautionBinding, PrepaidAddCautionViewModel>(
        PrepaidAddCautionBinding::inflate
    ),
    PrepaidFinishView {

    override val viewModel: PrepaidAddCautionViewModel by viewModels()

    override fun refreshViews() {

    }

    override fun initObservers() {
        viewModel.noticeTitle.observe(this) { title ->
            title?.let {
                // Highlight the coupon notice line in red
                val redForegroundSpan = ForegroundColorSpan(Color.RED)
                val spannable = SpannableString(it)
                val target = "- 오로라 멤버스 혜택 쿠폰은 혜택시작일에 순차적으로 발급됩니다."
                // The line is highlighted only if the notice contains target exactly. Otherwise
                // indexOf returns -1, which setSpan rejects as a start.
                val start = spannable.indexOf(target)
                // If the target starts at index 10, end is 10 plus the target's length. Because
                // the span is exclusive at the end, it covers exactly the target text.
                val end = start + target.length
                if (start >= 0) {
                    spannable.setSpan(
                        redForegroundSpan,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The text is set whether or not the target was found. SPANNABLE keeps any span
                // that was applied.
                binding.prepaidCautionText.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun finish() {
        setFragmentResult(
            "prepaid_add",
            bundleOf("result_bundle" to FragmentResultType.PREPAID_ADD_CAUTION)
        )
        // The result is stored before popping, so a listener on that key receives it once it is
        // started.
        findNavController().popBackStack()
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // When the fragment is detached, context is null and null is posted as the message.
        viewModel.toastMessages.value = context?.getString(R.string.prepaid_notice_title)
        val model = viewModel
        val scope = model.viewModelScope
        // The loading state is set on the same scope before the launch. Errors thrown by loadData
        // go to NetworkExceptionHandler with this model.
        AppUtils.setLoadingState(scope, model)
        scope.launch(NetworkExceptionHandler(model, false)) { PrepaidAddCautionLoadDataCoroutine(model).loadData() }
    }

    companion object {

        const val REQUEST_CODE = 0

    }

}
