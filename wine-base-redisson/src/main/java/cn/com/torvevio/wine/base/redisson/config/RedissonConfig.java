/*
 * Builds a single-server Redisson client from two injected properties and registers it as the
 * primary RedissonClient bean.
 */
package cn.com.torvevio.wine.base.redisson.config;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Configuration
@Component
public class RedissonConfig {

  private static final Logger log = LoggerFactory.getLogger( RedissonConfig.class );


  @Value("${spring.redisson.host-name}")
  private String hostName;

  @Value("${spring.redisson.port}")
  private String port;

  @Bean
  @Primary
  public RedissonClient  redissonClient()
  {
    Config config = new Config();
    // Host and port are joined by a bare colon, so any scheme prefix must already be in the
    // host-name property.
    config.useSingleServer().setAddress( hostName+":"+port );

    return Redisson.create( config );
  }

  public RedissonConfig(){
    System.out.println( "TestConfiguration容器启动初始化。。。" );
  }

}
