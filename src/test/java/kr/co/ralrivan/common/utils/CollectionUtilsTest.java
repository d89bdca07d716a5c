/*
 * Pins down what CollectionUtils.contains checks for each kind of container.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CollectionUtilsTest {

	@Test
	void contains() {
		// For a Map it searches the values, not the keys; a List or Set tests membership; a String
		// tests for a substring; any other object gives false, even when equal to the target.
		assertTrue(CollectionUtils.contains(Map.of("k", "v"), "v"));
		assertFalse(CollectionUtils.contains(Map.of("k", "v"), "k"));
		assertTrue(CollectionUtils.contains(List.of("a"), "a"));
		assertTrue(CollectionUtils.contains(Set.of("a"), "a"));
		assertTrue(CollectionUtils.contains("abc", "bc"));
		assertFalse(CollectionUtils.contains(42, 42));
	}

}
