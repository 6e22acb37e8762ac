/*
 * Exposes two HTTP endpoints that put the path segment into a Person and send it through the
 * HelloRemote Feign client to the producer service. Each endpoint logs the injected data property
 * and returns the remote result.
 */
package cn.com.torvevio.wine.microservice.consumer.controller;

import cn.com.torvevio.wine.base.common.vo.resp.BaseResponseVO;
import cn.com.torvevio.wine.microservice.consumer.remote.HelloRemote;
import cn.com.torvevio.wine.microservice.producer.vo.req.Person;
import cn.com.torvevio.wine.microservice.producer.vo.resp.Address;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @see 消费者业务逻辑请求测试
 */
@RestController
public class ConsumerController {

    /**
     * Feign proxy for the spring-cloud-producer service; when a call fails, HelloRemoteHystrix
     * answers instead.
     */
    @Autowired
    private HelloRemote helloProducerRemote;

    /**
     * Resolved from the data property when the bean is created; it is only logged, never sent to
     * the producer.
     */
    @Value("${data}")
    private String data;

    /**
     * @see 远程调用HelloService提供者
     */
    @RequestMapping("/person/{addr}")
    public String person(@PathVariable("addr") String addr) {
        System.out.println("配置中心取出的数据：" + this.data);
        Person person = new Person();
        person.setAddr(addr);
        person.setName("hello world");
        Address address = helloProducerRemote.index(person);
        System.out.println(address.getAddress());
        // Returns the Address's toString text, whereas person2 returns the object itself.
        return address.toString();
    }

    @RequestMapping("/person2/{addr}")
    public Address person2(@PathVariable("addr") String addr) {
        System.out.println("配置中心取出的数据：" + this.data);
        Person person = new Person();
        person.setAddr(addr);
        // The wrapped response carries a status code and description beside the payload, but only
        // the payload reaches the HTTP caller.
        BaseResponseVO<Address> vo = helloProducerRemote.index2(person);
        System.out.println(vo.getCode().getCode());
        System.out.println(vo.getCode().getDesc());
        return vo.getData();
    }
}
