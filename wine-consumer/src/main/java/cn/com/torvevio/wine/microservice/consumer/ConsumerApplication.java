/*
 * Starts the consumer with Feign clients enabled. It registers PrimusSoaFeignErrorDecoder as the
 * ErrorDecoder bean, so a 500 with a soa_error_code header from a called service surfaces as
 * MSBusinessException instead of FeignException.
 */
package cn.com.torvevio.wine.microservice.consumer;

import cn.com.torvevio.wine.base.feign.PrimusSoaFeignErrorDecoder;

import feign.codec.ErrorDecoder;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * 服务消费者启动类
 */
@SpringBootApplication
@EnableFeignClients
public class ConsumerApplication {

    public static void main(String[] args) {
        SpringApplication.run(ConsumerApplication.class, args);
    }

    @Bean
    public ErrorDecoder errorDecoder() {
        return new PrimusSoaFeignErrorDecoder();
    }
}
