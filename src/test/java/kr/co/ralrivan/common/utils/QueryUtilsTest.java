/*
 * Checks how QueryUtils pads arrays and lists to a fixed size and cuts them into equal fixed-size
 * chunks.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class QueryUtilsTest {

	@Test
	void fill() {
		// Padding repeats the last element, and a null slot is filled with it too: {a, null, c}
		// padded to 4 becomes a, c, c, c.
		assertArrayEquals(new String[] {"a", "c", "c", "c"}, QueryUtils.fillArray(4, new String[] {"a", null, "c"}));
		assertEquals(Arrays.asList("a", "b", "b", "b"), QueryUtils.fillList(4, Arrays.asList("a", "b")));
		// A source longer than the target size is rejected rather than truncated.
		assertThrows(UnsupportedOperationException.class, () -> QueryUtils.fillArray(1, new String[] {"a", "b"}));
		assertThrows(UnsupportedOperationException.class, () -> QueryUtils.fillList(1, Arrays.asList("a", "b")));
	}

	@Test
	void split() {
		// Six items by 3 split evenly; with four items the short last chunk is padded with its own
		// last element, giving {d, d, d}.
		assertArrayEquals(new String[][] {{"a", "b", "c"}, {"d", "e", "f"}},
				QueryUtils.splitArray(3, new String[] {"a", "b", "c", "d", "e", "f"}));
		assertArrayEquals(new String[][] {{"a", "b", "c"}, {"d", "d", "d"}},
				QueryUtils.splitArray(3, new String[] {"a", "b", "c", "d"}));
		assertEquals(List.of(List.of("a", "b", "c"), List.of("d", "e", "f")),
				QueryUtils.splitList(3, List.of("a", "b", "c", "d", "e", "f")));
		assertEquals(List.of(List.of("a", "b", "c"), List.of("d", "d", "d")),
				QueryUtils.splitList(3, List.of("a", "b", "c", "d")));
		// An empty list has no element to pad with, and splitting it throws.
		assertThrows(UnsupportedOperationException.class, () -> QueryUtils.splitList(3, Collections.emptyList()));
	}

}
