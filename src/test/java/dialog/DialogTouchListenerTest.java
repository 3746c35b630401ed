/*
 * Robolectric test that shows a dialog set to cancel on an outside touch and feeds its
 * DialogTouchListener synthetic up events on the decor view. An event inside the content leaves
 * the dialog showing and returns false; an event outside cancels the dialog and returns true.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTouchListenerTest {
    @Test
    public void touchInsideIsLeftAloneAndUpOutsideCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        // The inside point below adds this rect's left 5 and top 8 to the centre of the content.
        DialogTouchListener listener = new DialogTouchListener(dialog, new Rect(5, 8, 0, 0));

        float insideX = content.getLeft() + 5 + content.getWidth() / 2f;
        float insideY = content.getTop() + 8 + content.getHeight() / 2f;
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, insideX, insideY, 0)));
        assertTrue(dialog.isShowing());

        // Point (1, 1) is expected to lie outside the content, so this up event cancels the
        // dialog.
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0)));
        assertFalse(dialog.isShowing());
    }
}
