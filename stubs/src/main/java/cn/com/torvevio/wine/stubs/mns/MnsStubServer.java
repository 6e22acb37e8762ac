// A stand-in for the Aliyun MNS queue server, for local runs and tests: not the real service.
package cn.com.torvevio.wine.stubs.mns;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the Aliyun MNS queue server, which can't be had here: not the real service. It
 * holds queues in memory, made on first use, and answers the two calls that the MNS client makes
 * for this project: SendMessage ({@code POST /queues/{name}/messages}) and ReceiveMessage
 * ({@code GET /queues/{name}/messages?waitseconds=N}). A received message is taken off its queue.
 * It checks no signature. Start it with {@code java -cp <jar> cn.com.torvevio.wine.stubs.mns.MnsStubServer [port]}
 * (port 9004 by default); it listens on this machine's loopback address.
 */
public class MnsStubServer {

	private static final String NAMESPACE = "http://mns.aliyuncs.com/doc/v1";

	private static final Pattern PATH = Pattern.compile("/queues/([^/]+)/messages");

	private static final Pattern BODY = Pattern.compile("<MessageBody>(.*)</MessageBody>", Pattern.DOTALL);

	private static final Pattern WAIT = Pattern.compile("(?:^|&)waitseconds=(\\d+)");

	private final Map<String, BlockingQueue<StoredMessage>> queues = new ConcurrentHashMap<>();

	private final HttpServer server;

	public MnsStubServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/queues/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
	}

	public static void main(String[] args) throws IOException {
		MnsStubServer stub = new MnsStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 9004);
		stub.start();
		System.out.println("MNS stub listening on http://127.0.0.1:" + stub.getPort());
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * Real MNS rejects a request whose signature does not match; this stub lets any request
	 * through.
	 */
	private void handle(HttpExchange exchange) throws IOException {
		try {
			Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
			if (!path.matches()) {
				reply(exchange, 404, error("QueueNotExist", "The queue name you provided is not exist."));
				return;
			}
			// The queue is created on the first use of its name; real MNS answers QueueNotExist
			// for a queue that was never created.
			BlockingQueue<StoredMessage> queue = queues.computeIfAbsent(path.group(1), name -> new LinkedBlockingQueue<>());
			if ("POST".equals(exchange.getRequestMethod())) {
				Matcher body = BODY.matcher(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
				StoredMessage message = new StoredMessage(body.find() ? body.group(1) : "");
				queue.add(message);
				reply(exchange, 201, "<Message xmlns=\"" + NAMESPACE + "/\"><MessageId>" + message.id
						+ "</MessageId><MessageBodyMD5>" + message.md5 + "</MessageBodyMD5></Message>");
			} else if ("GET".equals(exchange.getRequestMethod())) {
				String query = exchange.getRequestURI().getQuery();
				Matcher wait = WAIT.matcher(query == null ? "" : query);
				// poll removes the message for good; real MNS only hides a received message until
				// its visibility timeout ends, and it returns unless it is deleted with its
				// receipt handle.
				StoredMessage message = queue.poll(wait.find() ? Integer.parseInt(wait.group(1)) : 0, TimeUnit.SECONDS);
				if (message == null) {
					reply(exchange, 404, error("MessageNotExist", "Message not exist."));
				} else {
					reply(exchange, 200, message.toXml(System.currentTimeMillis()));
				}
			} else {
				reply(exchange, 405, error("InvalidArgument", "The method is not supported."));
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			exchange.close();
		}
	}

	private static String error(String code, String message) {
		return "<Error xmlns=\"" + NAMESPACE + "\"><Code>" + code + "</Code><Message>" + message
				+ "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>http://127.0.0.1</HostId></Error>";
	}

	private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
		exchange.getResponseHeaders().set("x-mns-request-id", UUID.randomUUID().toString());
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static final class StoredMessage {

		private final String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();

		private final String body;

		private final String md5;

		private final long enqueueTime = System.currentTimeMillis();

		StoredMessage(String body) {
			this.body = body;
			try {
				StringBuilder hex = new StringBuilder();
				for (byte b : MessageDigest.getInstance("MD5").digest(body.getBytes(StandardCharsets.UTF_8))) {
					hex.append(String.format("%02X", b));
				}
				this.md5 = hex.toString();
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}

		String toXml(long now) {
			// DequeueCount is always 1 and NextVisibleTime is always 30 seconds on; real MNS
			// counts each receive and uses the queue's visibility timeout.
			return "<Message xmlns=\"" + NAMESPACE + "/\"><MessageId>" + id + "</MessageId><ReceiptHandle>" + id + "-" + now
					+ "</ReceiptHandle><MessageBodyMD5>" + md5 + "</MessageBodyMD5><MessageBody>" + body
					+ "</MessageBody><EnqueueTime>" + enqueueTime + "</EnqueueTime><NextVisibleTime>" + (now + 30000)
					+ "</NextVisibleTime><FirstDequeueTime>" + now + "</FirstDequeueTime><DequeueCount>1</DequeueCount>"
					+ "<Priority>8</Priority></Message>";
		}
	}
}
