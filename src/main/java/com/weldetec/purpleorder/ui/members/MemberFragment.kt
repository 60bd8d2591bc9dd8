/*
 * Shows the member's grade screen. initViews makes this fragment the view model's navigator, gives
 * the app-bar icon a spoken label and starts the grade load in the view model's scope. The
 * MemberView methods either go to the detail, bean or guide screens or start the grade pulse. The
 * pulse's AnimatorSet stays in gradeAnimator until onDestroy stops it.
 */
package com.weldetec.purpleorder.ui.members

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.weldetec.purpleorder.R
import app.callbacks.LoadMemberGradeCoroutine
import app.callbacks.MemberView
import app.common.AppUtils
import barcode.NavigationUtil
import app.databinding.MemberBinding
import logging.InternalLogger
import ui.base.NetworkExceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberFragment :
    Hilt_MemberFragment<MemberBinding, MemberViewModel>(MemberBinding::inflate),
    MemberView {

    override val viewModel: MemberViewModel by viewModels()

    /**
     * Holds the running pulse so a later showGrade or onDestroy can stop it; null before the first
     * pulse and after destroy.
     */
    private var gradeAnimator: AnimatorSet? = null

    override fun initViews() {
        with(viewModel) {
            // Inside with, this is the view model; registering the fragment lets the view model
            // reach the MemberView callbacks below.
            setNavigator(this@MemberFragment)
            // The app bar's right-hand icon opens the grade guide here (showMemberList): a reader announces it so
            binding.appBar.searchView.contentDescription = getString(R.string.member_grade_guide)
            AppUtils.setLoadingState(viewModelScope, this)
            viewModelScope.launch(
                NetworkExceptionHandler(this, false),
                block = LoadMemberGradeCoroutine(this)
            )
        }
    }

    override fun initObservers() {}
    override fun refreshViews() {}

    override fun showMemberDetail() {
        NavigationUtil.navController(this).navigate(R.id.moveMemberToMemberDetail)
    }

    override fun showMemberBean() {
        NavigationUtil.navController(this).navigate(R.id.moveMemberToMemberBean)
    }

    override fun showMemberList() {
        NavigationUtil.navController(this).navigate(R.id.moveMemberToMemberGuide)
    }

    override fun showGrade() {
        // Pulse the grade circle (the binding's slot-4 view, painted with the grade's circle) by
        // scaling it up and back without end.
        val scaleX = ObjectAnimator.ofFloat(binding.divider, View.SCALE_X, 1.05f).apply {
            // Each pass lasts 900 ms and REVERSE plays it backwards, so one grow-and-shrink cycle
            // from 1.0 to 1.05 and back takes 1800 ms.
            duration = 900
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val scaleY = ObjectAnimator.ofFloat(binding.divider, View.SCALE_Y, 1.05f).apply {
            duration = 900
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
        // A second showGrade call would otherwise leave an unreferenced infinite animation on the
        // same view that onDestroy could no longer stop.
        gradeAnimator?.cancel()
        gradeAnimator = animatorSet
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                InternalLogger.logger.d("doOnRepeat")
            }
        })
    }

    /**
     * Removing listeners first keeps cancel from calling back into them; clearing the field drops
     * the set and its target view.
     */
    override fun onDestroy() {
        gradeAnimator?.removeAllListeners()
        gradeAnimator?.cancel()
        gradeAnimator = null
        super.onDestroy()
    }

    override fun logout() {
        // Posts an empty bundle under the key logout before the base logout runs, so a listener
        // registered for that key hears of it.
        setFragmentResult("logout", bundleOf())
        super.logout()
    }
}
