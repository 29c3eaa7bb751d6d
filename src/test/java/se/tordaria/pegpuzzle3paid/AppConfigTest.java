/*
 * Checks AppConfig's row and move limits and its store links by writing its public static fields
 * directly and reading the results. These statics are shared by every test in the run.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

	@Test
	public void lockedGameHasFewerRowsAndMoves() {
		AppConfig.unlocked = true;
		assertEquals(9, AppConfig.getMaxRows());
		assertEquals(35, AppConfig.getMaxMoves());
		AppConfig.unlocked = false;
		// Locking lowers both limits, from 9 rows and 35 moves to 3 and 11.
		assertEquals(3, AppConfig.getMaxRows());
		assertEquals(11, AppConfig.getMaxMoves());
	}

	@Test
	public void storeAddressesFollowTheStore() {
		final Resources resources = RuntimeEnvironment.getApplication().getResources();
		AppConfig.store = StoreType.AMAZON;
		// The page kind picks the link: free and paid point to one app each, and all points to the
		// publisher's list.
		assertEquals("amzn://apps/android?p=se.tordaria.pegpuzzle3", AppConfig.getStoreUrl("free", resources));
		assertEquals("amzn://apps/android?s=Tordaria", AppConfig.getStoreUrl("all", resources));
		AppConfig.store = StoreType.SAMSUNG;
		assertEquals("samsungapps://ProductDetail/se.tordaria.pegpuzzle3paid", AppConfig.getStoreUrl("paid", resources));
		AppConfig.store = StoreType.BB;
		assertEquals("appworld://vendor/Tordaria", AppConfig.getStoreUrl("all", resources));
		AppConfig.store = StoreType.NABI;
		// A store without pages gives null for every kind, and an unknown kind also gives null.
		assertNull(AppConfig.getStoreUrl("all", resources));
		assertNull(AppConfig.getStoreUrl("other", resources));
		// Puts the shared static back to the default store so later tests do not inherit this one.
		AppConfig.store = StoreType.GOOGLE;
	}
}
