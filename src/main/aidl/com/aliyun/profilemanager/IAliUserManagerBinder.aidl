package com.aliyun.profilemanager;

interface IAliUserManagerBinder {
	boolean addProfileApp(String packageName, IAddAppCallback callback);
	void launchProfileApp(int profileId, String packageName);
	void deleteProfileApp(int profileId, String packageName, IPackageDeleteObserver observer);
	boolean removeProfile(int profileId);
	Map getAllProfileApps();
	boolean canClone(String packageName);
}
