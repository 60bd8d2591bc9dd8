package app.databinding

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.weldetec.purpleorder.BR
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.common.CommonDialogViewModel
import app.dialog.DialogActionListener
import app.common.AppUtils
import app.common.BindingUtils
import app.codec.VisibilityUtils

class CommonDialogBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : CommonDialogBinding(component, view
,
bindings[3] as AppCompatImageView
,
bindings[5] as LinearLayoutCompat
,
bindings[2] as TextView
,
bindings[4] as TextView
,
bindings[1] as TextView
), ClickListener.Listener{

	/**
	 * Maps 11 views from the layout into slots 0 to 10. The private constructor casts each slot to
	 * its view type.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null))

	@JvmField
	var dirtyFlags : Long = -1

	@JvmField
	val tvConfirm : AppCompatButton
	@JvmField
	val tvCardImage : ImageView
	@JvmField
	val tvCardNumber : TextView
	@JvmField
	val tvCardView : LinearLayout
	@JvmField
	val tvCancel : AppCompatButton
	@JvmField
	val cancelListener : ClickListener
	@JvmField
	val confirmListener : ClickListener

	init {
		this.iconView.tag = null
		this.buttonContainer.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		this.tvConfirm = bindings[10] as AppCompatButton
		this.tvConfirm.tag = null
		this.tvCardImage = bindings[6] as ImageView
		this.tvCardImage.tag = null
		this.tvCardNumber = bindings[7] as TextView
		this.tvCardNumber.tag = null
		this.tvCardView = bindings[8] as LinearLayout
		this.tvCardView.tag = null
		this.tvCancel = bindings[9] as AppCompatButton
		this.tvCancel.tag = null
		this.titleView.tag = null
		this.messageView.tag = null
		this.confirmView.tag = null
		view.setTag(R.id.dataBinding, this)
		// Source ids 1 and 2 are the ids that onClick dispatches on.
		cancelListener = ClickListener(this, 1)
		confirmListener = ClickListener(this, 2)
		invalidateAll()
	}
	/**
	 * Only variable id 33 is accepted. Any other id returns false so the caller knows it was not
	 * handled.
	 */
	override fun setVariable(variableId: Int, value: Any?): Boolean {
		when (variableId) {
			// variable id of the view model
			33 ->{
				viewModel = value as CommonDialogViewModel?
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x100
				}
				notifyPropertyChanged(33)
				requestRebind()
				return true
			}
			else -> return false
		}
	}

	fun onTitleChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x8
				}
				return true
			}
		}
		return false
	}
	fun onCancelTextChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x80
				}
				return true
			}
		}
		return false
	}
	fun onConfirmTextChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x40
				}
				return true
			}
		}
		return false
	}
	fun onSecondaryFlagChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x4
				}
				return true
			}
		}
		return false
	}
	fun onButtonVisibleChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x10
				}
				return true
			}
		}
		return false
	}
	fun onBodyChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x2
				}
				return true
			}
		}
		return false
	}
	fun onSubtitleChanged(index: Int) : Boolean {
		when (index) {
			BR._all -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x20
				}
				return true
			}
		}
		return false
	}

	/**
	 * localFieldId is the slot passed to updateLiveDataRegistration. Only a BR._all change marks
	 * the field dirty and returns true, and unknown slots return false.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				if (fieldId == BR._all) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 0x1
					}
					return true
				}
				return false
			}
			1 -> {
				return onBodyChanged(fieldId)
			}
			2 -> {
				return onSecondaryFlagChanged(fieldId)
			}
			3 -> {
				return onTitleChanged(fieldId)
			}
			4 -> {
				return onButtonVisibleChanged(fieldId)
			}
			5 -> {
				return onSubtitleChanged(fieldId)
			}
			6 -> {
				return onConfirmTextChanged(fieldId)
			}
			7 -> {
				return onCancelTextChanged(fieldId)
			}
		}
		return false;
	}

	/**
	 * With no view model, or a navigator that is null, a click does nothing.
	 */
	override fun onClick(view: View, sourceId: Int) {
		when(sourceId) {
			1->{
				val viewModelLocal = viewModel
				if (viewModelLocal != null) {
					(viewModelLocal.navigator as DialogActionListener?)?.onCancel();
				}

			}
			2->{
				val viewModelLocal = viewModel
				if (viewModelLocal != null) {
					(viewModelLocal.navigator as DialogActionListener?)?.onConfirm();
				}

			}
		}
	}

	/**
	 * The flags are copied and cleared under the lock before any view is touched, so a change that
	 * arrives while this pass runs sets a fresh bit and is applied on the next pass rather than
	 * lost.
	 */
	override fun executeBindings() {
		var dirtyFlagsLocal : Long = 0
		synchronized(this) {
			dirtyFlagsLocal = dirtyFlags
			dirtyFlags = 0
		}
		var isLoading = false
		var mediumMargin = 0f
		var messageAtAdapterTextVisibleGone = false
		var messageVisibleGone = 0
		var messageTextValue : String? = null
		var messageAtAdapterTextMessageText : Spanned? = null
		var messageAtAdapterTextMessageTextValue : String? = null
		var cardNumberText : String? = null
		var cancelButtonVisibleGone = 0
		var isCancelable = false
		var titleTextValue : String? = null
		val viewModelLocal = viewModel
		var cancelButtonText : String? = null
		var confirmButtonText : String? = null
		// Each field has one bit: loading 0x1, message 0x2, extraVisible 0x4, extraMessage 0x8,
		// cancelable 0x10, title 0x20, confirmText 0x40, cancelText 0x80. 0x100 marks a new view
		// model and 0x200 a full rebind. So 0x301 means "loading changed, view model replaced, or
		// everything".
		if ((dirtyFlagsLocal and 0x3ffL) != 0L) {
			if ((dirtyFlagsLocal and 0x301L) != 0L) {
				val messageIsLoading  = if (viewModelLocal != null) viewModelLocal.loading else null
				// The slot index here must match the case in onFieldChange and the bit it sets, 1
				// shl index, so that a later change to this LiveData dirties only its own views.
				updateLiveDataRegistration(0, messageIsLoading)
				// A null view model, null LiveData or null value all unbox to false.
				isLoading = ViewDataBinding.safeUnbox(messageIsLoading?.value)
				if((dirtyFlagsLocal and 0x301L) != 0L) {
					if(isLoading) {
						dirtyFlagsLocal = dirtyFlagsLocal or 0x2000L
						dirtyFlagsLocal = dirtyFlagsLocal or 0x8000L
					}else{
						dirtyFlagsLocal = dirtyFlagsLocal or 0x1000L
						dirtyFlagsLocal = dirtyFlagsLocal or 0x4000L
					}
				}
				messageVisibleGone = if (isLoading) View.VISIBLE else View.GONE
				// getDimension returns pixels as a Float, and the margin keeps only the whole
				// part, so 12.7 becomes 12.
				mediumMargin = if(isLoading) tvCardView.getResources().getDimension(R.dimen.dialog_bottom_margin_sub) else tvCardView.getResources().getDimension(R.dimen.dialog_bottom_margin)
			}
			if ((dirtyFlagsLocal and 0x302L) != 0L) {
				val messageMessage  = if (viewModelLocal != null) viewModelLocal.message else null
				updateLiveDataRegistration(1, messageMessage)
				messageTextValue = if (messageMessage != null) messageMessage.value else null
				messageAtAdapterTextMessageText = AppUtils.parseHtml(messageTextValue)
			}
			if ((dirtyFlagsLocal and 0x304L) != 0L) {
				val messageAtAdapterTextEnableUseAnchor  = if (viewModelLocal != null) viewModelLocal.extraVisible else null
				updateLiveDataRegistration(2, messageAtAdapterTextEnableUseAnchor)
				messageAtAdapterTextVisibleGone = ViewDataBinding.safeUnbox(messageAtAdapterTextEnableUseAnchor?.value)
			}
			if ((dirtyFlagsLocal and 0x308L) != 0L) {
				val messageAtAdapterTextText  = if (viewModelLocal != null) viewModelLocal.extraMessage else null
				updateLiveDataRegistration(3, messageAtAdapterTextText)
				messageAtAdapterTextMessageTextValue = if (messageAtAdapterTextText != null) messageAtAdapterTextText.value else null
				cardNumberText = AppUtils.formatCardNumber(messageAtAdapterTextMessageTextValue)
			}
			if ((dirtyFlagsLocal and 0x310L) != 0L) {
				val tvConfirmUseCaretTrue  = if (viewModelLocal != null) viewModelLocal.cancelable else null
				updateLiveDataRegistration(4, tvConfirmUseCaretTrue)
				isCancelable = ViewDataBinding.safeUnbox(tvConfirmUseCaretTrue?.value)
				if((dirtyFlagsLocal and 0x310L) != 0L) {
					if(isCancelable) {
						dirtyFlagsLocal = dirtyFlagsLocal or 0x800L
					}else{
						dirtyFlagsLocal = dirtyFlagsLocal or 0x400L
					}
				}
				cancelButtonVisibleGone = if (isCancelable) View.VISIBLE else View.GONE
			}
			if ((dirtyFlagsLocal and 0x320L) != 0L) {
				val messageTitleUrlTrue  = if (viewModelLocal != null) viewModelLocal.title else null
				updateLiveDataRegistration(5, messageTitleUrlTrue)
				titleTextValue = messageTitleUrlTrue?.value
			}
			if ((dirtyFlagsLocal and 0x340L) != 0L) {
				val tvConfirmPinUrlTrue  = if (viewModelLocal != null) viewModelLocal.confirmText else null
				updateLiveDataRegistration(6, tvConfirmPinUrlTrue)
				confirmButtonText = tvConfirmPinUrlTrue?.value
			}
			if ((dirtyFlagsLocal and 0x380L) != 0L) {
				val messageCancelTextTrue  = if (viewModelLocal != null) viewModelLocal.cancelText else null
				updateLiveDataRegistration(7, messageCancelTextTrue)
				cancelButtonText = messageCancelTextTrue?.value
			}
		}
		if ((dirtyFlagsLocal and 0x301L) != 0L) {
			this.iconView.setVisibility(messageVisibleGone)
			// top margin of the card view follows the loading state
			val layoutParams = this.tvCardView.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.topMargin = mediumMargin.toInt()
			this.tvCardView.layoutParams = layoutParams
			this.messageView.setVisibility(messageVisibleGone)
		}
		if ((dirtyFlagsLocal and 0x304L) != 0L) {
			this.buttonContainer.setVisibility(VisibilityUtils.toVisibility(messageAtAdapterTextVisibleGone))
		}
		// Click listeners depend on no field, so only a full rebind (0x200) attaches them. They
		// read the view model at click time instead.
		if ((dirtyFlagsLocal and 0x200L) != 0L) {
			this.tvConfirm.setOnClickListener(confirmListener)
			this.tvCancel.setOnClickListener(cancelListener)
		}
		if ((dirtyFlagsLocal and 0x340L) != 0L) {
			TextViewBindingAdapter.setText(tvConfirm, confirmButtonText)
		}
		if ((dirtyFlagsLocal and 0x308L) != 0L) {
			BindingUtils.setImage(tvCardImage, messageAtAdapterTextMessageTextValue, 50)
			TextViewBindingAdapter.setText(tvCardNumber, cardNumberText)
		}
		if ((dirtyFlagsLocal and 0x380L) != 0L) {
			TextViewBindingAdapter.setText(tvCancel, cancelButtonText)
		}
		if ((dirtyFlagsLocal and 0x310L) != 0L) {
			this.tvCancel.setVisibility(cancelButtonVisibleGone)
		}
		if ((dirtyFlagsLocal and 0x302L) != 0L) {
			TextViewBindingAdapter.setText(titleView, messageAtAdapterTextMessageText)
			TextViewBindingAdapter.setText(messageView, messageTextValue)
		}
		if ((dirtyFlagsLocal and 0x320L) != 0L) {
			TextViewBindingAdapter.setText(confirmView, titleTextValue)
		}
	}
	/**
	 * Pending means at least one bit is still set, including the 0x200 left by invalidateAll.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return dirtyFlags != 0L
		}
	}
	override fun invalidateAll(): Unit {
		synchronized(this) {
			// Replaces all bits instead of OR-ing them. Every mask above includes 0x200, so this
			// one bit recomputes every view and reattaches the listeners.
			dirtyFlags = 0x200
		}
		requestRebind()
	}
}
