/*
 * Builds contexts from AliyunConfiguration alone, with settings passed as command-line arguments.
 * The tests check three things: an MNS client delivers a sent message to a listener through the
 * stub, the OSS settings reach their fields, and a listener whose fetch keeps failing ends when
 * its executor is interrupted.
 */
package cn.com.torvevio.wine.base.aliyun;

import static org.assertj.core.api.Assertions.assertThat;

import cn.com.torvevio.wine.stubs.mns.MnsStubServer;

import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.model.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * AliyunConfiguration's settings and AbstractMnsListener; the client runs against the MNS stub,
 * started in this JVM.
 */
public class AliyunConfigurationTest {

	@Test
	public void sentMessageReachesTheListener() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back for the endpoint
		// property.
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

			// Non-ASCII text checks that the body survives the UTF-8 encoding on both ways through
			// the stub.
			client.getQueueRef("test-queue").putMessage(new Message("你好, MNS"));
			// Waits up to 10 seconds for the listener thread; poll gives null on timeout, so the
			// test fails rather than hangs.
			assertThat(received.poll(10, TimeUnit.SECONDS)).isEqualTo("你好, MNS");
		} finally {
			stub.stop();
		}
	}

	@Test
	public void ossConfigurationReadsItsProperties() {
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(AliyunConfiguration.class).web(false)
				.run("--primus.aliyun.oss.enabled=true", "--primus.aliyun.oss.endpoint=http://oss.local",
						"--primus.aliyun.oss.bucket=wine", "--primus.aliyun.access-id=test-id", "--primus.aliyun.access-key=test-key")) {
			Object oss = context.getBean(AliyunConfiguration.OssConfiguration.class);
			assertThat(ReflectionTestUtils.getField(oss, "endpoint")).isEqualTo("http://oss.local");
			assertThat(ReflectionTestUtils.getField(oss, "bucket")).isEqualTo("wine");
		}
	}

	@Test
	public void interruptDuringThePauseAfterAnErrorStopsTheListener() throws Exception {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// getMessage is overridden to throw on each call, so every fetch the listener makes ends
		// in an error.
		AbstractMnsListener listener = new AbstractMnsListener(null) {
			@Override
			protected Message getMessage() {
				throw new IllegalStateException("queue unreachable");
			}

			@Override
			protected void onMessage(Message message) {
			}

			@Override
			protected String getQueueName() {
				return "test-queue";
			}
		};
		listener.setExecutor(executor);
		listener.start();
		Thread.sleep(500);
		// shutdownNow interrupts the listener thread after half a second of failures; a true
		// result from awaitTermination shows that the loop ended on that interrupt.
		executor.shutdownNow();
		assertThat(executor.awaitTermination(5, TimeUnit.SECONDS)).isTrue();
	}
}
