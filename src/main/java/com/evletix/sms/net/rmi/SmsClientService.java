package com.evletix.sms.net.rmi;

import com.evletix.sms.net.utils.ConfigUtils;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Date;
import java.util.Map;

/**
 * RMI 客户端 调用远程服务的类，客户端接口的实现 每次调用方法都用查找绑定的远程服务
 */
public class SmsClientService {
	// SMS 扩展接口 RMI 服务的IP 在sms_rmi_config.properties文件配置
	private static String host = ConfigUtils.getString("host");
	// SMS 扩展接口 RMI 服务的端口在sms_rmi_config.properties文件配置
	private static int port = ConfigUtils.getInt("port");
	// 在sms_rmi_config.properties文件配置短信接口用户名
	private static String username = ConfigUtils.getString("username");
	// 在sms_rmi_config.properties文件配置短信接口密码
	private static String password = ConfigUtils.getString("password");

	/**
	 * 从注册表中获取远程对象
	 * @return ISmsService 对象
	 * @throws Exception 
	 */
	private static ISmsService getSmsService() throws Exception {
		ISmsService smsService = null;
		try {
			Registry registry = LocateRegistry.getRegistry(host, port);
			smsService = (ISmsService) registry.lookup(SmsRmi.RMI_SERVICE_NAME);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("无法获取远程对象，请检查是否绑定远程对象" , e);
		}
		return smsService;

	}
	
	/**
	 * 调 用RMI服务
	 * 
	 * @param tpmsgs
	 *            封装了短信参数
	 * @return 返回提交成功的状态
	 * @throws Exception 
	 */
	static String sendSMS( TPSmsMessages tpmsgs) throws Exception {
		String respText;
		if (username != null && password != null) {
			respText = getSmsService().sendSMS(username,
					password, tpmsgs);
		} else {
			respText = getSmsService().sendSMS(tpmsgs.getUsername(),
					tpmsgs.getPassword(), tpmsgs);
		}
		return respText;
	}
	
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
	public static Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize) throws Exception{
		return getSmsService().getSmsList(user, passwd, phone, beginDate, endDate, currentPage, pageSize);
	}
}
