package cn.com.torvevio.wine.example;

import cn.com.torvevio.wine.base.aliyun.AbstractMnsListener;

import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.model.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the body of each message on the queue "example".
 */
public class ExampleMnsListener extends AbstractMnsListener {

	private static final Logger log = LoggerFactory.getLogger(ExampleMnsListener.class);

	public ExampleMnsListener(MNSClient client) {
		super(client);
	}

	@Override
	protected void onMessage(Message message) {
		// popMessage gives null when no message came within its wait
		if (message != null) {
			log.info("mns-listener: message; body={}", message.getMessageBody());
		}
	}

	@Override
	protected String getQueueName() {
		// The listener reads this on every poll, not once at start, so it should keep returning
		// the same name.
		return "example";
	}
}
