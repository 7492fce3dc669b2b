/*
 * Keeps a fixed one-entry list of package names and checks membership against a new copy of that
 * list on each call.
 */
package com.aliyun.profilemanager;

import java.util.ArrayList;

public class Utils{
	public static ArrayList<String> getCloneApps(){
		ArrayList<String> cloneApps = new ArrayList<String>();
		cloneApps.add("com.tencent.mm");
		return cloneApps;
	}
	
	public static boolean isCloneApp(String packageName){
		return getCloneApps().contains(packageName);
	}
}
