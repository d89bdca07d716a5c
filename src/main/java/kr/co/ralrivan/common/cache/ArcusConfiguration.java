/*
 * Spring binds the "spring.arcus" properties into the fields through the setters, then calls the
 * bean method, which reads them to build a shared Arcus client pool. Fields that are not bound
 * keep their defaults: null strings and zero ints.
 */
package kr.co.ralrivan.common.cache;

import net.spy.memcached.ArcusClient;
import net.spy.memcached.ArcusClientPool;
import net.spy.memcached.ConnectionFactoryBuilder;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@ConfigurationProperties(prefix = "spring.arcus")
@Configuration
@EnableCaching
public class ArcusConfiguration extends CachingConfigurerSupport {

  private String arcusAdmin;
  private String serviceCode;
  private int asyncOperationTimeout;
  private int poolSize;

  @Bean(value = "arcusCacheClientPool")
  public ArcusClientPool arcusCacheClient() {
    ConnectionFactoryBuilder cfb = new ConnectionFactoryBuilder();
    // asyncOperationTimeout becomes the default per-operation timeout of every client in the pool,
    // in milliseconds.
    cfb.setOpTimeout(asyncOperationTimeout);
    // Creates poolSize clients for the given service code, all reached through the arcusAdmin
    // address.
    return ArcusClient.createArcusClientPool(arcusAdmin, serviceCode, cfb, poolSize);
  }

  public void setArcusAdmin(final String arcusAdmin) {
    this.arcusAdmin = arcusAdmin;
  }

  public void setServiceCode(final String serviceCode) {
    this.serviceCode = serviceCode;
  }

  public void setAsyncOperationTimeout(final int asyncOperationTimeout) {
    this.asyncOperationTimeout = asyncOperationTimeout;
  }

  public void setPoolSize(final int poolSize) {
    this.poolSize = poolSize;
  }
}
