/*
 * Boots the producer service with Spring Boot auto-configuration and component scanning from this
 * package down.
 */
package cn.com.torvevio.wine.microservice.producer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 服务提供者 spring-cloud-producer 启动类
 */
@SpringBootApplication
public class ProducerApplication {

  public static void main(String[] args) {
    SpringApplication.run(ProducerApplication.class, args);
  }
}
