package com.weldetec.purpleorder.ui.web

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.FragmentWebBinding

object FragmentWebInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToRoot: Boolean,
	): FragmentWebBinding {
		return FragmentWebBinding.inflate(inflater, container, attachToRoot)
	}
}
