// Stand-in: Samsung's tip popup: a PopupWindow holding a message TextView, shown at a target position
// in the anchor's window.
package com.samsung.android.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SemTipPopup {
    private final View anchor;
    private final TextView messageView;
    private final PopupWindow popup;
    private int targetX;
    private int targetY;

    public SemTipPopup(View anchor) {
        this.anchor = anchor;
        messageView = new TextView(anchor.getContext());
        popup = new PopupWindow(messageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setTargetPosition(int x, int y) {
        targetX = x;
        targetY = y;
    }

    public void setBackgroundColor(int color) {
        popup.setBackgroundDrawable(new ColorDrawable(color));
    }

    public void setActionTextColor(int color) {
        messageView.setTextColor(color);
    }

    /** The stand-in always shows the whole message. */
    public void setExpanded(boolean expanded) {
    }

    /** direction: where the balloon sits relative to the target (3 = below right). */
    public void show(int direction) {
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.START, targetX, targetY);
    }

    public void update() {
        if (popup.isShowing()) popup.update(targetX, targetY, -1, -1);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss(boolean withAnimation) {
        popup.dismiss();
    }
}
