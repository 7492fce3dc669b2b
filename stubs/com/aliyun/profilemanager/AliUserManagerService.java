// Stand-in for the device's AliUserManagerService, keeping the profile's apps in memory.
package com.aliyun.profilemanager;

import android.app.ActivityThread;
import android.content.Intent;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.HashMap;
import java.util.Map;

public class AliUserManagerService extends IAliUserManagerBinder.Stub{
	
	private final HashMap<String, Integer> mApps = new HashMap<String, Integer>();
	private int mProfileId = UserHandle.MIN_SECONDARY_USER_ID;
	
	public boolean canClone(String packageName){
		return Utils.isCloneApp(packageName);
	}
	
	public boolean addProfileApp(String packageName, IAddAppCallback callback) throws RemoteException{
		if (!canClone(packageName)) return false;
		mApps.put(packageName, mProfileId);
		if (callback != null) callback.onAppAdded(mProfileId, packageName);
		return true;
	}
	
	public Map getAllProfileApps(){
		return new HashMap<String, Integer>(mApps);
	}
	
	public void launchProfileApp(int profileId, String packageName){
		if (!Integer.valueOf(profileId).equals(mApps.get(packageName))) throw new IllegalArgumentException(packageName);
		ActivityThread.currentApplication().startActivity(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
	
	public void deleteProfileApp(int profileId, String packageName, IPackageDeleteObserver observer) throws RemoteException{
		boolean deleted = mApps.remove(packageName, profileId);
		if (observer != null) observer.packageDeleted(packageName, deleted ? PackageManager.DELETE_SUCCEEDED : PackageManager.DELETE_FAILED_INTERNAL_ERROR);
	}
	
	public boolean removeProfile(int profileId){
		if (!mApps.values().removeIf(id -> id == profileId)) return false;
		mProfileId++;
		return true;
	}
}
