/*
 * Binds the coupon gift screen's views to a CouponGiftViewModel through Android data binding. When
 * an observed LiveData or the view model changes, onFieldChange or setVariable sets bits in
 * mDirtyFlags. executeBindings then re-reads only the LiveData groups whose bits are set and
 * pushes their values into the views. Clicks reach onClick through six ClickListener callbacks,
 * each with its own source id, and either pick a share type, close the screen, or validate and
 * open the send popup. The sender text fields are two-way bound, and the included toolbar binding
 * is invalidated, rebound and lifecycle-tracked together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.text.StringsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.coupon.actions.CouponGiftSendAction;
import app.coupon.actions.CouponGiftView;
import callback.ClickListener;
import com.weldetec.purpleorder.data.remote.response.Coupon;
import com.weldetec.purpleorder.data.type.GiftShareType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.coupon.CouponGiftViewModel;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import java.util.List;

public final class CouponGiftBinding2 extends CouponGiftBinding implements ClickListener.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final TextView TextView1;
   public final AppCompatRadioButton rbSendGiftKakao;
   public final EditText etSenderName;
   public final EditText etSenderPhone;
   public final TextView tvNameError;
   public final TextView tvPhoneError;
   public final AppCompatButton btnSend;
   public final TextView text1;
   public final AppCompatRadioButton rbShareKakao;
   public final TextView TextView;
   public final AppCompatRadioButton rbShareLine;
   /**
    * Each callback forwards to onClick with the source id given in the constructor, and that id
    * differs from the field's number (mCallback2 carries 5, mCallback4 carries 6), so match
    * callbacks by id, not by name.
    */
   public final ClickListener mCallback2;
   public final ClickListener mCallback4;
   public final ClickListener mCallback5;
   public final ClickListener mCallback1;
   public final ClickListener mCallback6;
   public final ClickListener mCallback3;
   /**
    * These run when the user edits etSenderName or etSenderPhone and copy the new text into the
    * view model, which completes the two-way binding.
    */
   public final InverseBindingListener etSenderNameandroidTextAttrChanged;
   public final InverseBindingListener etSenderPhoneandroidTextAttrChanged;
   /**
    * Bits 1, 2, 4, 8, 32 and 64 mark changes of the LiveData registered in slots 0, 1, 2, 3, 5 and
    * 6. Bit 128 marks a new view model. Bit 256 marks a full rebind that also attaches listeners
    * and static texts.
    */
   public long mDirtyFlags;

   static {
      // There are 27 binding slots: 0 is the root, 1 to 21 are views with expressions, 22 is the
      // included toolbar layout, and 23 to 26 are views that only need ids.
      sIncludes = new ViewDataBinding.IncludedLayouts(27);
      sIncludes.setIncludes(0, new String[]{"include_appbar_scroll_title"}, new int[]{22}, new int[]{com.weldetec.purpleorder.R.layout.include_appbar_scroll_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.weldetec.purpleorder.R.id.layout_type, 23);
      sViewsWithIds.put(com.weldetec.purpleorder.R.id.send_message_issue, 24);
      sViewsWithIds.put(com.weldetec.purpleorder.R.id.line, 25);
      sViewsWithIds.put(com.weldetec.purpleorder.R.id.layout_button, 26);
   }

   public CouponGiftBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and returns the 27 views indexed by the slot numbers
      // above, which the private constructor unpacks.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
   }

   // Takes the mapped views so they can be handed to the superclass constructor.
   private CouponGiftBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[16], (ToolbarBinding)bindings[22], (LinearLayout)bindings[13], (RecyclerView)bindings[2], (TextView)bindings[1], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[7], (LinearLayout)bindings[10]);
      this.etSenderNameandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Stores the field's current text in viewModel.sendResult. If no view model or
            // LiveData is present, the edit is simply not recorded.
            String textValue = TextViewBindingAdapter.getTextString(CouponGiftBinding2.this.etSenderName);
            CouponGiftViewModel viewModel = CouponGiftBinding2.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               MutableLiveData<String> senderName = viewModel.sendResult;
               boolean senderNameNotNull = senderName != null;
               if (senderNameNotNull) {
                  senderName.setValue(textValue);
               }
            }
         }
      };
      this.etSenderPhoneandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Same as the name field, but the text goes into viewModel.loadError, the LiveData
            // executeBindings shows back in etSenderPhone.
            String textValue = TextViewBindingAdapter.getTextString(CouponGiftBinding2.this.etSenderPhone);
            CouponGiftViewModel viewModel = CouponGiftBinding2.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               MutableLiveData<String> senderPhone = viewModel.loadError;
               boolean senderPhoneNotNull = senderPhone != null;
               if (senderPhoneNotNull) {
                  senderPhone.setValue(textValue);
               }
            }
         }
      };
      // -1 marks every bit dirty while fields are set up; invalidateAll at the end replaces it
      // with 256.
      this.mDirtyFlags = -1L;
      // The generated tags that mapBindings used to locate each bound view are no longer needed
      // and are cleared.
      this.titleText.setTag(null);
      // Registers the included toolbar as a child binding so it is driven together with this one.
      if (this.toolbar != null) {
         setContainedBinding(this.toolbar);
      }

      this.emptyLayout.setTag(null);
      this.giftList.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      this.TextView1 = (TextView)bindings[11];
      this.TextView1.setTag(null);
      this.rbSendGiftKakao = (AppCompatRadioButton)bindings[12];
      this.rbSendGiftKakao.setTag(null);
      this.etSenderName = (EditText)bindings[14];
      this.etSenderName.setTag(null);
      this.etSenderPhone = (EditText)bindings[15];
      this.etSenderPhone.setTag(null);
      this.tvNameError = (TextView)bindings[17];
      this.tvNameError.setTag(null);
      this.tvPhoneError = (TextView)bindings[18];
      this.tvPhoneError.setTag(null);
      this.btnSend = (AppCompatButton)bindings[21];
      this.btnSend.setTag(null);
      this.text1 = (TextView)bindings[5];
      this.text1.setTag(null);
      this.rbShareKakao = (AppCompatRadioButton)bindings[6];
      this.rbShareKakao.setTag(null);
      this.TextView = (TextView)bindings[8];
      this.TextView.setTag(null);
      this.rbShareLine = (AppCompatRadioButton)bindings[9];
      this.rbShareLine.setTag(null);
      this.messageText.setTag(null);
      this.emptyText.setTag(null);
      this.countText.setTag(null);
      this.dateText.setTag(null);
      this.actionLayout.setTag(null);
      this.footerLayout.setTag(null);
      this.buttonLayout.setTag(null);
      // Lets DataBindingUtil.getBinding find this binding from the root view.
      root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
      // The second argument is the source id onClick switches on: 1 finishes the navigator, 2, 3
      // and 4 select KA_KAO, LINE and MMS, 5 closes, and 6 sends.
      this.mCallback1 = new ClickListener(this, 1);
      this.mCallback2 = new ClickListener(this, 5);
      this.mCallback3 = new ClickListener(this, 2);
      this.mCallback4 = new ClickListener(this, 6);
      this.mCallback5 = new ClickListener(this, 3);
      this.mCallback6 = new ClickListener(this, 4);
      // Leaves only bit 256 set, so the first executeBindings attaches listeners, sets static
      // texts and reads every LiveData group.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      // Only variable id 33 is accepted, and it is stored as the view model. Bit 128 makes every
      // LiveData group re-register against the new model on the next pass, without reattaching
      // listeners, since those need bit 256.
      if (33 == variableId) {
         this.viewModel = (CouponGiftViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }

         this.notifyPropertyChanged(33);
         this.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Field id 0 means the observed LiveData's whole value changed. Only that case sets the bit,
    * and the true result tells the framework to schedule a rebind.
    */
   public final boolean onChangeModelSendName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 32 is what executeBindings tests to refresh countText from termsText.
    */
   public final boolean onChangeModelSendPhone(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 2 makes executeBindings refresh the gift list.
    */
   public final boolean onChangeModelCouponTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 8 re-derives the share-type booleans and the radio and visibility states.
    */
   public final boolean onChangeModelShareType(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 64 refreshes etSenderName from sendResult.
    */
   public final boolean onChangeModelPopupState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 4 refreshes etSenderPhone from loadError.
    */
   public final boolean onChangeModelRecipient(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Each case reads this.viewModel once and does nothing if no view model is bound yet.
      switch(sourceId) {
      case 1: {
         BaseViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.finishNavigator();
         }
         break;
      }
      case 2: {
         CouponGiftViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Picking a share type only sets the LiveData. The shareType registration (bit 8) then
            // updates the radio buttons and field visibility on the next rebind.
            GiftShareType type = GiftShareType.KA_KAO;
            viewModel.shareType.setValue(type);
         }
         break;
      }
      case 3: {
         CouponGiftViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            GiftShareType type = GiftShareType.LINE;
            viewModel.shareType.setValue(type);
         }
         break;
      }
      case 4: {
         CouponGiftViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            GiftShareType type = GiftShareType.MMS;
            viewModel.shareType.setValue(type);
         }
         break;
      }
      case 5: {
         BaseViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Unlike case 1, which ends through the view model's finishNavigator, this case calls
            // close on the navigator cast to CouponGiftView.
            CouponGiftView navigator = (CouponGiftView)viewModel.getNavigator();
            if (navigator != null) {
               navigator.close();
            }
         }
         break;
      }
      case 6: {
         CouponGiftViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            GiftShareType shareType = viewModel.shareType.getValue();
            boolean canSend;
            // MMS needs both sender name and phone before the gift can be sent.
            switch(shareType) {
            case MMS: {
               CharSequence senderName = viewModel.sendResult.getValue();
               // Blank means null, empty or whitespace only. For example, a name of "  " shows
               // SEND_EMPTY_NAME and the phone is never checked.
               if (senderName == null || StringsKt.isBlank(senderName)) {
                  BaseNavigator navigator = (CouponGiftView)viewModel.getNavigator();
                  if (navigator != null) {
                     navigator.showPopup(PopupType.SEND_EMPTY_NAME);
                  }
               } else {
                  CharSequence senderPhone = viewModel.loadError.getValue();
                  // With a non-blank phone, canSend is set and break leaves the inner switch,
                  // skipping the canSend = false below.
                  if (senderPhone != null && !StringsKt.isBlank(senderPhone)) {
                     canSend = true;
                     break;
                  }

                  BaseNavigator navigator = (CouponGiftView)viewModel.getNavigator();
                  if (navigator != null) {
                     navigator.showPopup(PopupType.SEND_EMPTY_PHONE);
                  }
               }

               // Reached only after one of the two empty-field popups was requested.
               canSend = false;
               break;
            }
            default:
               // Every type other than MMS can be sent without checking the sender fields.
               canSend = true;
               break;
            }

            // Sending is handed to the popup as a CouponGiftSendAction built on the view model,
            // with the coupon name as the only message.
            if (canSend) {
               BaseNavigator navigator = (CouponGiftView)viewModel.getNavigator();
               if (navigator != null) {
                  PopupType popupType = PopupType.COUPON_GIFT;
                  CouponGiftSendAction sendAction = new CouponGiftSendAction(viewModel);
                  String[] messages = new String[1];
                  Coupon coupon = viewModel.coupon;
                  String couponName;
                  // A missing coupon or coupon name becomes an empty string, so the message array
                  // never holds null.
                  if (coupon == null || (couponName = coupon.getCouponName()) == null) {
                     couponName = "";
                  }

                  messages[0] = couponName;
                  navigator.showPopupWithActionAndMessages(popupType, sendAction, messages);
               }
            }
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under the lock means changes that arrive during this pass set
         // fresh bits and trigger another rebind instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CouponGiftViewModel viewModel = this.viewModel;
      // Bit 256 is set only by invalidateAll, so the enum labels are fetched on a full rebind
      // only.
      long initialFlags = 256L & dirtyFlags;
      String kakaoValue = null;
      String lineValue = null;
      String mmsValue = null;
      if (initialFlags != 0L) {
         kakaoValue = GiftShareType.KA_KAO.getValue();
         lineValue = GiftShareType.LINE.getValue();
         mmsValue = GiftShareType.MMS.getValue();
      }

      String toolbarTitle = null;
      List giftItems = null;
      String senderPhone = null;
      boolean isLine = false;
      boolean isNotMms = false;
      boolean isKakao = false;
      String senderName = null;
      boolean isMms = false;
      String termsText = null;
      // 495 is the union of the group masks below. Each mask is 256 + 128 + one LiveData bit, so a
      // full rebind or a new view model refreshes every group, while a single LiveData change
      // refreshes just its own group. For example, a shareType change sets 8: 8 & 392 is non-zero,
      // but 8 & 385 is zero.
      if ((495L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 385L) != 0L) {
            LiveData toastMessages;
            if (viewModel != null) {
               toastMessages = viewModel.toastMessages;
            } else {
               toastMessages = null;
            }

            // Registering in slot 0 makes this binding observe the LiveData and drops whatever was
            // observed in that slot before. Its changes return through onFieldChange with
            // localFieldId 0.
            this.updateLiveDataRegistration(0, toastMessages);
            if (toastMessages != null) {
               toolbarTitle = (String)toastMessages.getValue();
            }
         }

         if ((dirtyFlags & 386L) != 0L) {
            LiveData giftItemsData;
            if (viewModel != null) {
               giftItemsData = viewModel.giftItems;
            } else {
               giftItemsData = null;
            }

            this.updateLiveDataRegistration(1, giftItemsData);
            if (giftItemsData != null) {
               giftItems = (List)giftItemsData.getValue();
            }
         }

         if ((dirtyFlags & 388L) != 0L) {
            LiveData senderPhoneData;
            if (viewModel != null) {
               senderPhoneData = viewModel.loadError;
            } else {
               senderPhoneData = null;
            }

            // Slot 2 observes loadError, the same LiveData the phone field's inverse listener
            // writes to.
            this.updateLiveDataRegistration(2, senderPhoneData);
            if (senderPhoneData != null) {
               senderPhone = (String)senderPhoneData.getValue();
            }
         }

         if ((dirtyFlags & 392L) != 0L) {
            MutableInitialLiveData shareTypeData;
            if (viewModel != null) {
               shareTypeData = viewModel.shareType;
            } else {
               shareTypeData = null;
            }

            this.updateLiveDataRegistration(3, shareTypeData);
            GiftShareType shareType;
            if (shareTypeData != null) {
               shareType = (GiftShareType)shareTypeData.getValue();
            } else {
               shareType = null;
            }

            // A null shareType leaves isLine, isMms and isKakao false and makes isNotMms true.
            isLine = shareType == GiftShareType.LINE;
            isMms = shareType == GiftShareType.MMS;
            isNotMms = shareType != GiftShareType.MMS;
            isKakao = shareType == GiftShareType.KA_KAO;
         }

         if ((dirtyFlags & 416L) != 0L) {
            LiveData termsTextData;
            if (viewModel != null) {
               termsTextData = viewModel.termsText;
            } else {
               termsTextData = null;
            }

            // Slot 5 corresponds to bit 32 in onFieldChange, matching the 416 mask.
            this.updateLiveDataRegistration(5, termsTextData);
            if (termsTextData != null) {
               termsText = (String)termsTextData.getValue();
            }
         }

         if ((dirtyFlags & 448L) != 0L) {
            LiveData senderNameData;
            if (viewModel != null) {
               senderNameData = viewModel.sendResult;
            } else {
               senderNameData = null;
            }

            this.updateLiveDataRegistration(6, senderNameData);
            if (senderNameData != null) {
               senderName = (String)senderNameData.getValue();
            }
         }
      }

      // Listeners and static texts are set only on a full rebind because they depend on no
      // LiveData.
      if (initialFlags != 0L) {
         this.titleText.setOnClickListener(this.mCallback2);
         this.toolbar.setOnRightClickListener(this.mCallback1);
         TextViewBindingAdapter.setText(this.TextView1, mmsValue);
         // Attaching the inverse listeners as text watchers is what lets typing reach the view
         // model.
         TextViewBindingAdapter.setTextWatcher(this.etSenderName, null, null, null, this.etSenderNameandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.etSenderPhone, null, null, null, this.etSenderPhoneandroidTextAttrChanged);
         this.btnSend.setOnClickListener(this.mCallback4);
         TextViewBindingAdapter.setText(this.text1, kakaoValue);
         TextViewBindingAdapter.setText(this.TextView, lineValue);
         TextView messageText = this.messageText;
         // Each heading is a numbered format string filled with a section title taken from
         // resources.
         TextViewBindingAdapter.setText(messageText, String.format(messageText.getResources().getString(com.weldetec.purpleorder.R.string.number_1), this.messageText.getResources().getString(com.weldetec.purpleorder.R.string.send_gift)));
         TextView emptyText = this.emptyText;
         TextViewBindingAdapter.setText(emptyText, String.format(emptyText.getResources().getString(com.weldetec.purpleorder.R.string.number_3), this.emptyText.getResources().getString(com.weldetec.purpleorder.R.string.payment_notice)));
         TextView dateText = this.dateText;
         TextViewBindingAdapter.setText(dateText, String.format(dateText.getResources().getString(com.weldetec.purpleorder.R.string.number_2), this.dateText.getResources().getString(com.weldetec.purpleorder.R.string.share_type_select)));
         this.actionLayout.setOnClickListener(this.mCallback3);
         this.footerLayout.setOnClickListener(this.mCallback5);
         this.buttonLayout.setOnClickListener(this.mCallback6);
      }

      if ((dirtyFlags & 385L) != 0L) {
         this.toolbar.setTitle(toolbarTitle);
      }

      if ((dirtyFlags & 392L) != 0L) {
         // MMS shows emptyLayout and tvPhoneError and checks rbSendGiftKakao. Any other type shows
         // tvNameError instead.
         this.emptyLayout.setVisibility(VisibilityUtils.toVisibility(isMms));
         CompoundButtonBindingAdapter.setChecked(this.rbSendGiftKakao, isMms);
         this.tvNameError.setVisibility(VisibilityUtils.toVisibility(isNotMms));
         this.tvPhoneError.setVisibility(VisibilityUtils.toVisibility(isMms));
         CompoundButtonBindingAdapter.setChecked(this.rbShareKakao, isKakao);
         CompoundButtonBindingAdapter.setChecked(this.rbShareLine, isLine);
      }

      if ((dirtyFlags & 386L) != 0L) {
         RecyclerUiUtils.setItems(this.giftList, giftItems);
      }

      if ((dirtyFlags & 448L) != 0L) {
         // Writing the text back after the inverse listener copied it out does not loop, because
         // TextViewBindingAdapter.setText skips text equal to what the view already shows.
         TextViewBindingAdapter.setText(this.etSenderName, senderName);
      }

      if ((dirtyFlags & 388L) != 0L) {
         TextViewBindingAdapter.setText(this.etSenderPhone, senderPhone);
      }

      if ((dirtyFlags & 416L) != 0L) {
         TextViewBindingAdapter.setText(this.countText, termsText);
      }

      // The included toolbar keeps its own dirty flags and is rebound here in the same pass.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending work in either this binding or the included toolbar counts as pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbar.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR, and earlier bits are still covered because 256 is
         // part of every group mask.
         this.mDirtyFlags = 256L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      switch(localFieldId) {
      // Slot 0, toastMessages, feeds the toolbar title and is handled inline by setting bit 1.
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               result = true;
            }
         }
         break;
      case 1:
         result = this.onChangeModelCouponTitle(fieldId);
         break;
      case 2:
         result = this.onChangeModelRecipient(fieldId);
         break;
      case 3:
         result = this.onChangeModelShareType(fieldId);
         break;
      case 4:
         result = this.onChangeModelSendName(fieldId);
         break;
      case 5:
         result = this.onChangeModelSendPhone(fieldId);
         break;
      case 6:
         result = this.onChangeModelPopupState(fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passing the owner to the toolbar lets its LiveData observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }
}
