/*
 * Checks Validator.isNull: a complete message with a plain, 86- or +86-prefixed number must pass,
 * and a blank field or malformed number must throw an Exception whose text names it.
 */
package com.evletix.sms.net.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ValidatorTest {
	// 各字段齐全的短信
	public static TPSmsMessages message(String receiver) {
		TPSmsMessages message = new TPSmsMessages();
		message.setIIP_ID("1001");
		message.setFromID("01");
		message.setOrgID("100");
		message.setChannelID("02");
		message.setServiceID("9001");
		message.setBranchID("0100");
		message.setReceiver(receiver);
		message.setContents("测试短信");
		return message;
	}

	private static void assertRefused(TPSmsMessages message, String error) {
		try {
			Validator.isNull(message);
			// The AssertionError from fail is not an Exception, so it escapes the catch.
			fail("accepted: " + error);
		} catch (Exception e) {
			assertEquals(error, e.getMessage());
		}
	}

	@Test
	public void completeMessageAndPrefixedPhonesPass() throws Exception {
		Validator.isNull(message("13800138000"));
		Validator.isNull(message("8613800138000"));
		Validator.isNull(message("+8613800138000"));
	}

	@Test
	public void emptyFieldIsRefusedByItsName() {
		TPSmsMessages message = message("13800138000");
		message.setServiceID("");
		// Empty and null are both refused, and the expected texts keep Validator's own casing of
		// field names.
		assertRefused(message, "serviceId NULL");
		message = message("13800138000");
		message.setContents(null);
		assertRefused(message, "contents NULL");
		message = message("13800138000");
		message.setBranchID("");
		assertRefused(message, "BranchID NULL");
	}

	@Test
	public void malformedPhoneIsRefused() {
		// Texts must match exactly, including the two spaces before "is"; a leading 2 and a
		// 10-digit number are both refused.
		assertRefused(message("23800138000"),
				"The format of phoneNum 23800138000  is not correct!Please correct it");
		assertRefused(message("1380013800"),
				"The format of phoneNum 1380013800  is not correct!Please correct it");
	}
}
