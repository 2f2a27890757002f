/*
 * Command-line demo: builds a message with fixed example IDs, validates and sends it, then prints
 * the first page of up to 10 records for the receiver.
 */
package com.evletix.sms.net.rmi;

import com.evletix.sms.net.utils.ConfigUtils;

/**
 * 客户端示例：参数为 接收手机号码 短信内容，其余参数为示例值
 */
public class SmsClientExample {
	public static void main(String[] args) {
		TPSmsMessages message = new TPSmsMessages();
		message.setIIP_ID("1001");
		message.setFromID("01");
		message.setOrgID("100");
		message.setChannelID("02");
		message.setServiceID("9001");
		message.setBranchID("0100");
		// Fewer than two arguments throws here, before the try, so the catch does not report it.
		message.setReceiver(args[0]);
		message.setContents(args[1]);
		try {
			Validator.isNull(message);
			System.out.println(SmsClientService.sendSMS(message));
			System.out.println(SmsClientService.getSmsList(
					ConfigUtils.getString("username"),
					ConfigUtils.getString("password"), args[0], null, null, 1,
					10));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
