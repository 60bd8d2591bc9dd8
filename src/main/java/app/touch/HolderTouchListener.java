package app.touch;

import android.view.MotionEvent;
import android.view.View;

import nh.i_2;

public final class HolderTouchListener implements View.OnTouchListener {
    public final TouchHandler handler;
    public final PrepaidAddView.ViewHolder holder;

    public HolderTouchListener(TouchHandler touchHandler, PrepaidAddView.ViewHolder viewHolder) {
        this.handler = touchHandler;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        TouchHandler handler = this.handler;
        i_2.f(handler, "$it");
        PrepaidAddView.ViewHolder viewHolder = this.holder;
        i_2.f(viewHolder, "$holder");
        // Action 0 is ACTION_DOWN, so the handler hears only the start of each gesture.
        if (event.getAction() == 0) {
            handler.onHolderTouched(viewHolder);
            return true;
        }
        // Every event is consumed, so the rest of each gesture still comes to this listener.
        return true;
    }
}
