package com.dradarel.massforguizhou2021.util;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XClickUtilTest {

    @Test
    public void secondClickWithinWindowIsFast() {
        View view = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        assertFalse(XClickUtil.isFastDoubleClick(view, 1000));
        assertTrue(XClickUtil.isFastDoubleClick(view, 1000));
        // another view has its own history
        assertFalse(XClickUtil.isFastDoubleClick(other, 1000));
        // a click after the window is not fast (Robolectric's clock jumps, no real wait)
        SystemClock.sleep(1001);
        assertFalse(XClickUtil.isFastDoubleClick(view, 1000));
    }
}
