package com.aliyun.profilemanager;

oneway interface IAddAppCallback {
	void onAppAdded(int profileId, String packageName);
}
