/*
 * Starts ProducerApplication once for the class, on a free port, in @BeforeClass. That runs before
 * SpringRunner builds the consumer context. The test then calls the consumer's /person and
 * /person2 over HTTP and checks the replies and the printed output. The producer is closed after
 * all tests.
 */
package cn.com.torvevio.wine.microservice.consumer;

import static org.assertj.core.api.Assertions.assertThat;

import cn.com.torvevio.wine.microservice.producer.ProducerApplication;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The consumer calls the real producer, started in this JVM on a free port.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class ConsumerApplicationTest {

    private static ConfigurableApplicationContext producer;

    @Rule
    public OutputCapture output = new OutputCapture();

    @Autowired
    private TestRestTemplate rest;

    /**
     * Points the consumer at the given port; system properties, as Ribbon and Hystrix read the
     * settings of the first context that starts in a JVM.
     */
    static void pointAtProducer(int port) {
        System.setProperty("spring-cloud-producer.ribbon.listOfServers", "localhost:" + port);
        System.setProperty("hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds", "10000");
    }

    /**
     * A ServerSocket on port 0 gets a port chosen by the system; closing it leaves that number for
     * the producer.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void startProducer() throws IOException {
        int port = freePort();
        // Set before the producer starts, because the producer is the first context in this JVM.
        pointAtProducer(port);
        producer = new SpringApplicationBuilder(ProducerApplication.class).run("--server.port=" + port);
    }

    @AfterClass
    public static void stopProducer() {
        producer.close();
    }

    @Test
    public void personCallsHello() {
        // TestRestTemplate resolves the relative path against the consumer's random port.
        assertThat(rest.getForObject("/person/Shanghai", String.class)).contains("Shanghai");
        assertThat(output.toString()).contains("配置中心取出的数据：consumer-local-data");
    }

    @Test
    public void person2CallsHello2() {
        assertThat(rest.getForObject("/person2/Shanghai", String.class)).isEqualTo("{\"address\":\"Shanghai\"}");
        // "操作成功" is the desc that BaseResponseVO.success sets, so a successful reply from the
        // producer was printed.
        assertThat(output.toString()).contains("操作成功");
    }
}
