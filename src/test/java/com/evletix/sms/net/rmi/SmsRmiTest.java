/*
 * Runs the service end to end in one JVM: registers it, checks that the registry lookup yields the
 * stub, sends two messages, lists them by phone and for all phones, then unbinds and expects the
 * call to fail.
 */
package com.evletix.sms.net.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evletix.sms.net.utils.ConfigUtils;

import java.rmi.registry.LocateRegistry;
import java.security.Permission;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SmsRmiTest {
	@Test
	public void sendAndListThroughRegistryUntilUnbound() throws Exception {
		// 先设一个全部放行的安全管理器，registryRmiService 便不装 RMISecurityManager，测试运行器照常工作
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}
		});
		String user = ConfigUtils.getString("username");
		String password = ConfigUtils.getString("password");
		SmsRmi.registryRmiService();
		assertTrue(LocateRegistry.getRegistry(ConfigUtils.getString("host"),
				ConfigUtils.getInt("port")).lookup(SmsRmi.RMI_SERVICE_NAME) instanceof TPSmsService_Stub);
		// The totals below assume these two sends are the only records the configured user has in
		// this JVM.
		assertEquals("OK", SmsClientService.sendSMS(ValidatorTest.message("13800138000")));
		assertEquals("OK", SmsClientService.sendSMS(ValidatorTest.message("+8613900139000")));

		Map one = SmsClientService.getSmsList(user, password, "+8613900139000", null, null, 1, 10);
		assertEquals(1, one.get("total"));
		assertEquals("+8613900139000", ((Map) ((List) one.get("list")).get(0)).get("receiver"));
		// An empty phone is expected to match every receiver, so both sends count.
		assertEquals(2, SmsClientService.getSmsList(user, password, "", null, null, 1, 10).get("total"));

		SmsRmi.unbindRmiService();
		try {
			SmsClientService.getSmsList(user, password, "", null, null, 1, 10);
			// fail throws AssertionError, which is an Error, so the catch below does not swallow
			// it.
			fail("service still bound");
		} catch (Exception e) {
			assertEquals("无法获取远程对象，请检查是否绑定远程对象", e.getMessage());
		}
	}
}
