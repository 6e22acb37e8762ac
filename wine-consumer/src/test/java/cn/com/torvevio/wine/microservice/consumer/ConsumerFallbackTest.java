/*
 * Points the consumer's Ribbon server list at a port that was free and then released, so each call
 * to the producer fails and the fallbacks answer.
 */
package cn.com.torvevio.wine.microservice.consumer;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The consumer pointed at a port where nothing listens falls back through HelloRemoteHystrix.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class ConsumerFallbackTest {

    @Rule
    public OutputCapture output = new OutputCapture();

    @Autowired
    private TestRestTemplate rest;

    @BeforeClass
    public static void pointAtNothing() throws IOException {
        // Runs in @BeforeClass, before SpringRunner builds the consumer context, so the consumer
        // reads this port.
        ConsumerApplicationTest.pointAtProducer(ConsumerApplicationTest.freePort());
    }

    @Test
    public void personAndPerson2FallBack() {
        // The fallback's Address has no address set, so toString shows null.
        assertThat(rest.getForObject("/person/Shanghai", String.class)).isEqualTo("Address [address=null]");
        rest.getForObject("/person2/Shanghai", String.class);
        // Only the printed output is checked for /person2; it must hold 500 and the fallback's
        // message.
        assertThat(output.toString()).contains("500").contains("操作失败，降级处理");
    }
}
