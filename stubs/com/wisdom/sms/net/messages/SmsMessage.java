package com.wisdom.sms.net.messages;

/**
 * 替身(stand-in)：短信平台HTTP客户端库的单条短信，只含本项目用到的成员
 */
public class SmsMessage {
	private String contents;
	private String orgCode;
	private String receiver;

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
}
