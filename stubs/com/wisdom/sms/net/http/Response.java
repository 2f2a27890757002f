package com.wisdom.sms.net.http;

/**
 * 替身(stand-in)：短信平台HTTP客户端库的提交结果，只含本项目用到的成员
 */
public class Response {
	private String status;
	private String message;

	public Response(String status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
