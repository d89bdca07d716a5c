/*
 * Runs as a Spring Boot application scanning all of kr.co.ralrivan, so the arcusCacheClientPool
 * bean comes from the project's own configuration; ArcusConfigurationTest also boots this class as
 * its context.
 */
package kr.co.ralrivan.example;

import kr.co.ralrivan.common.Phase;

import net.spy.memcached.ArcusClientPool;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * ArcusConfiguration을 사용하는 애플리케이션 예제.
 * arcusCacheClientPool 빈으로 값을 저장하고 다시 읽어 출력한 뒤 현재 Phase를 출력한다.
 */
@SpringBootApplication(scanBasePackages = "kr.co.ralrivan")
public class ArcusExample {

	public static void main(String[] args) throws Exception {
		// Closing the context shuts the pool down through the bean's shutdown().
		try (ConfigurableApplicationContext context = SpringApplication.run(ArcusExample.class, args)) {
			// The pool belongs to the context and is not closed here.
			ArcusClientPool pool = context.getBean("arcusCacheClientPool", ArcusClientPool.class);
			for (String key : new String[] {"example:a", "example:b", "example:c"}) {
				// get() on the returned future waits for each store to finish, so the read that
				// follows sees the value just written; entries expire after 60 seconds.
				pool.set(key, 60, "value of " + key).get();
				System.out.println(key + " = " + pool.get(key));
			}
			System.out.println("phase = " + Phase.getPhase());
		}
	}

}
