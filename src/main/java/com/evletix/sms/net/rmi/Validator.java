/*
 * Checks a TPSmsMessages field by field and throws an Exception naming the first required field
 * that is null or empty. The order is pid, fromId, orgId, channelId, serviceId and receiver, then
 * the receiver's phone format, then contents and BranchID. Only the first problem found is
 * reported.
 */
package com.evletix.sms.net.rmi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信平台 扩展接口平台 Validator.java
 */
public class Validator {
	// 验证短信输入参数
	public static void isNull(TPSmsMessages message) throws Exception {
		if (message.getIIP_ID() == null || message.getIIP_ID().length() == 0)
			throw new Exception("pid NULL");
		else if (message.getFromID() == null
				|| message.getFromID().length() == 0)
		// 客户端使用
		{
			throw new Exception("fromId NULL");
		} else if (message.getOrgID() == null
				|| message.getOrgID().length() == 0) {
			throw new Exception("ogId NULL");
			// 客户端使用
		} else if (message.getChannelID() == null
				|| message.getChannelID().length() == 0) {
			throw new Exception("channelId NULL");
			// 客户端使用
		} else if (message.getServiceID() == null
				|| message.getServiceID().length() == 0) {
			throw new Exception("serviceId NULL");
		} else if (message.getReceiver() == null
				|| message.getReceiver().length() == 0) {
			throw new Exception("receiver NULL");
		} else {
			// The phone check runs before the contents and BranchID checks, so a badly formatted
			// number is reported even when those fields are also empty.
			checkPhoneNum(message.getReceiver());// 验证手机号码
			if (message.getContents() == null
					|| message.getContents().length() == 0) {
				throw new Exception("contents NULL");
			} else if (message.getBranchID() == null
					|| message.getBranchID().length() == 0) {
				throw new Exception("BranchID NULL");
			}
		}
	}

	protected static void checkPhoneNum(String phoneNum) throws Exception {
		// Accepts an optional "86" or "+86" prefix followed by "1" and exactly ten more digits.
		// matches() requires the whole string to fit, so embedded spaces, a leading digit other
		// than 1, or ten digits in total all fail.
		Pattern p1 = Pattern.compile("^((\\+{0,1}86){0,1})1[0-9]{10}");
		Matcher m1 = p1.matcher(phoneNum);
		if (m1.matches()) {
			Pattern p2 = Pattern.compile("^((\\+{0,1}86){0,1})");
			Matcher m2 = p2.matcher(phoneNum);
			StringBuffer sb = new StringBuffer();
			while (m2.find()) {
				m2.appendReplacement(sb, "");
			}
			m2.appendTail(sb);

		} else {
			throw new Exception(new StringBuffer("The format of phoneNum ").append(
					phoneNum).append("  is not correct!Please correct it").toString());
		}
	}

}
