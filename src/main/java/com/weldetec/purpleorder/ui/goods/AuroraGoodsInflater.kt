/*
 * Inflates SimpleGoodsOrderBinding for AuroraGoodsFragment. Its base class gets this as a function
 * and calls invoke with the inflater, parent and attach flag.
 */
package com.weldetec.purpleorder.ui.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SimpleGoodsOrderBinding

object AuroraGoodsInflater : (LayoutInflater, ViewGroup?, Boolean) -> SimpleGoodsOrderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SimpleGoodsOrderBinding {
        return SimpleGoodsOrderBinding.inflate(inflater, container, attachToParent)
    }
}
