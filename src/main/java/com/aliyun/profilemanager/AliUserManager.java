/*
 * Wraps a system binder service, looked up by name, and forwards profile app requests to it. One
 * lazily created instance keeps the service proxy. Each instance method is synchronized, so calls
 * from different threads run one at a time. Each method turns a missing proxy or any exception
 * into false or null instead of throwing.
 */
package com.aliyun.profilemanager;

import android.content.pm.IPackageDeleteObserver;
import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

import java.util.Map;

public final class AliUserManager{
	
	
	private String TAG = "ManagerProfile";
	private static final String SERVICE_NAME = "AliUserManagerService" ;
	private static AliUserManager sInstance;
	private IAliUserManagerBinder mService;
	
	private AliUserManager(){
		// The lookup runs only once per process, so if the service is not yet registered, mService
		// stays null for the instance's whole life.
		IBinder binder = ServiceManager.getService(SERVICE_NAME);
		if (binder == null){
			Log.d(TAG, " get service is null");
		}
		mService = IAliUserManagerBinder.Stub.asInterface(binder);
		if (mService == null){
			Log.d(TAG, " mService is null");
		}
	}
	
	public static synchronized AliUserManager get(){
		if(sInstance == null){
			sInstance = new AliUserManager();
		}
		return sInstance;
	}
	
	public synchronized boolean addProfileApp(String packageName,IAddAppCallback callback){
		try{
			if (mService == null) return false;
			return mService.addProfileApp(packageName,callback) ;
		} catch (Exception e){
			e.printStackTrace() ; 
			return false;
		}
	} 
	
	public synchronized boolean launchProfileApp(int profileId, String packageName){
		try{
			if (mService != null){
				mService.launchProfileApp(profileId, packageName);
			}
			// Returns true whenever nothing throws, including when mService is null and no call
			// was made.
			return true;
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	public synchronized boolean deleteProfileApp(int profileId,String packageName,IPackageDeleteObserver observer){
		try{
			if (mService != null){
				mService.deleteProfileApp(profileId,packageName,observer);
			}
			// As in launchProfileApp, true is returned even if mService is null.
			return true;
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	public synchronized boolean removeProfile(int profileId){
		try{
			if (mService == null) return false;
			return mService.removeProfile(profileId);
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	public synchronized Map getAllProfileApps(){
		try{
			// A null result can mean either that no service exists or that the remote call failed.
			if (mService == null) return null;
			return mService.getAllProfileApps();
		} catch (Exception e){
			e.printStackTrace();
			return null;	
		}
	}
	
	//判断是否支持双开
	public synchronized boolean canClone(String packageName){
		try{
			if (mService == null) return false;
			return mService.canClone(packageName);
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}

}
