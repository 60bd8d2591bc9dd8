/*
 * Binds a title bar layout. bind looks up the back button, done button, done button layout, picked
 * count text and title under the given root, and throws as soon as one is absent. It then builds a
 * binding that keeps only the done button, and the root must be a ConstraintLayout or the final
 * cast throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldetec.purpleorder.R;

import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding {
  public final TextView doneBtn; // 완료 버튼

  /**
   * Of its arguments only doneBtn is stored; the rest are accepted and dropped.
   */
  public TitleBarBinding(final ConstraintLayout root, final ImageButton headerLeftButton, final TextView doneBtn, final ConstraintLayout doneBtnLayout, final TextView pickedCountTv, final TextView title) {
    this.doneBtn = doneBtn;
  }

  /**
   * Views are looked up in a fixed order, so the exception names the first missing ID. Each cast
   * throws if a found view has a different type.
   */
  public static TitleBarBinding bind(final View rootView) {
    final int id_header_left_button = R.id.back_btn; // 뒤로가기 버튼
    ImageButton headerLeftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id_header_left_button);
    if (headerLeftButton == null) {
      // getResourceName turns the numeric ID into its package:type/name form, so the message shows
      // which layout view is missing.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id_header_left_button));
    }
    final int id_done_btn = R.id.done_btn; // 완료 버튼
    TextView doneBtn = (TextView) ViewBindings.findChildViewById(rootView, id_done_btn);
    if (doneBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id_done_btn));
    }
    final int id_done_btn_layout = R.id.done_btn_layout; // 완료 버튼 레이아웃
    ConstraintLayout doneBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id_done_btn_layout);
    if (doneBtnLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id_done_btn_layout));
    }
    final int id_picked_count_tv = R.id.picked_count_tv; // 선택 개수
    TextView pickedCountTv = (TextView) ViewBindings.findChildViewById(rootView, id_picked_count_tv);
    if (pickedCountTv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id_picked_count_tv));
    }

    final int id_title = R.id.title; // 제목
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id_title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id_title));
    }

    // The root is cast only after every lookup, so a missing child is reported before a wrong root
    // type.
    return new TitleBarBinding((ConstraintLayout) rootView, headerLeftButton, doneBtn, doneBtnLayout, pickedCountTv, title);
  }
}
