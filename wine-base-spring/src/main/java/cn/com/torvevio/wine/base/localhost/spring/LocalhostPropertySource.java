/*
 * Resolves Spring properties named "primus.localhost.ip" and "primus.localhost.mac" to the local
 * host's IP address and hex-encoded hardware address, looked up again on every request.
 * getProperty strips the prefix and hands the rest to getPropertyWithKey, turning any failure into
 * the value "localhost".
 */
package cn.com.torvevio.wine.base.localhost.spring;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.PropertySource;

/**
 * 获取本地主机的唯一属性
 */
public class LocalhostPropertySource extends PropertySource<Void> {
	private static final Logger log = LoggerFactory.getLogger(LocalhostPropertySource.class);

	private static final String SOURCE_NAME = "primus.localhost";

	private static final String PREFIX = "primus.localhost.";

	public LocalhostPropertySource(String name) {
		super(name);
	}

	public LocalhostPropertySource() {
		this(SOURCE_NAME);
	}

	/* (non-Javadoc)
	 * @see org.springframework.core.env.PropertySource#getProperty(java.lang.String)
	 */
	@Override
	public Object getProperty(String name) {
		// Names without the prefix give null, so Spring goes on to other sources;
		// "primus.localhost.ip" yields key "ip".
		if (name.startsWith(PREFIX)) {
			try {
				return getPropertyWithKey(name.substring(PREFIX.length()));
			} catch (Exception e) {
				log.error("获取本地主机唯一属性出错,返回默认值", e);
				// An unknown key ends here too, since its IllegalArgumentException is caught
				// above.
				return "localhost";
			}
		}
		return null;
	}

	private String getPropertyWithKey(String key) throws Exception {
		switch (key) {
		case "mac":
			return getLocalhostMacAddress();
		case "ip":
			return getLocalhostIpAddress();
		}
		throw new IllegalArgumentException("无效的属性key:" + PREFIX + key);
	}

	private String getLocalhostIpAddress() throws UnknownHostException {
		return InetAddress.getLocalHost().getHostAddress();
	}

	private String getLocalhostMacAddress() throws Exception {
		InetAddress host = InetAddress.getLocalHost();
		byte[] hardwareAddress = NetworkInterface.getByInetAddress(host).getHardwareAddress();
		// Gives lowercase hex with no separators, so six bytes become twelve characters.
		return Hex.encodeHexString(hardwareAddress);
	}
}
