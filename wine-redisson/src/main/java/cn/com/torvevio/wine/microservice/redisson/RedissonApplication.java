/*
 * Boots the Redisson service and imports RedissonConfig explicitly, because its package lies
 * outside this one and component scanning would not find it.
 */
package cn.com.torvevio.wine.microservice.redisson;

import cn.com.torvevio.wine.base.redisson.config.RedissonConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Redisson 服务启动类
 */
@SpringBootApplication
@Import(RedissonConfig.class)
public class RedissonApplication {

    public static void main(String[] args) {
        SpringApplication.run(RedissonApplication.class, args);
    }
}
