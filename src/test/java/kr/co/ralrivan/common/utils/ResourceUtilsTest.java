/*
 * Checks ResourceUtils against Spring resources: isValid is false for null and for a class-path
 * resource that does not exist, and true for an existing one.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.DescriptiveResource;

class ResourceUtilsTest {

	@Test
	void isValid() {
		assertFalse(ResourceUtils.isValid(null));
		assertFalse(ResourceUtils.isValid(new ClassPathResource("missing.properties")));
		assertTrue(ResourceUtils.isValid(new ClassPathResource("messages.properties")));
	}

	@Test
	void getFilename() {
		assertEquals("messages.properties", ResourceUtils.getFilename(new ClassPathResource("messages.properties")));
		// DescriptiveResource has no file name of its own (Spring returns null from getFilename),
		// so the expected result is its description text, "plain".
		assertEquals("plain", ResourceUtils.getFilename(new DescriptiveResource("plain")));
	}

}
