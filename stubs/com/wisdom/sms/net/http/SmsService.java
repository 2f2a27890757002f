package com.wisdom.sms.net.http;

import com.wisdom.sms.net.messages.SmsMessage;
import com.wisdom.sms.net.messages.SmsMessages;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身(stand-in)：短信平台HTTP客户端库。不发短信，
 * 只在本进程内记录提交的短信，并按条件分页查询
 */
public class SmsService {
	// 本进程内所有提交的短信记录
	private static final List records = new ArrayList();

	public Response sendSMS(String user, String password, SmsMessages task) {
		if (user == null || user.length() == 0 || password == null
				|| password.length() == 0) {
			return new Response("ERROR", "用户名或密码为空");
		}
		Date submitTime = new Date();
		SmsMessage[] messages = task.getMessages();
		synchronized (records) {
			for (int i = 0; i < messages.length; i++) {
				Map record = new HashMap();
				record.put("user", user);
				record.put("receiver", messages[i].getReceiver());
				record.put("contents", messages[i].getContents());
				record.put("orgCode", messages[i].getOrgCode());
				record.put("taskId", task.getTaskId());
				record.put("taskValue", task.getTaskValue());
				record.put("organizationId", task.getOrganizationId());
				record.put("serviceType", task.getServiceType());
				record.put("startDate", task.getStartDate());
				record.put("startTime", task.getStartTime());
				record.put("endDate", task.getEndDate());
				record.put("endTime", task.getEndTime());
				record.put("lengthSMFLag", task.getLengthSMFLag());
				record.put("submitTime", submitTime);
				records.add(record);
			}
		}
		return new Response("OK", null);
	}

	/**
	 * 返回 total：符合条件的条数，list：第currentPage页(从1起)的记录
	 */
	public Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize) {
		List matches = new ArrayList();
		synchronized (records) {
			for (int i = 0; i < records.size(); i++) {
				Map record = (Map) records.get(i);
				Date submitTime = (Date) record.get("submitTime");
				if (!record.get("user").equals(user)
						|| (phone != null && phone.length() > 0 && !phone.equals(record.get("receiver")))
						|| (beginDate != null && submitTime.before(beginDate))
						|| (endDate != null && submitTime.after(endDate))) {
					continue;
				}
				matches.add(record);
			}
		}
		int from = Math.min((currentPage - 1) * pageSize, matches.size());
		int to = Math.min(from + pageSize, matches.size());
		Map result = new HashMap();
		result.put("total", Integer.valueOf(matches.size()));
		result.put("list", new ArrayList(matches.subList(from, to)));
		return result;
	}
}
