/*
 * Wraps WebBinding.inflate as a function object, so a base fragment can take the binding inflation
 * step as a constructor argument.
 */
package com.weldetec.purpleorder.ui.web

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.WebBinding

object FragmentWebInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToRoot: Boolean,
	): WebBinding {
		return WebBinding.inflate(inflater, container, attachToRoot)
	}
}
