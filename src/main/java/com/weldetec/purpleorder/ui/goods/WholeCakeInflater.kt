package com.weldetec.purpleorder.ui.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SimpleGoodsOrderBinding

/**
 * Inflates SimpleGoodsOrderBinding for WholeCakeFragment. Its base class calls invoke with the
 * inflater, parent and attach flag to create its binding.
 */
object WholeCakeInflater : (LayoutInflater, ViewGroup?, Boolean) -> SimpleGoodsOrderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SimpleGoodsOrderBinding {
        return SimpleGoodsOrderBinding.inflate(inflater, container, attachToParent)
    }
}
