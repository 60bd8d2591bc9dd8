package com.weldetec.purpleorder.ui.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.FragmentSimpleGoodsOrderBinding

/**
 * This builds the same binding as AuroraGoodsInflater, so both screens share one layout.
 */
object WholeCakeInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleGoodsOrderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSimpleGoodsOrderBinding {
        return FragmentSimpleGoodsOrderBinding.inflate(inflater, container, attachToParent)
    }
}
