/*
 * Exercises EnumUtils lookups by code, text, numeric value and constant name, with and without
 * fallbacks, plus its list, map and iterator helpers and the SortableEnum sort, all against a
 * small test enum.
 */
package kr.co.ralrivan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kr.co.ralrivan.common.utils.EnumUtils.CodeEnum;
import kr.co.ralrivan.common.utils.EnumUtils.SortableEnum;
import kr.co.ralrivan.common.utils.EnumUtils.TextEnum;
import kr.co.ralrivan.common.utils.EnumUtils.ValueEnum;
import kr.co.ralrivan.common.utils.EnumUtils.YesNoEnum;

import org.junit.jupiter.api.Test;

class EnumUtilsTest {

	/**
	 * Code, text and value all differ from the constant name, so each lookup can be told apart;
	 * exposeOrder runs opposite to declaration order (APPLE 2, BANANA 1), so sorting visibly
	 * reorders.
	 */
	enum Fruit implements CodeEnum, TextEnum, ValueEnum, SortableEnum {
		APPLE("A", "Apple", 1, 2), BANANA("B", "Banana", 2, 1);

		private final String code;
		private final String text;
		private final int value;
		private final int exposeOrder;

		Fruit(String code, String text, int value, int exposeOrder) {
			this.code = code;
			this.text = text;
			this.value = value;
			this.exposeOrder = exposeOrder;
		}

		public String getCode() { return code; }
		public String getText() { return text; }
		public int getValue() { return value; }
		public int getExposeOrder() { return exposeOrder; }
	}

	@Test
	void findByCodeTextValueAndName() {
		assertEquals(Fruit.BANANA, EnumUtils.getCodeEnum(Fruit.class, "B"));
		assertNull(EnumUtils.getCodeEnum(Fruit.class, "Z"));
		// The three-argument form returns the given default instead of null when no code matches.
		assertEquals(Fruit.APPLE, EnumUtils.getCodeEnum(Fruit.class, "Z", Fruit.APPLE));

		assertEquals(Fruit.APPLE, EnumUtils.getTextEnum(Fruit.class, "Apple"));
		// Text matching is case-sensitive by default; passing false as the third argument makes
		// "apple" match "Apple", and the last argument is returned when nothing matches either
		// way.
		assertNull(EnumUtils.getTextEnum(Fruit.class, "apple"));
		assertEquals(Fruit.APPLE, EnumUtils.getTextEnum(Fruit.class, "apple", false, null));
		assertEquals(Fruit.BANANA, EnumUtils.getTextEnum(Fruit.class, "Cherry", true, Fruit.BANANA));

		assertEquals(Fruit.BANANA, EnumUtils.getValueEnum(Fruit.class, 2));
		assertNull(EnumUtils.getValueEnum(Fruit.class, 9));
		assertEquals(Fruit.APPLE, EnumUtils.getValueEnum(Fruit.class, 9, Fruit.APPLE));

		// getEnum matches the constant name with the same rules: case-sensitive unless false is
		// passed, with a fallback for no match.
		assertEquals(Fruit.APPLE, EnumUtils.getEnum(Fruit.class, "APPLE"));
		assertNull(EnumUtils.getEnum(Fruit.class, "apple"));
		assertEquals(Fruit.APPLE, EnumUtils.getEnum(Fruit.class, "apple", false, null));
		assertEquals(Fruit.BANANA, EnumUtils.getEnum(Fruit.class, "CHERRY", false, Fruit.BANANA));
	}

	@Test
	void listMapAndIterator() {
		// The list and iterator follow declaration order, and the map is keyed by constant name.
		assertEquals(Arrays.asList(Fruit.APPLE, Fruit.BANANA), EnumUtils.getEnumList(Fruit.class));
		assertEquals(Set.of("APPLE", "BANANA"), EnumUtils.getEnumMap(Fruit.class).keySet());
		assertEquals(Fruit.BANANA, EnumUtils.getEnumMap(Fruit.class).get("BANANA"));
		Iterator<Fruit> iterator = EnumUtils.iterator(Fruit.class);
		assertEquals(Fruit.APPLE, iterator.next());
		assertEquals(Fruit.BANANA, iterator.next());
	}

	@Test
	void sortedListOrdersByExposeOrder() {
		// SORTED_LIST orders by ascending exposeOrder, so BANANA (1) comes before APPLE (2)
		// although it is declared second.
		assertEquals(Arrays.asList(Fruit.BANANA, Fruit.APPLE), SortableEnum.Convertor.SORTED_LIST.convert(Fruit.values()));
	}

	@Test
	void yesNoCodesAreCaseSensitive() {
		// YES has code "Y", and code matching is exact, so lowercase "y" finds nothing.
		assertEquals(YesNoEnum.YES, EnumUtils.getCodeEnum(YesNoEnum.class, "Y"));
		assertNull(EnumUtils.getCodeEnum(YesNoEnum.class, "y"));
	}

}
