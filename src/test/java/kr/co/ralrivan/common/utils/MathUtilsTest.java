/*
 * Checks that MathUtils.ceil rounds toward positive infinity: 1.2 gives 2 and -1.2 gives -1.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MathUtilsTest {

	@Test
	void ceil() {
		assertEquals(2, MathUtils.ceil(1.2));
		assertEquals(-1, MathUtils.ceil(-1.2));
	}

}
