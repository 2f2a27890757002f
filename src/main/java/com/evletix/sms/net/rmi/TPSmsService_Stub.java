/*
 * Client-side RMI proxy for ISmsService: each method packs its arguments into an Object array and
 * passes them, with a Method found by reflection, to the RemoteRef given to the constructor, then
 * casts what comes back.
 */
package com.evletix.sms.net.rmi;

import java.lang.reflect.Method;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.Map;

/**
 * TPSmsService 的RMI存根，与 TPSmsService_Skel 配对，调用经骨架分派
 */
public final class TPSmsService_Stub extends RemoteStub implements ISmsService {
	private static final long serialVersionUID = 2L;

	private static Method getSmsListMethod;
	private static Method sendSMSMethod;

	static {
		try {
			// Both lookups run once at class load; if the interface lacks either signature, the
			// class fails to initialize with NoSuchMethodError.
			getSmsListMethod = ISmsService.class.getMethod("getSmsList",
					new Class[] { String.class, String.class, String.class,
							Date.class, Date.class, int.class, int.class });
			sendSMSMethod = ISmsService.class.getMethod("sendSMS", new Class[] {
					String.class, String.class, TPSmsMessages.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	public TPSmsService_Stub(RemoteRef ref) {
		super(ref);
	}

	public Map getSmsList(String user, String passwd, String phone,
			Date beginDate, Date endDate, int currentPage, int pageSize)
			throws Exception {
		// The int arguments are boxed because invoke takes an Object array; a reply of another
		// type fails the cast with ClassCastException.
		return (Map) ref.invoke(this, getSmsListMethod, new Object[] { user,
				passwd, phone, beginDate, endDate, Integer.valueOf(currentPage),
				Integer.valueOf(pageSize) }, -6055643113814757079L);
	}

	public String sendSMS(String user, String password, TPSmsMessages tpmsgs)
			throws Exception {
		return (String) ref.invoke(this, sendSMSMethod, new Object[] { user,
				password, tpmsgs }, 6206468585193720254L);
	}
}
