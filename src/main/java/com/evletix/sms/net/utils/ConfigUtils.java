/*
 * Loads sms_rmi_config.properties from the classpath root on the first lookup and serves every
 * later lookup from that cached Properties until reloadConfig replaces it.
 */
package com.evletix.sms.net.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取配置文件的类 property 文件:/sms_rmi_config.properties
 */
public class ConfigUtils {
	// property 文件:/sms_rmi_config.properties
	private final static String CONFIG_PATH = "/sms_rmi_config.properties";

	private static Properties prop = null;

	/**
	 * 读取配置项，首次调用时加载配置文件
	 * 
	 * @param name
	 *            配置项名称
	 */
	public static String getString(String name) {
		if (prop == null) {
			prop = loadConfig();
		}
		return prop.getProperty(name);
	}

	public static int getInt(String name) {
		String value = getString(name);
		if (value != null) {
			// A non-numeric value throws NumberFormatException, while a missing key yields 0.
			return Integer.parseInt(value);
		}
		return 0;
	}

	public static void reloadConfig() {
		prop = loadConfig();
	}

	private static Properties loadConfig() {
		/* 加载配置文件 */
		InputStream in = ConfigUtils.class.getResourceAsStream(CONFIG_PATH);
		// getResourceAsStream returns null when the file is absent, so a missing file fails here
		// instead of at the first property read.
		if (in == null) {
			throw new RuntimeException("无法读取配置文件：" + CONFIG_PATH);
		}
		Properties props = new Properties();
		try {
			props.load(in);
		} catch (IOException e) {
			throw new RuntimeException("无法读取配置文件：config.properties");
		} finally {
			// Errors on close are ignored so they cannot replace the load result or the load
			// error.
			try {
				in.close();
			} catch (IOException e) {
			}
		}

		return props;
	}

}
