/*
 * Spring configuration that imports two nested configurations, each switched on by its own enabled
 * property. The MNS part builds a shared MNSClient from an endpoint and the common access id and
 * key; the OSS part binds an endpoint, bucket and the same credentials.
 */
package cn.com.torvevio.wine.base.aliyun;

import com.aliyun.mns.client.DefaultMNSClient;
import com.aliyun.mns.client.MNSClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * 阿里云集成
 */
@Configuration
@Import({ AliyunConfiguration.MnsConfiguration.class,
		AliyunConfiguration.OssConfiguration.class })
public class AliyunConfiguration {

	/**
	 * 阿里云MNS集成
	 */
	@Configuration
	@ConditionalOnProperty("primus.aliyun.mns.enabled")
	public static class MnsConfiguration {

		@Value("${primus.aliyun.mns.endpoint}")
		private String endpoint;

		/**
		 * The access id and key use the same property names in both nested configurations, so one
		 * set of credentials serves MNS and OSS.
		 */
		@Value("${primus.aliyun.access-id}")
		private String accessId;

		@Value("${primus.aliyun.access-key}")
		private String accessKey;

		/**
		 * The context calls the client's close method on shutdown, so callers should not close
		 * this shared bean themselves.
		 */
		@Bean(destroyMethod = "close")
		MNSClient mnsClient() {
			return new DefaultMNSClient(endpoint, accessId, accessKey);
		}

	}

	/**
	 * 阿里云OSS集成
	 */
	@Configuration
	@ConditionalOnProperty("primus.aliyun.oss.enabled")
	public static class OssConfiguration {

		@Value("${primus.aliyun.oss.endpoint}")
		private String endpoint;

		@Value("${primus.aliyun.oss.bucket}")
		private String bucket;

		@Value("${primus.aliyun.access-id}")
		private String accessId;

		@Value("${primus.aliyun.access-key}")
		private String accessKey;

	}

}
