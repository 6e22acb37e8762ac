/*
 * Handles GET /user/test by storing a value in a Redis map through Redisson, printing it back and
 * returning a fixed string.
 */
package cn.com.torvevio.wine.microservice.redisson.controller;

import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
public class UserController {

    @Autowired
    private RedissonClient redissonClient;

    @GetMapping("/test")
    public String test() {
        redissonClient.getMap("abc").put("aaa", "123");
        // A fresh handle with the same map name reads the same Redis hash, so this prints 123.
        System.out.println(redissonClient.getMap("abc").get("aaa"));
        return "123456";
    }
}
