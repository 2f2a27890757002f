/*
 * Serializable holder of one outgoing SMS and its routing IDs; the client fills it and passes it
 * as an argument of the remote sendSMS call, and it has no logic beyond getters and setters.
 */
package com.evletix.sms.net.rmi;

import java.io.Serializable;
import java.util.Date;

/**
 * 扩展接口 短信参数，经RMI传给服务端
 */
public class TPSmsMessages implements Serializable {
	/**
	 * Serialization compares this value on both ends, so client and server must load compatible
	 * copies of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * TPSMSUtilsTest expects fromID, orgID, channelID and this ID to be joined in that order with
	 * the user by '|' into the task value, e.g. 01|100|02|1001|tester.
	 */
	private String IIP_ID;
	private String fromID;
	private String orgID;
	private String channelID;
	private String serviceID;
	// 接收手机号码
	private String receiver;
	// 短信内容
	private String contents;
	/**
	 * TPSMSUtilsTest expects this to reach the task as its organization ID, and serviceID as its
	 * service type.
	 */
	private String branchID;
	private String lengthSMFLag;
	// 未配置短信接口用户名、密码时使用
	private String username;
	private String password;
	// 发送时段，为空则当天0点到24点
	private Date startTime;
	/**
	 * Of either time only the date and the hour reach the task, so 17:45 gives hour 17.
	 */
	private Date endTime;

	public String getIIP_ID() {
		return IIP_ID;
	}

	public void setIIP_ID(String IIP_ID) {
		this.IIP_ID = IIP_ID;
	}

	public String getFromID() {
		return fromID;
	}

	public void setFromID(String fromID) {
		this.fromID = fromID;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String getChannelID() {
		return channelID;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getBranchID() {
		return branchID;
	}

	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}

	public String getLengthSMFLag() {
		return lengthSMFLag;
	}

	public void setLengthSMFLag(String lengthSMFLag) {
		this.lengthSMFLag = lengthSMFLag;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
