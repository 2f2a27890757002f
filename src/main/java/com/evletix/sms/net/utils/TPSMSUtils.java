/*
 * Builds the HTTP client's SmsMessages task from a TPSmsMessages, sends it through SmsService and
 * turns any status other than "OK" into a RemoteException carrying the response message. List
 * queries are passed straight through to SmsService.getSmsList.
 */
package com.evletix.sms.net.utils;

import com.evletix.sms.net.rmi.TPSmsMessages;
import com.wisdom.sms.net.http.Response;
import com.wisdom.sms.net.http.SmsService;
import com.wisdom.sms.net.messages.SmsMessage;
import com.wisdom.sms.net.messages.SmsMessages;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 
 * 短信平台 扩展接口平台 RMI服务实现类，实际调HTTP服务
 * 
 */
public class TPSMSUtils {
	/**
	 * 
	 * @param userName
	 * @param password
	 * @param tpmsgs
	 * @return 提交状态
	 * @throws RemoteException
	 */
	public static String sendTPSMS(String userName, String password,
			TPSmsMessages tpmsgs) throws RemoteException {
		SmsService service = new SmsService();
		SmsMessages task = new SmsMessages();
		task.setOrganizationId(tpmsgs.getBranchID());
		task.setServiceType(tpmsgs.getServiceID());
		task.setExtension("false");
		task.setTaskId(getTaskid());
		Date now=new Date();
		// One Calendar serves both the start and the end time; each setTime replaces the previous
		// value before the hour is read.
		Calendar calNow = Calendar.getInstance();		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date startTime=tpmsgs.getStartTime();
		Date endTime=tpmsgs.getEndTime();
		// Each time is split into a "yyyy-MM-dd" date and an hour-of-day string, so a start at
		// 14:30 gives startTime "14". A missing start defaults to today with hour "0" and a
		// missing end to today with hour "24", so an unset window covers the whole current day.
		if(startTime!=null)
		{
			task.setStartDate(sdf.format(startTime));
			calNow.setTime(startTime);
			task.setStartTime(new StringBuffer().append(calNow.get(Calendar.HOUR_OF_DAY)).toString());
		}else
		{
			task.setStartDate(sdf.format(now));
			task.setStartTime("0");
		}
		if(endTime!=null)
		{
			task.setEndDate(sdf.format(endTime));
			calNow.setTime(endTime);
			task.setEndTime(new StringBuffer().append(calNow.get(Calendar.HOUR_OF_DAY)).toString());
		}else
		{
			task.setEndDate(sdf.format(now));
			task.setEndTime("24");
		}
		task.setLengthSMFLag(tpmsgs.getLengthSMFLag());

		// Each task carries exactly one message, holding one receiver, the contents, and the
		// BranchID as org code.
		SmsMessage[] smsMessages = new SmsMessage[1];
		smsMessages[0] = new SmsMessage();
		smsMessages[0].setContents(tpmsgs.getContents());
		smsMessages[0].setOrgCode(tpmsgs.getBranchID());
		smsMessages[0].setReceiver(tpmsgs.getReceiver());
		task.setMessages(smsMessages);
		task.setNeedUseTemplateFlag("false");

		String fromID = tpmsgs.getFromID();
		String orgID = tpmsgs.getOrgID();
		String channelID = tpmsgs.getChannelID();
		String IIP_ID = tpmsgs.getIIP_ID();
		// Joins the parts as fromID|orgID|channelID|IIP_ID|userName. A null part appears as the
		// text "null" because StringBuffer.append(String) writes "null" for null.
		String taskValue = new StringBuffer().append(fromID).append("|").append(
				orgID).append("|").append(channelID).append("|").append(
				IIP_ID).append("|").append(userName).toString();
		task.setTaskValue(taskValue);
		Response response = service.sendSMS(userName, password, task);
		// Only the exact status "OK" counts as success. Putting the literal first keeps a null
		// status from throwing.
		if ("OK".equals(response.getStatus())) {
			return response.getStatus();
		} else {
			throw new RemoteException(response.getMessage());
		}
	}

	// 随机生成20位数字任务编号
	private static String getTaskid() {
		String send_id = "";
		// Each pass appends the fractional digits of a random double in [0,1), so 0.731 adds
		// "731". The loop runs until there are at least 20 digits, and the result is then cut to
		// exactly 20.
		while (send_id.length() < 20) {
			double i = Math.random();
			String str = BigDecimal.valueOf(i).toPlainString();
			str = str.substring(2);
			send_id += str;
		}
		send_id = send_id.substring(0, 20);
		return send_id;
	}

	/**
	 * 查询
	 */
	public static Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize)
			throws RemoteException {
		// Like sendTPSMS, this uses a new SmsService instance for each call.
		SmsService service = new SmsService();
		return service.getSmsList(user, passwd, phone, beginDate, endDate,
				currentPage, pageSize);
	}
}
