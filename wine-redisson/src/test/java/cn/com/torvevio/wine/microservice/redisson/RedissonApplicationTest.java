package cn.com.torvevio.wine.microservice.redisson;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.client.RestTemplate;

/**
 * Runs against the Redis server on 127.0.0.1:6379 that .ci/run starts. A plain RestTemplate, as
 * Redisson's Netty would make TestRestTemplate choose a Netty client that lacks its HTTP codec.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class RedissonApplicationTest {

    @LocalServerPort
    private int port;

    @Autowired
    private RedissonClient redissonClient;

    @Test
    public void userTestPutsIntoTheRedisMap() {
        // Clearing the map first stops a value left by an earlier run from making the assertion
        // pass.
        redissonClient.getMap("abc").delete();
        // A plain RestTemplate has no base URL, so the full address with the random port is built
        // here.
        assertThat(new RestTemplate().getForObject("http://localhost:" + port + "/user/test", String.class)).isEqualTo("123456");
        // The endpoint stores "123" under "aaa" in the map named "abc".
        assertThat(redissonClient.getMap("abc").get("aaa")).isEqualTo("123");
    }
}
