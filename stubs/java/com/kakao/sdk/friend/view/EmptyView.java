// Stand-in for the messenger SDK's friend-picker empty-list view (the SDK is not on Maven Central);
// app.ui.binding.PickerTabsBinding names it as one of the picker's views.
package com.kakao.sdk.friend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmptyView extends FrameLayout {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
