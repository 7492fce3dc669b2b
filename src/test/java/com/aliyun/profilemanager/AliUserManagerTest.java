/*
 * Tests the profile-app manager against an in-memory service that setUp registers through
 * Robolectric's ShadowServiceManager. Before each test, setUp adds one cloneable app and keeps the
 * profile id its callback reports. Later assertions reuse that id, so they depend on the callback
 * having run before addProfileApp returns.
 */
package com.aliyun.profilemanager;

import static org.junit.Assert.*;

import android.content.pm.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AliUserManagerTest{
	
	private static final String APP = "com.tencent.mm";
	private AliUserManager mManager;
	private int mProfileId;
	private int mReturnCode;
	
	@Before
	public void setUp(){
		ShadowServiceManager.addBinderService("AliUserManagerService", IAliUserManagerBinder.class, new AliUserManagerService());
		mManager = AliUserManager.get();
		mManager.addProfileApp(APP, new IAddAppCallback.Stub(){
			public void onAppAdded(int profileId, String packageName){
				// This is read later as the id the app was placed under. It stays 0 if the
				// callback never fires.
				mProfileId = profileId;
			}
		});
	}
	
	@Test
	public void canClone(){
		assertTrue(mManager.canClone(APP));
		assertFalse(mManager.canClone("com.example"));
	}
	
	@Test
	public void addProfileApp(){
		assertEquals(mProfileId, mManager.getAllProfileApps().get(APP));
		assertFalse(mManager.addProfileApp("com.example", null));
	}
	
	@Test
	public void launchProfileApp(){
		assertTrue(mManager.launchProfileApp(mProfileId, APP));
		assertEquals(APP, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
		// One past the recorded id names a profile the app was not added to, so launching is
		// expected to fail.
		assertFalse(mManager.launchProfileApp(mProfileId + 1, APP));
	}
	
	@Test
	public void deleteProfileApp(){
		IPackageDeleteObserver observer = new IPackageDeleteObserver.Stub(){
			public void packageDeleted(String packageName, int returnCode){
				mReturnCode = returnCode;
			}
		};
		mManager.deleteProfileApp(mProfileId, APP, observer);
		assertEquals(PackageManager.DELETE_SUCCEEDED, mReturnCode);
		// Repeating the delete finds the app already gone, so the observer should now report the
		// failure code.
		mManager.deleteProfileApp(mProfileId, APP, observer);
		assertEquals(PackageManager.DELETE_FAILED_INTERNAL_ERROR, mReturnCode);
	}
	
	@Test
	public void removeProfile(){
		assertTrue(mManager.removeProfile(mProfileId));
		assertFalse(mManager.removeProfile(mProfileId));
		assertTrue(mManager.getAllProfileApps().isEmpty());
	}
}
