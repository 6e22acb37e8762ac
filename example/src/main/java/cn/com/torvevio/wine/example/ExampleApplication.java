package cn.com.torvevio.wine.example;

import cn.com.torvevio.wine.base.aliyun.AliyunConfiguration;

import com.aliyun.mns.client.MNSClient;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * One short example of the base libraries: an MNS queue listener, and a controller that extends
 * BaseRestController.
 */
@SpringBootApplication
@Import(AliyunConfiguration.class)
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Bean(initMethod = "start")
	public ExampleMnsListener exampleMnsListener(MNSClient mnsClient) {
		return new ExampleMnsListener(mnsClient);
	}
}
