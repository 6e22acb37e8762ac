package cn.com.torvevio.wine.base.aliyun;

import static org.assertj.core.api.Assertions.assertThat;

import cn.com.torvevio.wine.stubs.mns.MnsStubServer;

import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.model.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * AliyunConfiguration's client against the MNS stub, started in this JVM.
 */
public class AliyunConfigurationTest {

	@Test
	public void sentMessageReachesTheListener() throws Exception {
		MnsStubServer stub = new MnsStubServer(0);
		stub.start();
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(AliyunConfiguration.class).web(false)
				.run("--primus.aliyun.mns.enabled=true", "--primus.aliyun.mns.endpoint=http://127.0.0.1:" + stub.getPort(),
						"--primus.aliyun.access-id=test-id", "--primus.aliyun.access-key=test-key")) {
			MNSClient client = context.getBean(MNSClient.class);
			BlockingQueue<String> received = new LinkedBlockingQueue<>();
			new AbstractMnsListener(client) {
				@Override
				protected void onMessage(Message message) {
					received.add(message.getMessageBody());
				}

				@Override
				protected String getQueueName() {
					return "test-queue";
				}
			}.start();

			client.getQueueRef("test-queue").putMessage(new Message("你好, MNS"));
			assertThat(received.poll(10, TimeUnit.SECONDS)).isEqualTo("你好, MNS");
		} finally {
			stub.stop();
		}
	}
}
