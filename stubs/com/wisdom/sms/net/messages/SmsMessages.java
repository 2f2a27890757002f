package com.wisdom.sms.net.messages;

/**
 * 替身(stand-in)：短信平台HTTP客户端库的发送任务，只含本项目用到的成员
 */
public class SmsMessages {
	private String organizationId;
	private String serviceType;
	private String extension;
	private String taskId;
	private String taskValue;
	private String startDate;
	private String startTime;
	private String endDate;
	private String endTime;
	private String lengthSMFLag;
	private String needUseTemplateFlag;
	private SmsMessage[] messages;

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskValue() {
		return taskValue;
	}

	public void setTaskValue(String taskValue) {
		this.taskValue = taskValue;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getLengthSMFLag() {
		return lengthSMFLag;
	}

	public void setLengthSMFLag(String lengthSMFLag) {
		this.lengthSMFLag = lengthSMFLag;
	}

	public void setNeedUseTemplateFlag(String needUseTemplateFlag) {
		this.needUseTemplateFlag = needUseTemplateFlag;
	}

	public SmsMessage[] getMessages() {
		return messages;
	}

	public void setMessages(SmsMessage[] messages) {
		this.messages = messages;
	}
}
