/*
 * Checks three BaseActivity services in Robolectric: a bus message that closes every open
 * activity, the shared click throttle, and the status-bar spacer height cached under the
 * screenTopH preference.
 */
package com.vr9.cv62.tvl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.SeeHistoryActivity;

import g.b.a.a.n_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void eventTypeOneFinishesOpenActivities() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SeeHistoryActivity history = Robolectric.buildActivity(SeeHistoryActivity.class).setup().get();
        // Type 2 goes first as a control: both activities must survive it before type 1 is shown
        // to finish both, the history screen included.
        main.postEventBus(2, null);
        // The message is delivered on the main looper, so it is drained before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing() || history.isFinishing());
        main.postEventBus(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing() && history.isFinishing());
    }

    @Test
    public void isFastClickRefusesASecondClickWithin500Ms() {
        // 600 ms ago lies outside the 500 ms window, so the first call is allowed. That call
        // records the current time, which makes the immediate second call a fast click.
        BaseActivity.lastClickTime = System.currentTimeMillis() - 600;
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
    }

    @Test
    public void statusHeightUsesTheCachedValueElseStoresTheMeasuredOne() {
        SeeHistoryActivity activity = Robolectric.buildActivity(SeeHistoryActivity.class).setup().get();
        View spacer = new View(activity);
        spacer.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        // A non-zero cached height is applied straight to the spacer's layout params.
        PreferenceUtil.put("screenTopH", 77);
        activity.setStatusHeight(spacer);
        assertEquals(77, spacer.getLayoutParams().height);

        // With 0 cached, the height is set only after the main looper runs. It equals n_2.a(10)
        // here and is written back to screenTopH for later screens.
        PreferenceUtil.put("screenTopH", 0);
        activity.setStatusHeight(spacer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n_2.a(10), spacer.getLayoutParams().height);
        assertEquals(n_2.a(10), PreferenceUtil.getInt("screenTopH", 0));
    }
}
