package com.weldetec.purpleorder.ui.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldetec.purpleorder.databinding.FragmentSimpleGoodsOrderBinding

/**
 * BaseFragment calls this to create its binding. attachToParent is passed through to inflate
 * unchanged.
 */
object AuroraGoodsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleGoodsOrderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSimpleGoodsOrderBinding {
        return FragmentSimpleGoodsOrderBinding.inflate(inflater, container, attachToParent)
    }
}
