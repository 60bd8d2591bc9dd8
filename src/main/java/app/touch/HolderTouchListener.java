/*
 * Starts a drag of a RecyclerView item as soon as a finger touches it. The touch handler and item
 * holder are captured at construction, and the listener claims every touch event it sees.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import touch.OnStartDragListener;
import touch.RecyclerViewAdapter;

public final class HolderTouchListener implements View.OnTouchListener {
    public final OnStartDragListener handler;
    public final RecyclerViewAdapter.ViewHolder holder;

    public HolderTouchListener(OnStartDragListener touchHandler, RecyclerViewAdapter.ViewHolder viewHolder) {
        this.handler = touchHandler;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        OnStartDragListener handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$it");
        RecyclerViewAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // 0 is MotionEvent.ACTION_DOWN, so the drag starts on first contact without waiting for a
        // long press.
        if (event.getAction() == 0) {
            handler.onStartDrag(viewHolder);
            return true;
        }
        // Returning true for every action consumes the whole gesture, so the view's own touch
        // handling never receives these events.
        return true;
    }
}
