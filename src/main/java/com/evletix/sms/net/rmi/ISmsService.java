package com.evletix.sms.net.rmi;

import java.rmi.Remote;
import java.util.Date;
import java.util.Map;

/**
 * 扩展口RMI服务接口
 */
public interface ISmsService extends Remote{
	/**
	 * 
	 * @param user
	 * @param password
	 * @param tpmsgs
	 *            封装了短信参数
	 * @return 返回提交成功的状态
	 * @throws Exception 
	 */
	public String sendSMS(String user, String password, TPSmsMessages tpmsgs)
			throws Exception;
	
	/**
	 * 
	 * @param user
	 * @param passwd
	 * @param phone —— 默认为空，为空则查询条件去掉手机号查询
	 * @param beginDate —— 默认null，为空则查询条件去掉开始时间
	 * @param endDate —-默认null，为空则查询条件去掉结束时间
	 * @param currentPage
	 * @param pageSize
	 * @return
	 * @throws Exception 
	 */
	public Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize)
			throws Exception;
}
