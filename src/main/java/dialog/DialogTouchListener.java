/*
 * Sends touches that land outside the dialog's content view to the dialog as a modified copy of
 * the event. Touches inside the content are left unhandled by returning false. The content bounds
 * are rebuilt on each event from the content view's offsets plus the window origin stored at
 * construction.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  /**
   * Copied from the rect once, so later moves of the window are not reflected here.
   */
  public final int left;
  public final int top;
  public final int touchSlop;

  public DialogTouchListener(Dialog dialog, Rect dialogWindowRect) {
    this.dialog = dialog;
    this.left = dialogWindowRect.left;
    this.top = dialogWindowRect.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    View contentView = v.findViewById(android.R.id.content);
    float x = contentView.getLeft() + left;
    float y = contentView.getTop() + top;
    // Content offsets are shifted by the window origin, e.g. content left 16 in a window at left
    // 100 spans x from 116 to 116 plus the width.
    RectF content =
        new RectF(
            x, y, x + contentView.getWidth(), y + contentView.getHeight());
    if (content.contains(event.getX(), event.getY())) {
      return false;
    }

    // A copy is sent so the original event stays unchanged; a release becomes ACTION_OUTSIDE.
    MotionEvent copy = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      copy.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Below API 28 this overrides the action with DOWN, one pixel past the touch slop to the
    // top-left, e.g. slop 8 gives (-9, -9).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      copy.setAction(MotionEvent.ACTION_DOWN);
      copy.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    v.performClick();
    return dialog.onTouchEvent(copy);
  }
}
