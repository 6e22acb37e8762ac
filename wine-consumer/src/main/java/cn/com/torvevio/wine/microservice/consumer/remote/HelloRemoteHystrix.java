/*
 * Fallback for the HelloRemote Feign client: each method returns a fixed local result instead of
 * calling the producer.
 */
package cn.com.torvevio.wine.microservice.consumer.remote;

import cn.com.torvevio.wine.base.common.vo.resp.BaseResponseVO;
import cn.com.torvevio.wine.microservice.producer.vo.req.Person;
import cn.com.torvevio.wine.microservice.producer.vo.resp.Address;

import org.springframework.stereotype.Component;

/**
 * Hystrix降级执行
 */
@Component
public class HelloRemoteHystrix implements HelloRemote {

	@Override
	public Address index(Person vo) {
		// An empty Address, so callers get an object rather than an exception.
		return new Address();
	}

	@Override
	public BaseResponseVO<Address> index2(Person vo) {
		// Marks the result failed with a fixed degradation message.
		return BaseResponseVO.fail("操作失败，降级处理");
	}

	public String say(String name) {
		return "123";
	}
}
