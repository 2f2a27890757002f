/*
 * Runs the server side of the SMS remote interface. registryRmiService creates a TPSmsService,
 * exports it on the configured "export" port, creates a registry on the configured "port" port and
 * binds the object under RMI_SERVICE_NAME, the name clients look up. The instance is kept in the
 * static smsService field, so unbindRmiService works only after registration has run in the same
 * JVM.
 */
package com.evletix.sms.net.rmi;

import com.evletix.sms.net.utils.ConfigUtils;

import java.rmi.RMISecurityManager;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * 
 * RMI服务器,将实例注册到专有的URL
 */
public class SmsRmi {
	//绑定的RMI服务名
	public final static String RMI_SERVICE_NAME = "smsService";
	
	private static ISmsService  smsService=null;     

	/**
	 *  注册RMI服务
	 */
	public static void registryRmiService() {
		try {
			
			System.out.println("begin RMI Server ...");
			
			// A security manager is installed only when none is set, so one that is already in
			// place is kept.
			if(System.getSecurityManager()==null){
				System.setSecurityManager(new RMISecurityManager());
			}
			smsService = new TPSmsService();
			
			UnicastRemoteObject.exportObject(smsService, ConfigUtils.getInt("export"));
			
			System.out.println(new StringBuffer ("将实例注册到专有的URL ,使用服务端口").append(ConfigUtils.getInt("export")).toString());
			//绑定要一直等待服务的URL
			Registry register =  LocateRegistry.createRegistry(ConfigUtils.getInt("port")); 
			//将远程对象 smsService   绑定到一个注册表注册名称 lookupName(RMI_SERVICE_NAME), 并把注册名传递给RMI客户端使用   
			register.rebind(RMI_SERVICE_NAME, smsService);
			System.out.println("waitubf RMI client invoke............");
		} catch (Exception e) {
			//启动失败：撤销已导出的实例，并抛出异常
			try {
				// Errors while unexporting are ignored, so the original startup failure is what
				// propagates to the caller.
				UnicastRemoteObject.unexportObject(smsService, true);
			} catch (Exception x) {
			}
			throw new RuntimeException(e);
		}
		
	}
	/**
	 * 注销RMI服务
	 */
	public static void unbindRmiService(){
		try {
			UnicastRemoteObject.unexportObject(smsService, true);
			// getRegistry with only a port refers to the registry on the local host.
			Registry reg  =  LocateRegistry.getRegistry(ConfigUtils.getInt("port"));
			reg.unbind(RMI_SERVICE_NAME);
			System.out.println(" RMI Server exit...");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*********************************
	 * RMI 服务端
	 * @param args
	 */
	public static void main(String[] args) {
		registryRmiService();
	}
}
