/*
 * Calls TPSMSUtils directly, sending a message and reading back the record it produced, to check
 * how message fields and times map onto the task and how a refused submission surfaces.
 */
package com.evletix.sms.net.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evletix.sms.net.rmi.TPSmsMessages;
import com.evletix.sms.net.rmi.ValidatorTest;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TPSMSUtilsTest {
	/**
	 * Returns the first listed record for the receiver, so each test uses its own number;
	 * repeating a number would return the earliest send.
	 */
	private static Map sentRecord(TPSmsMessages message) throws Exception {
		assertEquals("OK", TPSMSUtils.sendTPSMS("tester", "secret", message));
		Map result = TPSMSUtils.getSmsList("tester", "secret",
				message.getReceiver(), null, null, 1, 10);
		return (Map) ((List) result.get("list")).get(0);
	}

	@Test
	public void taskTakesDatesAndHoursFromMessageTimes() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		TPSmsMessages message = ValidatorTest.message("13700137000");
		message.setStartTime(format.parse("2026-03-05 08:30"));
		message.setEndTime(format.parse("2026-03-06 17:45"));
		message.setLengthSMFLag("1");
		Map task = sentRecord(message);
		// Traced: fromID 01, orgID 100, channelID 02, IIP_ID 1001 and the user, joined by '|'.
		assertEquals("01|100|02|1001|tester", task.get("taskValue"));
		assertEquals("0100", task.get("organizationId"));
		assertEquals("9001", task.get("serviceType"));
		assertEquals("1", task.get("lengthSMFLag"));
		assertEquals("2026-03-05", task.get("startDate"));
		// 08:30 gives hour "8": minutes are dropped and there is no leading zero.
		assertEquals("8", task.get("startTime"));
		assertEquals("2026-03-06", task.get("endDate"));
		assertEquals("17", task.get("endTime"));
		assertEquals(20, ((String) task.get("taskId")).length());
	}

	@Test
	public void taskWithoutTimesRunsAllToday() throws Exception {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		Map task = sentRecord(ValidatorTest.message("13600136000"));
		assertEquals(today, task.get("startDate"));
		assertEquals("0", task.get("startTime"));
		assertEquals(today, task.get("endDate"));
		assertEquals("24", task.get("endTime"));
	}

	@Test
	public void refusedSubmissionThrowsPlatformMessage() {
		try {
			// The platform's error text becomes the RemoteException message; the AssertionError
			// from fail is not caught by this handler.
			TPSMSUtils.sendTPSMS("tester", "", ValidatorTest.message("13500135000"));
			fail("sent without password");
		} catch (RemoteException e) {
			assertEquals("用户名或密码为空", e.getMessage());
		}
	}
}
