/*
 * Boots the ArcusExample Spring context and round-trips one key through the arcusCacheClientPool
 * bean, checking both a hit and a miss.
 */
package kr.co.ralrivan.common.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kr.co.ralrivan.example.ArcusExample;

import net.spy.memcached.ArcusClientPool;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * stubs/arcus-cloud.sh의 Arcus 캐시 클라우드 스텁이 실행 중이어야 한다.
 */
@SpringBootTest(classes = ArcusExample.class)
class ArcusConfigurationTest {

	@Autowired
	@Qualifier("arcusCacheClientPool")
	private ArcusClientPool pool;

	@Test
	void setValueIsReadBack() throws Exception {
		// set returns a future, and get() blocks until the store completes; 60 is the expiry in
		// seconds.
		assertTrue(pool.set("test:key", 60, "value").get());
		assertEquals("value", pool.get("test:key"));
		// A key that was never written reads back as null, not as an error.
		assertNull(pool.get("test:unknown"));
	}

}
