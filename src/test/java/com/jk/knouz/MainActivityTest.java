/*
 * Checks that launching MainActivity creates the interstitial, starts HomeActivity and finishes
 * itself.
 */
package com.jk.knouz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsInterstitialOpensHomeAndFinishes() {
        // The static is cleared first so a value left by an earlier test cannot satisfy the
        // not-null check.
        MainActivity.mInterstitialAd = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertNotNull(MainActivity.mInterstitialAd);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
