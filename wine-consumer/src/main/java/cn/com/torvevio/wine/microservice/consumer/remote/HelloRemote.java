package cn.com.torvevio.wine.microservice.consumer.remote;

import cn.com.torvevio.wine.microservice.producer.api.HelloService;

import org.springframework.cloud.netflix.feign.FeignClient;

/**
 * @see 消费者远程HelloService服务调用
 */
@FeignClient(qualifier = "helloRemote", name = "spring-cloud-producer", fallback = HelloRemoteHystrix.class)
public interface HelloRemote extends HelloService {

}
