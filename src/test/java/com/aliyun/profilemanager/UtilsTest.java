package com.aliyun.profilemanager;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtilsTest{
	
	@Test
	public void listsCloneApps(){
		assertTrue(Utils.getCloneApps().contains("com.tencent.mm"));
		assertTrue(Utils.isCloneApp("com.tencent.mm"));
		assertFalse(Utils.isCloneApp("com.example.other"));
		assertFalse(Utils.isCloneApp(null));
	}
}
