package cn.com.torvevio.wine.base.aliyun;

import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.model.Message;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 阿里云MNS队列监听
 */
public abstract class AbstractMnsListener {

	private static final Logger log = LoggerFactory.getLogger(AbstractMnsListener.class);

	private MNSClient client;
	private Executor executor = Executors.newSingleThreadExecutor();

	public AbstractMnsListener(MNSClient client) {
		this.client = client;
	}

	protected abstract void onMessage(Message message);

	protected abstract String getQueueName();

	/**
	 * Runs a loop on the executor, so a single-thread executor is fully taken by this listener.
	 * Any error, including one thrown by onMessage, is logged and followed by a 2-second pause
	 * before the next poll; an interrupt during that pause ends the loop.
	 */
	public void start() {
		executor.execute(() -> {
			for (;;) {
				try {
					Message message = getMessage();
					onMessage(message);
				} catch (Throwable e) {
					log.error("mns-listener: error; msg={}", e.getMessage(), e);
					try {
						Thread.sleep(2000);
					} catch (InterruptedException interrupted) {
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		});
	}

	protected Message getMessage() {
		return client.getQueueRef(getQueueName()).popMessage(30);
	}

	/**
	 * Only takes effect if called before start.
	 */
	public void setExecutor(Executor executor) {
		this.executor = executor;
	}

}
