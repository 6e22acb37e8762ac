/*
 * Declares a web contract of three mappings: two read a Person from the request body and return an
 * Address, bare or wrapped in BaseResponseVO, and one takes a name parameter.
 */
package cn.com.torvevio.wine.microservice.producer.api;

import cn.com.torvevio.wine.base.common.vo.resp.BaseResponseVO;
import cn.com.torvevio.wine.microservice.producer.vo.req.Person;
import cn.com.torvevio.wine.microservice.producer.vo.resp.Address;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface HelloService {
    @RequestMapping("/hello")
    public Address index(@RequestBody Person person);

    @RequestMapping("/hello2")
    public BaseResponseVO<Address> index2(@RequestBody Person person);
    
    /**
     * With no HTTP method given, any method maps here, and Spring rejects a request that lacks the
     * name parameter.
     */
    @RequestMapping("/say")
    public String say(@RequestParam String name);
}
