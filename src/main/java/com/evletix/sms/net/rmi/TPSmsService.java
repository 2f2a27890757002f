/*
 * Server-side implementation of ISmsService: each remote call is passed unchanged to the matching
 * static TPSMSUtils method, which does the actual work.
 */
package com.evletix.sms.net.rmi;

import com.evletix.sms.net.utils.TPSMSUtils;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

/**
 * 
 * 扩展接口 RMI服务 实现
 * 
 */
public class TPSmsService implements ISmsService {
	private static final long serialVersionUID = 1L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evletix.sms.net.rmi.ISmsService#sendSMS(java.lang.String,
	 * java.lang.String, com.evletix.sms.net.rmi.TPSmsMessages)
	 */
	public String sendSMS(String userName, String password,
			TPSmsMessages tpmsgs) throws RemoteException {
		// When the HTTP status is not "OK", the client receives the RemoteException thrown by
		// TPSMSUtils, carrying the response message.
		return TPSMSUtils.sendTPSMS(userName, password, tpmsgs);
	}

	public Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize)
			throws RemoteException {
		return TPSMSUtils.getSmsList(user, passwd, phone, beginDate, endDate,
				currentPage, pageSize);
	}
}
